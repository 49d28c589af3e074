// Stand-in for Minecraft's input constants (the game can't be had here); only what this mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
