package com.galraria;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Every setting of the mod, kept as JSON in galraria.json in Fabric's config folder.
 */
public class CleanF3Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Package-private so tests can put fresh settings in place; get() reads the file only while
     * this is null.
     */
    static CleanF3Config instance;

    public boolean hudEnabled = true;
    public boolean showFps = true;
    public boolean showCoords = true;
    public boolean showDirection = true;
    public boolean showBiome = true;
    public boolean showLightLevel = true;
    public boolean showDayTime = true;
    public boolean showMemory = true;
    public boolean showSessionStats = true;
    public boolean showSpeedrunTimer = true;
    /** A CleanF3Profile constant name. */
    public String activeProfile = "CUSTOM";

    public float hudScale = 1.0f;
    public int hudPadding = 4;
    public int hudLineSpacing = 2;
    public int hudBgOpacity = 128;
    public boolean hudShowHeader = true;
    /** Plain RGB; the HUD adds the alpha. */
    public int hudTextColor = 0xFFFFFF;
    public int hudLabelColor = 0xAAAAAA;
    /** TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT or BOTTOM_RIGHT. */
    public String hudAnchor = "TOP_LEFT";

    /**
     * The shared settings, read from the file on first use.
     */
    public static CleanF3Config get() {
        if (instance == null) instance = load();
        return instance;
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("galraria.json");
    }

    /**
     * A missing or unreadable file gives the defaults; a setting the file lacks keeps its default.
     */
    static CleanF3Config load() {
        // A missing file throws NoSuchFileException, and the catch below turns that into the
        // defaults.
        try (Reader reader = Files.newBufferedReader(path())) {
            // Gson gives null for an empty file and throws JsonSyntaxException, a
            // RuntimeException, for malformed JSON.
            CleanF3Config config = GSON.fromJson(reader, CleanF3Config.class);
            if (config != null) return config;
        } catch (IOException | RuntimeException e) {
            // Falls through to the defaults.
        }
        return new CleanF3Config();
    }

    public void save() {
        try {
            // The config folder may not exist yet on the first save.
            Files.createDirectories(path().getParent());
            Files.writeString(path(), GSON.toJson(this));
        } catch (IOException e) {
            // Unlike load, a failed write reaches the caller, wrapped as unchecked.
            throw new UncheckedIOException(e);
        }
    }

    public void applyProfile(CleanF3Profile profile) {
        profile.applyTo(this);
    }

    /**
     * A stored name that is no profile reads as custom.
     */
    public CleanF3Profile getActiveProfile() {
        for (CleanF3Profile profile : CleanF3Profile.values()) {
            // The stored name must match the constant name exactly, case included.
            if (profile.name().equals(activeProfile)) return profile;
        }
        return CleanF3Profile.CUSTOM;
    }

    /**
     * Black, with the background opacity as its alpha.
     */
    public int getBgColor() {
        // Opacity is meant to be in 0..255. 128 gives 0x80000000, while 256 shifts out entirely
        // and gives 0.
        return hudBgOpacity << 24;
    }
}
