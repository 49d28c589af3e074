// Stand-in for Minecraft's direction (the game can't be had here): the four horizontal facings,
// in the order that a yaw of 0, 90, 180 and 270 degrees faces.
package net.minecraft.core;

import java.util.Locale;

/**
 * Only the four horizontal facings, unlike Minecraft's six, which include up and down.
 */
public enum Direction {
    SOUTH, WEST, NORTH, EAST;

    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
