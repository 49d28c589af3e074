// Stand-in for Minecraft's maths helpers (the game can't be had here); only what this mod calls.
package net.minecraft.util;

public class Mth {
    /** The same angle in -180 (inclusive) to 180 (exclusive) degrees. */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) wrapped -= 360.0f;
        if (wrapped < -180.0f) wrapped += 360.0f;
        return wrapped;
    }
}
