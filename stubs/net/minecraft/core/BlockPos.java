// Stand-in for Minecraft's block position (the game can't be had here).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
