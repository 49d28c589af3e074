/*
 * Shows the main settings screen: a row of profile buttons, a master HUD switch, one switch per
 * HUD element, a link to the layout screen and a Done button. init reads the shared config and
 * lays the widgets out top-down from y = 30. Each profile or element click changes that config and
 * calls rebuildWidgets, which runs init again, so every label and the green profile highlight are
 * read back from the config. Edits stay in memory until onClose saves them and returns to the
 * parent screen.
 */
package com.galraria;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CleanF3ConfigScreen extends Screen {
    private final Screen parent;
    /**
     * Set again on every init, so a rebuild or a return from the layout screen picks up the
     * current shared config.
     */
    private CleanF3Config config;

    public CleanF3ConfigScreen(Screen parent) {
        super(Component.literal("Clean F3 Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        config = CleanF3Config.get();
        int centerX = this.width / 2;
        int y = 30;
        int btnWidth = 200;
        int btnHeight = 20;
        int spacing = 24;

        // Profile buttons row
        int profileBtnW = 64;
        // Centers the row of profile buttons, each 64 wide with a 4-pixel gap and no gap after the
        // last; with six profiles that is 6 * 68 - 4 = 404, so on a 854-wide screen profileX = 427
        // - 202 = 225 and button i starts at 225 + i * 68.
        int totalProfileW = CleanF3Profile.values().length * (profileBtnW + 4) - 4;
        int profileX = centerX - totalProfileW / 2;
        for (CleanF3Profile profile : CleanF3Profile.values()) {
            boolean active = config.getActiveProfile() == profile;
            // Section-sign formatting codes color the active profile green and the others gray.
            String label = (active ? "§a" : "§7") + profile.getDisplayName();
            this.addRenderableWidget(Button.builder(Component.literal(label), btn -> {
                config.applyProfile(profile);
                // Rebuilding moves the green highlight and resets every element label to the flags
                // the profile just wrote.
                this.rebuildWidgets();
            }).bounds(profileX + indexOf(profile) * (profileBtnW + 4), y, profileBtnW, btnHeight).build());
        }
        y += spacing + 8;

        // Master HUD toggle
        addToggle(centerX, y, btnWidth, btnHeight, "HUD Enabled", config.hudEnabled, v -> config.hudEnabled = v);
        y += spacing;

        // Individual element toggles
        addToggle(centerX, y, btnWidth, btnHeight, "FPS", config.showFps, v -> { config.showFps = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Coordinates", config.showCoords, v -> { config.showCoords = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Direction", config.showDirection, v -> { config.showDirection = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Biome", config.showBiome, v -> { config.showBiome = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Light Level", config.showLightLevel, v -> { config.showLightLevel = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Day/Time", config.showDayTime, v -> { config.showDayTime = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Memory", config.showMemory, v -> { config.showMemory = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Session Stats", config.showSessionStats, v -> { config.showSessionStats = v; config.activeProfile = "CUSTOM"; });
        y += spacing;
        addToggle(centerX, y, btnWidth, btnHeight, "Speedrun Timer", config.showSpeedrunTimer, v -> { config.showSpeedrunTimer = v; config.activeProfile = "CUSTOM"; });
        y += spacing + 10;

        // HUD config button
        this.addRenderableWidget(Button.builder(Component.literal("Customize HUD..."), btn ->
            minecraft.setScreen(new CleanF3HudConfigScreen(this))
        ).bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
        // The extra 10 pixels above this row set the navigation buttons apart from the element
        // switches.
        y += spacing;

        // Done button
        this.addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose())
            .bounds(centerX - btnWidth / 2, y, btnWidth, btnHeight).build());
    }

    /**
     * Gives the profile's position in values(), which sets the x slot of its button; the fallback
     * 0 puts an unmatched profile in the first slot.
     */
    private int indexOf(CleanF3Profile profile) {
        CleanF3Profile[] values = CleanF3Profile.values();
        for (int i = 0; i < values.length; i++) {
            if (values[i] == profile) return i;
        }
        return 0;
    }

    /**
     * The one-element array holds the toggle's state so the click lambda can change it.
     */
    private void addToggle(int centerX, int y, int w, int h, String label, boolean initial, Consumer<Boolean> setter) {
        final boolean[] state = {initial};
        Button btn = Button.builder(Component.literal(label + ": " + (state[0] ? "ON" : "OFF")), button -> {
            state[0] = !state[0];
            setter.accept(state[0]);
            // A toggle may have marked the profile Custom; the rebuild moves the highlight there and
            // makes every label again from the config.
            this.rebuildWidgets();
        }).bounds(centerX - w / 2, y, w, h).build();
        this.addRenderableWidget(btn);
    }

    @Override
    public void onClose() {
        // Saving here is what makes the edits on this screen persist.
        config.save();
        // When opened from the key binding the parent is null, so this goes back to the game.
        minecraft.setScreen(parent);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The title is drawn after the base render, so it sits on top of the background, 12 pixels
        // from the top.
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        int titleX = this.width / 2 - this.font.width(this.title) / 2;
        graphics.text(this.font, this.title, titleX, 12, 0xFFFFFFFF, true);
    }
}
