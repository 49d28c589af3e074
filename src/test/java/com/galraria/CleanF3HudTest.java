package com.galraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class CleanF3HudTest {
    private CleanF3Config config;

    @BeforeAll
    static void startGame() throws Exception {
        Main.start();
    }

    /** Fresh settings that show only FPS and facing. */
    @BeforeEach
    void twoEntries() {
        // Setting the instance directly skips the file, since get only loads when no instance is
        // set.
        config = CleanF3Config.instance = new CleanF3Config();
        CleanF3Profile.STREAMER.applyTo(config);
        config.showDirection = true;
    }

    @Test
    void boxHeaderAndLinesSitWhereTheSizesPutThem() throws Exception {
        // Font: 6 pixels a character, 9 high; padding 4, line spacing 2; the box is 122 by 41.
        assertEquals(List.of(
            "fill 2,2 124,43 #80000000",
            "text 39,6 #FFFFFFFF Clean F3",
            "fill 6,16 120,17 #FFAAAAAA",
            "text 6,19 #FFAAAAAA FPS: ",
            "text 36,19 #FFFFFFFF 60",
            "text 6,30 #FFAAAAAA Facing: ",
            "text 54,30 #FFFFFFFF South (0.0)"), Main.run("frame"));
    }

    @Test
    void bottomRightAtDoubleScaleLandsInTheCorner() throws Exception {
        config.hudAnchor = "BOTTOM_RIGHT";
        config.hudScale = 2.0f;
        // The window is 640 by 360; the 2-pixel margin is scaled too.
        assertEquals("fill 392,274 636,356 #80000000", Main.run("frame").get(0));
    }

    @Test
    void nothingIsDrawnWhenOffUnderDebugOrEmpty() throws Exception {
        config.hudEnabled = false;
        assertEquals(List.of(), Main.run("frame"));
        config.hudEnabled = true;
        // Key 292 is F3, which flips the vanilla debug screen. The second press hides it again
        // before the last case.
        Main.run("key 292");
        assertEquals(List.of(), Main.run("frame"));
        Main.run("key 292");
        // The streamer profile leaves only FPS, so turning that off leaves no entry at all, and
        // not even the box or header is drawn.
        CleanF3Profile.STREAMER.applyTo(config);
        config.showFps = false;
        assertEquals(List.of(), Main.run("frame"));
    }

    @Test
    void biomeAndTimeReadAsWords() throws Exception {
        config.showBiome = true;
        config.showDayTime = true;
        Main.run("set biome minecraft:dark_forest");
        Main.run("set time 18500");
        String text = CleanF3ModTest.hudText();
        assertTrue(text.contains("Biome: |Dark Forest|"), text);
        assertTrue(text.contains("Time: |00:30|"), text);
    }
}
