// Stand-in for Minecraft's client world (the game can't be had here): what it reports comes from
// its own fields. Game time counts every tick; day time is what `set time` moves, as a command or a
// night slept through would.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public class Level {
    public static final Identifier OVERWORLD = Identifier.fromNamespaceAndPath("minecraft", "overworld");
    public static final Identifier NETHER = Identifier.fromNamespaceAndPath("minecraft", "the_nether");
    public static final Identifier END = Identifier.fromNamespaceAndPath("minecraft", "the_end");
    public Identifier dimension = OVERWORLD;
    public String biome = "minecraft:plains";
    public int blockLight = 0;
    public int skyLight = 15;
    public long gameTime = 0;
    public long dayTime = 0;

    public Identifier dimension() {
        return dimension;
    }

    /**
     * Ignores pos here, so every position shares one biome.
     */
    public Holder<Biome> getBiome(BlockPos pos) {
        String name = biome;
        return () -> name;
    }

    /**
     * Ignores pos too; light is the same everywhere.
     */
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.BLOCK ? blockLight : skyLight;
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }
}
