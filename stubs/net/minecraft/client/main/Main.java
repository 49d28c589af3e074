// Stand-in for the game's launcher with Fabric Loader (the game can't be had here): starts the
// client entrypoints that fabric.mod.json names, puts a player in the overworld, then plays the
// host from commands on standard input, one a line; README.md lists them.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Main {
    /**
     * The launch arguments are ignored here, where the game's main parses them into options such
     * as the game folder.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("bad command: " + line + " (" + e + ")");
            }
        }
    }

    public static void start() throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
            }
        }
        Minecraft client = Minecraft.getInstance();
        client.level = new Level();
        client.player = new Player(0.5, 64, 0.5);
    }

    /** Runs one command and returns what it prints. */
    public static List<String> run(String line) throws InterruptedException {
        Minecraft client = Minecraft.getInstance();
        String[] words = line.trim().split("\\s+");
        String rest = line.trim().substring(words[0].length()).trim();
        List<String> out = new ArrayList<>();
        switch (words[0]) {
            case "" -> { }
            // Fabric's join event passes the connection's packet listener and sender; here both
            // are null.
            case "join" -> ClientPlayConnectionEvents.JOIN.listeners().forEach(l -> l.onPlayReady(null, null, client));
            case "tp" -> {
                client.player.x = Double.parseDouble(words[1]);
                client.player.y = Double.parseDouble(words[2]);
                client.player.z = Double.parseDouble(words[3]);
            }
            case "yaw" -> client.player.yRot = Float.parseFloat(words[1]);
            case "dim" -> client.level.dimension = switch (words[1]) {
                case "overworld" -> Level.OVERWORLD;
                case "the_nether" -> Level.NETHER;
                case "the_end" -> Level.END;
                default -> throw new IllegalArgumentException("no dimension " + words[1]);
            };
            case "set" -> {
                switch (words[1]) {
                    case "biome" -> client.level.biome = words[2];
                    case "light" -> {
                        client.level.blockLight = Integer.parseInt(words[2]);
                        client.level.skyLight = Integer.parseInt(words[3]);
                    }
                    case "time" -> client.level.dayTime = Long.parseLong(words[2]);
                    case "fps" -> client.fps = Integer.parseInt(words[2]);
                    default -> out.add("unknown command: " + line);
                }
            }
            // The block state is passed as null here, where Fabric passes the state of the broken
            // block.
            case "mine" -> ClientPlayerBlockBreakEvents.AFTER.listeners()
                .forEach(l -> l.afterBlockBreak(client.level, client.player, client.player.blockPosition(), null));
            case "key" -> {
                int key = Integer.parseInt(words[1]);
                // F3 belongs to the game: it shows or hides the vanilla debug screen.
                if (key == 292) client.getDebugOverlay().showDebugScreen = !client.getDebugOverlay().showDebugScreen;
                else KeyMapping.click(key);
            }
            case "tick" -> {
                for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
                    client.level.gameTime++;
                    client.level.dayTime++;
                    ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(client));
                    Thread.sleep(50);
                }
            }
            case "frame" -> {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                // The delta tracker is null here, where the game passes its frame timing.
                HudElementRegistry.extractRenderState(graphics, null);
                if (client.screen != null) client.screen.extractRenderState(graphics, 0, 0, 0);
                out.addAll(graphics.drawn);
            }
            case "click" -> {
                if (widget(client, rest) instanceof Button button) button.onPress();
                else out.add("no button: " + rest);
            }
            case "slide" -> {
                String name = rest.substring(0, rest.lastIndexOf(' '));
                if (widget(client, name) instanceof AbstractSliderButton slider) {
                    slider.setValue(Double.parseDouble(words[words.length - 1]));
                } else {
                    out.add("no slider: " + name);
                }
            }
            case "esc" -> {
                if (client.screen != null) client.screen.onClose();
            }
            default -> out.add("unknown command: " + line);
        }
        return out;
    }

    /** The open screen's first widget whose message, less its colour codes, starts with the text. */
    private static AbstractWidget widget(Minecraft client, String text) {
        if (client.screen == null) return null;
        for (AbstractWidget widget : client.screen.children()) {
            if (widget.getMessage().getString().replaceAll("§.", "").startsWith(text)) return widget;
        }
        return null;
    }
}
