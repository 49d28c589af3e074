package com.galraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class CleanF3ScreensTest {
    private CleanF3Config config;

    @BeforeAll
    static void startGame() throws Exception {
        Main.start();
    }

    /** Fresh settings, and the settings screen opened by its key. */
    @BeforeEach
    void openSettings() throws Exception {
        config = CleanF3Config.instance = new CleanF3Config();
        Main.run("key 344");
        Main.run("tick");
    }

    private static List<String> messages() {
        // Messages keep their formatting codes, so the highlighted profile button shows its "§a"
        // prefix.
        return Minecraft.getInstance().screen.children().stream().map(w -> w.getMessage().getString()).toList();
    }

    @Test
    void settingsScreenSetsProfilesAndTogglesThenSaves() throws Exception {
        Main.run("click Debug");
        assertTrue(config.showMemory);
        assertFalse(config.showSpeedrunTimer);
        // Exactly one button is highlighted, the profile just chosen.
        assertEquals(List.of("§aDebug"), messages().stream().filter(m -> m.startsWith("§a")).toList());
        // Changing any single flag by hand turns the active profile into CUSTOM, and the highlight
        // moves to it.
        Main.run("click Memory");
        assertFalse(config.showMemory);
        assertEquals("CUSTOM", config.activeProfile);
        assertEquals(List.of("§aCustom"), messages().stream().filter(m -> m.startsWith("§a")).toList());
        Main.run("click Customize HUD...");
        assertInstanceOf(CleanF3HudConfigScreen.class, Minecraft.getInstance().screen);
        Main.run("esc");
        Main.run("click Done");
        assertNull(Minecraft.getInstance().screen);
        assertFalse(CleanF3Config.load().showMemory);
    }

    @Test
    void hudScreenCyclesSlidesAndSaves() throws Exception {
        config.hudLabelColor = 0x123456;
        Main.run("click Customize HUD...");
        // Four clicks cycle through every anchor and land back on the one the defaults start with.
        for (String label : List.of("Top Right", "Bottom Left", "Bottom Right", "Top Left")) {
            Main.run("click Position");
            assertTrue(messages().contains("Position: " + label), label);
        }
        assertEquals("TOP_LEFT", config.hudAnchor);
        // A colour that is not one of the named ones shows as its hex value.
        assertTrue(messages().contains("Label Color: #123456"));
        // From that unnamed colour, one click lands on white.
        Main.run("click Label Color");
        assertEquals(0xFFFFFF, config.hudLabelColor);
        assertTrue(messages().contains("Label Color: White"));
        // The slider applies its value before updating its message, so both the config and the
        // label already read 8.
        Main.run("slide Padding 0.5");
        assertEquals(8, config.hudPadding);
        assertTrue(messages().contains("Padding: 8"));
        Main.run("click Done");
        // Done on the HUD screen returns to the settings screen rather than closing, and the
        // padding is already in the file.
        assertInstanceOf(CleanF3ConfigScreen.class, Minecraft.getInstance().screen);
        assertEquals(8, CleanF3Config.load().hudPadding);
    }
}
