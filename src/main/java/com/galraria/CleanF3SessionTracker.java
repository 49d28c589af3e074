package com.galraria;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Tracks session statistics: blocks mined, distance traveled,
 * and a speedrun timer that starts on the first movement away from
 * the spawn position and stops when the player leaves the End.
 */
public class CleanF3SessionTracker {

    private static final CleanF3SessionTracker INSTANCE = new CleanF3SessionTracker();

    // === Distance ===
    private double distanceTraveled = 0;
    private Vec3 lastPos = null;

    // === Blocks ===
    private int blocksMined = 0;

    // === Speedrun Timer ===
    private Vec3 spawnPos = null;
    private boolean timerStarted = false;
    private boolean timerStopped = false;
    private long timerStartMs = 0;
    private long timerElapsedMs = 0;
    private boolean wasInEnd = false;

    public static CleanF3SessionTracker get() {
        return INSTANCE;
    }

    /**
     * Resets every statistic; spawnPos is then taken from the next tick's position.
     */
    public void onWorldJoin() {
        distanceTraveled = 0;
        lastPos = null;
        blocksMined = 0;
        spawnPos = null;
        timerStarted = false;
        timerStopped = false;
        timerStartMs = 0;
        timerElapsedMs = 0;
        wasInEnd = false;
    }

    public void onBlockMined() {
        blocksMined++;
    }

    public void tick(Minecraft client) {
        if (client.player == null || client.level == null) return;

        Player player = client.player;
        Vec3 currentPos = player.position();

        // Distance tracking
        if (lastPos != null) {
            // Distance sums straight-line steps per tick, so a teleport adds its full jump.
            distanceTraveled += lastPos.distanceTo(currentPos);
        }
        // The first tick after a reset adds no distance because lastPos is null.
        lastPos = currentPos;

        // Set spawn position on first tick
        if (spawnPos == null) {
            spawnPos = currentPos;
        }

        // Start timer when player moves (first movement from spawn)
        if (!timerStarted && !timerStopped) {
            double distanceFromSpawn = spawnPos.distanceTo(currentPos);
            // A 0.1-block threshold means small position jitter at spawn does not start the timer.
            if (distanceFromSpawn > 0.1) {
                timerStarted = true;
                timerStartMs = System.currentTimeMillis();
            }
        }

        // Check if timer should stop (left the End)
        if (timerStarted && !timerStopped) {
            // Elapsed time is recomputed on every tick only while the timer runs, so once it stops
            // the last value is frozen and the getters keep returning it.
            timerElapsedMs = System.currentTimeMillis() - timerStartMs;

            boolean inEnd = client.level.dimension() == net.minecraft.world.level.Level.END;
            // The timer stops only on an End-to-other-dimension transition; wasInEnd is only
            // updated while running, so being in the End before the timer starts still counts.
            if (wasInEnd && !inEnd) {
                timerStopped = true;
            }
            wasInEnd = inEnd;
        }
    }

    // === Getters ===

    public double getDistanceTraveled() {
        return distanceTraveled;
    }

    public int getBlocksMined() {
        return blocksMined;
    }

    public long getTimerElapsedMs() {
        return timerElapsedMs;
    }

    public boolean isTimerStarted() {
        return timerStarted;
    }

    public boolean isTimerStopped() {
        return timerStopped;
    }

    /**
     * Returns the timer formatted as MM:SS.mmm or H:MM:SS.mmm
     */
    public String getFormattedTimer() {
        long ms = timerElapsedMs;
        // 3,725,042 ms gives 1:02:05.042; under one hour 125,042 ms gives 02:05.042.
        long hours = ms / 3_600_000;
        ms %= 3_600_000;
        long minutes = ms / 60_000;
        ms %= 60_000;
        long seconds = ms / 1000;
        long millis = ms % 1000;

        if (hours > 0) {
            return String.format("%d:%02d:%02d.%03d", hours, minutes, seconds, millis);
        } else {
            return String.format("%02d:%02d.%03d", minutes, seconds, millis);
        }
    }
}
