/*
 * Checks the mod end to end by running the game under KnotClient in a child JVM with the test's
 * own class path, then comparing what it prints. start() launches the child and schedules a kill,
 * and play() sends a whole script and then reads all the output. breakColoursTheShieldOverTime
 * instead talks line by line, so it can wait between renders. Each input line is either a slash
 * command or a verb, an entity index and an argument, as Main reads them.
 */
package org.telvilia.shieldstatus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ShieldStatusTest {
    // The stand-in game with the mod, started by the launcher in a child JVM and ended after 20 s.
    private static Process start() throws IOException {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.KnotClient").start();
        // The kill ends a child that never exits, so a blocked read in a test fails instead of
        // hanging.
        CompletableFuture.delayedExecutor(20, TimeUnit.SECONDS).execute(game::destroy);
        return game;
    }

    private static String play(String lines) throws IOException {
        Process game = start();
        // Closing stdin ends the game's read loop, so readAllBytes returns when the game exits
        // rather than at the kill.
        try (var in = game.getOutputStream()) {
            in.write(lines.getBytes());
        }
        return new String(game.getInputStream().readAllBytes());
    }

    @Test
    void commandCyclesTheMode() throws IOException {
        // Expects the mode to cycle through ONLY_FOR_SELF, DISABLED and EVERYONE, with the unknown
        // command leaving it unchanged.
        assertEquals("New mode: ONLY_FOR_SELF\nUnknown command: nosuch\nNew mode: DISABLED\nNew mode: EVERYONE\n",
                play("/shieldstatus\n/nosuch\n/shieldstatus\n/shieldstatus\n"));
    }

    @Test
    void breakColoursTheShieldOverTime() throws Exception {
        Process game = start();
        PrintWriter in = new PrintWriter(game.getOutputStream(), true);
        BufferedReader out = game.inputReader();
        in.println("status 1 30");
        assertEquals("Shield breaken!", out.readLine());
        // This time is taken after the break line is read, so each target time falls no earlier
        // than the mod's own break stamp plus the offset.
        long broken = System.currentTimeMillis();
        String[] colours = {"red", "orange", "yellow", "green"};
        int[] after = {0, 3000, 5000, 6500};
        for (int i = 0; i < 4; i++) {
            // Waits until the target time, or not at all if it has passed; for example, with
            // broken at 1000 and an offset of 3000, a check at 1200 sleeps 2800 ms.
            Thread.sleep(Math.max(0, broken + after[i] - System.currentTimeMillis()));
            in.println("render 1 thirdperson_righthand");
            assertEquals("handle shieldstatusmod:models/" + colours[i], out.readLine());
            assertEquals("plate shieldstatusmod:models/" + colours[i], out.readLine());
            assertEquals("pattern BLUE", out.readLine());
            assertEquals("pattern RED", out.readLine());
        }
    }

    @Test
    void modesDecideWhoDraws() throws IOException {
        String mod = "handle shieldstatusmod:models/green_no_pattern\nplate shieldstatusmod:models/green_no_pattern\n";
        String game = "handle minecraft:entity/shield_base_nopattern\nplate minecraft:entity/shield_base_nopattern\n";
        // Status 29 prints nothing because only 30 records a break. The player's shield then gets
        // the mod texture in first person but the game's on the ground. In ONLY_FOR_SELF only
        // entity 0 keeps the mod texture, and in DISABLED no entity does.
        assertEquals(mod + game + "New mode: ONLY_FOR_SELF\nhandle minecraft:entity/shield_base\nplate minecraft:entity/shield_base\n"
                + mod + "New mode: DISABLED\n" + game,
                play("status 0 29\nrender 0 firstperson_lefthand\nrender 0 ground\n/shieldstatus\nrender 1 gui\nrender 0 gui\n/shieldstatus\nrender 0 gui\n"));
    }

    @Test
    void raisedShieldBlocksAtOnce() throws IOException {
        // class_1309's tick count starts at 0 and never advances, so true for both entities shows
        // that the threshold 5 became 0.
        assertEquals("blocking: true\nblocking: true\n", play("raise 0\nraise 1\n"));
    }
}
