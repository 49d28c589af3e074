// Stand-in for Minecraft's player (the game can't be had here): a position and a yaw.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.Vec3;

public class Player {
    public double x, y, z;
    public float yRot;

    public Player(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYRot() {
        return yRot;
    }

    /** The horizontal facing nearest the yaw. */
    public Direction getDirection() {
        return Direction.values()[Math.floorMod(Math.round(yRot / 90.0f), 4)];
    }
}
