// Stand-in for Minecraft's registry holder (the game can't be had here); only what this mod calls.
package net.minecraft.core;

public interface Holder<T> {
    String getRegisteredName();
}
