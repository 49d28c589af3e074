package com.galraria;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class CleanF3ModTest {
    @BeforeAll
    static void startGame() throws Exception {
        Main.start();
    }

    /** The HUD's text as one string, each text drawn in turn. */
    static String hudText() throws Exception {
        StringBuilder sb = new StringBuilder();
        // A limit of 4 keeps text containing spaces whole after "text X,Y #COLOR". The bar after
        // each text makes a label and its value read as "Mined: |2|".
        for (String line : Main.run("frame")) {
            if (line.startsWith("text ")) sb.append(line.split(" ", 4)[3]).append('|');
        }
        return sb.toString();
    }

    @Test
    void keysToggleTheHudAndOpenSettings() throws Exception {
        CleanF3Config.instance = new CleanF3Config();
        // A key press only counts a click on its mapping, so a tick must run the end-of-tick
        // listeners before the toggle shows.
        Main.run("key 293");
        Main.run("tick");
        assertFalse(CleanF3Config.get().hudEnabled);
        // load reads the file, so this proves the toggle was saved as well as set.
        assertFalse(CleanF3Config.load().hudEnabled);
        Main.run("key 344");
        Main.run("tick");
        assertInstanceOf(CleanF3ConfigScreen.class, Minecraft.getInstance().screen);
        Main.run("esc");
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void breakingBlocksCountsMinedUntilWorldJoin() throws Exception {
        CleanF3Config.instance = new CleanF3Config();
        Main.run("mine");
        Main.run("mine");
        assertTrue(hudText().contains("Mined: |2|"));
        // Joining a world resets the count, so the same HUD now reads zero.
        Main.run("join");
        assertTrue(hudText().contains("Mined: |0|"));
    }
}
