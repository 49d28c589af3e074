/*
 * Checks four things about the settings. Settings come back whole after a save and a load through
 * galraria.json in the working directory's config folder. A missing or malformed file gives the
 * defaults. Each profile sets the nine visibility flags and records itself as active. An unknown
 * stored name reads as custom. The tests read and write the real file, so a run leaves that file
 * behind.
 */
package com.galraria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.google.gson.Gson;

class CleanF3ConfigTest {
    private static final Gson GSON = new Gson();

    @Test
    void savedSettingsComeBackWhole() {
        CleanF3Config config = new CleanF3Config();
        config.hudEnabled = false;
        config.showBiome = false;
        config.activeProfile = "BUILD";
        config.hudScale = 1.5f;
        config.hudPadding = 9;
        config.hudLineSpacing = 0;
        config.hudBgOpacity = 255;
        config.hudShowHeader = false;
        config.hudTextColor = 0x123456;
        config.hudAnchor = "BOTTOM_RIGHT";
        config.save();
        // CleanF3Config defines no equals, so comparing the Gson JSON of both objects checks every
        // field at once.
        assertEquals(GSON.toJson(config), GSON.toJson(CleanF3Config.load()));
    }

    @Test
    void missingOrUnreadableFileGivesDefaults() throws Exception {
        // This is the same path load reads: the config folder under the working directory, as
        // FabricLoader gives it here.
        Path file = Path.of("config", "galraria.json");
        Files.deleteIfExists(file);
        assertEquals(GSON.toJson(new CleanF3Config()), GSON.toJson(CleanF3Config.load()));
        Files.createDirectories(file.getParent());
        // Gson fails on this unfinished object with a runtime exception, which load catches before
        // falling back to defaults.
        Files.writeString(file, "{\"hudScale\": oops");
        assertEquals(GSON.toJson(new CleanF3Config()), GSON.toJson(CleanF3Config.load()));
    }

    @Test
    void eachProfileSetsItsFlagsAndBecomesActive() {
        // FPS, coords, direction, biome, light, time, memory, session stats, timer
        Map<CleanF3Profile, String> expected = Map.of(
            CleanF3Profile.PVP, "111000000",
            CleanF3Profile.STREAMER, "100000000",
            CleanF3Profile.BUILD, "011110000",
            CleanF3Profile.DEBUG, "111111110",
            CleanF3Profile.SPEEDRUNNER, "111000001",
            CleanF3Profile.CUSTOM, "011111111");
        // Every config starts with FPS off and PVP active, so each row shows what the profile sets
        // itself. CUSTOM's "011111111" keeps FPS off: it leaves the flags as they were and only
        // becomes the active name.
        for (CleanF3Profile profile : CleanF3Profile.values()) {
            CleanF3Config config = new CleanF3Config();
            config.showFps = false;
            config.activeProfile = "PVP";
            config.applyProfile(profile);
            assertEquals(expected.get(profile), flags(config), profile.name());
            assertEquals(profile, config.getActiveProfile());
        }
    }

    @Test
    void unknownProfileNameReadsAsCustom() {
        CleanF3Config config = new CleanF3Config();
        config.activeProfile = "PARKOUR";
        assertEquals(CleanF3Profile.CUSTOM, config.getActiveProfile());
    }

    /**
     * Builds one digit a flag, in the order of the comment in the test above, with '1' for shown.
     */
    private static String flags(CleanF3Config c) {
        boolean[] flags = {c.showFps, c.showCoords, c.showDirection, c.showBiome, c.showLightLevel,
            c.showDayTime, c.showMemory, c.showSessionStats, c.showSpeedrunTimer};
        StringBuilder sb = new StringBuilder();
        for (boolean flag : flags) sb.append(flag ? '1' : '0');
        return sb.toString();
    }
}
