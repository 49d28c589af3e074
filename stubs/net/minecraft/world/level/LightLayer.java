// Stand-in for Minecraft's light layers (the game can't be had here).
package net.minecraft.world.level;

public enum LightLayer { BLOCK, SKY }
