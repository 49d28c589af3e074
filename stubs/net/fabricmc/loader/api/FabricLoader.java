// Stand-in for Fabric Loader (Fabric can't be had here); only what this mod calls.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The config folder in the game folder, which is the working directory. */
    public Path getConfigDir() {
        return Path.of("config");
    }
}
