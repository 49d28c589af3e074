package com.galraria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class CleanF3SessionTrackerTest {
    private final CleanF3SessionTracker tracker = CleanF3SessionTracker.get();

    @BeforeAll
    static void startGame() throws Exception {
        Main.start();
    }

    @BeforeEach
    void joinAtSpawn() throws Exception {
        CleanF3Config.instance = new CleanF3Config();
        Main.run("tp 0.5 64 0.5");
        Main.run("dim overworld");
        Main.run("join");
        Main.run("tick");
    }

    @Test
    void distanceAddsTheSteps() throws Exception {
        // The first step is a 3-4-5 triangle, (0.5,0.5) to (3.5,4.5), so it counts 5. The second
        // goes straight back 4 along z. Together they make 9.
        Main.run("tp 3.5 64 4.5");
        Main.run("tick");
        Main.run("tp 3.5 64 0.5");
        Main.run("tick");
        assertEquals(9.0, tracker.getDistanceTraveled(), 1e-9);
    }

    @Test
    void timerWaitsRunsThenFreezesAfterLeavingTheEnd() throws Exception {
        // A move of 0.05 on each horizontal axis is too small to start the timer, which keeps
        // waiting.
        Main.run("tp 0.55 64 0.55");
        Main.run("tick");
        assertTrue(CleanF3ModTest.hudText().contains("[waiting]"));
        // A whole-block move starts the timer. Three ticks of 50 ms each give at least 100 ms.
        Main.run("tp 1.5 64 0.5");
        Main.run("tick 3");
        assertTrue(tracker.isTimerStarted());
        assertTrue(tracker.getTimerElapsedMs() >= 100);
        Main.run("dim the_end");
        Main.run("tick");
        // Entering the End does not stop the timer; leaving it again does.
        assertFalse(tracker.isTimerStopped());
        Main.run("dim overworld");
        Main.run("tick");
        long finished = tracker.getTimerElapsedMs();
        Main.run("tick 2");
        assertEquals(finished, tracker.getTimerElapsedMs());
        assertTrue(CleanF3ModTest.hudText().contains("[FINISHED]"));
    }

    @Test
    void timerReadsWithHoursOnlyPastOneHour() throws Exception {
        // Reflection sets the elapsed time directly instead of waiting for it. 125042 ms is 2 min
        // 5.042 s; 3725042 ms adds one hour.
        Field elapsed = CleanF3SessionTracker.class.getDeclaredField("timerElapsedMs");
        elapsed.setAccessible(true);
        elapsed.setLong(tracker, 125_042);
        assertEquals("02:05.042", tracker.getFormattedTimer());
        elapsed.setLong(tracker, 3_725_042);
        assertEquals("1:02:05.042", tracker.getFormattedTimer());
    }
}
