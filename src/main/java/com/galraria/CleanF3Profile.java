/*
 * Lists the HUD presets with their display names. applyTo writes a fixed on/off pattern for the
 * nine element flags into a config and records the preset's constant name as the active profile.
 * It leaves the master HUD flag and all layout settings unchanged.
 */
package com.galraria;

public enum CleanF3Profile {
    /**
     * First constant, so it gets the first button slot on the settings screen.
     */
    CUSTOM("Custom"),
    PVP("PVP"),
    STREAMER("Streamer"),
    BUILD("Build"),
    DEBUG("Debug"),
    SPEEDRUNNER("Speedrunner");

    private final String displayName;

    CleanF3Profile(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void applyTo(CleanF3Config config) {
        // Each preset other than CUSTOM sets all nine element flags, so the result does not depend
        // on what was shown before.
        switch (this) {
            case PVP -> {
                config.showFps = true;
                config.showCoords = true;
                config.showDirection = true;
                config.showBiome = false;
                config.showLightLevel = false;
                config.showDayTime = false;
                config.showMemory = false;
                config.showSessionStats = false;
                config.showSpeedrunTimer = false;
            }
            case STREAMER -> {
                config.showFps = true;
                config.showCoords = false;
                config.showDirection = false;
                config.showBiome = false;
                config.showLightLevel = false;
                config.showDayTime = false;
                config.showMemory = false;
                config.showSessionStats = false;
                config.showSpeedrunTimer = false;
            }
            case BUILD -> {
                config.showFps = false;
                config.showCoords = true;
                config.showDirection = true;
                config.showBiome = true;
                config.showLightLevel = true;
                config.showDayTime = false;
                config.showMemory = false;
                config.showSessionStats = false;
                config.showSpeedrunTimer = false;
            }
            case DEBUG -> {
                config.showFps = true;
                config.showCoords = true;
                config.showDirection = true;
                config.showBiome = true;
                config.showLightLevel = true;
                config.showDayTime = true;
                config.showMemory = true;
                config.showSessionStats = true;
                // Debug turns on every element except the speedrun timer.
                config.showSpeedrunTimer = false;
            }
            case SPEEDRUNNER -> {
                config.showFps = true;
                config.showCoords = true;
                config.showDirection = true;
                config.showBiome = false;
                config.showLightLevel = false;
                config.showDayTime = false;
                config.showMemory = false;
                config.showSessionStats = false;
                config.showSpeedrunTimer = true;
            }
        }
        // Stores the constant name, so CUSTOM here is the same string the settings screen writes
        // when a single element is switched; for CUSTOM this line is the only change.
        config.activeProfile = name();
    }
}
