// Stand-in for Minecraft's biome (the game can't be had here): a type only.
package net.minecraft.world.level.biome;

public class Biome {
}
