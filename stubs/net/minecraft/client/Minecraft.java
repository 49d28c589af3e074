// Stand-in for Minecraft's client (the game can't be had here): the state this mod reads and the
// screen it opens.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public final Font font = new Font();
    public Screen screen;
    public int fps = 60;
    private final Window window = new Window();
    private final DebugOverlay debugOverlay = new DebugOverlay();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public DebugOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public int getFps() {
        return fps;
    }

    public Window getWindow() {
        return window;
    }

    /** Opens a screen sized to the window, or none for the game itself. */
    public void setScreen(Screen screen) {
        // Unlike Minecraft, the old screen gets no removed() call here.
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    public static class Window {
        public int guiScaledWidth = 640;
        public int guiScaledHeight = 360;

        public int getGuiScaledWidth() {
            return guiScaledWidth;
        }

        public int getGuiScaledHeight() {
            return guiScaledHeight;
        }
    }

    /** The vanilla debug screen, which F3 shows and hides. */
    public static class DebugOverlay {
        public boolean showDebugScreen;

        public boolean showDebugScreen() {
            return showDebugScreen;
        }
    }
}
