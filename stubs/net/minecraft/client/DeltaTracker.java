// Stand-in for Minecraft's frame timing (the game can't be had here): a type only.
package net.minecraft.client;

public interface DeltaTracker {
}
