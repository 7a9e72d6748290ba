package net.syneren.common;

import static org.junit.jupiter.api.Assertions.*;
import net.syneren.common.survival.servermodules.randomtp.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;

class RandomTPTest extends ServerTest {

    static final String SEARCH = "[Alex] ► Searching for a random location in Wilderness.", BUSY = "[Alex] ► You are already searching for a random location.";

    @Test
    void teleportsOnTheNextTickWithinRange() {
        assertEquals(SEARCH + "\n" + BUSY, run("join Alex", "perm Alex *", "Alex /randomtp", "Alex /randomtp"));
        assertTrue(run("tick").startsWith("Alex teleported to world "));
        Location at = server.getPlayer("Alex").getLocation();
        assertTrue(Math.abs(at.getX()) <= 7001 && Math.abs(at.getZ()) <= 7001 && at.getY() == 65);
        assertEquals(SEARCH, run("Alex /randomtp"));
    }

    @Test
    void refusalsAndFailure() {
        run("world sea WATER", "join Alex", "perm Alex randomtp.world.nowhere");
        assertEquals("[Alex] (!) You do not have permission to do this.\n[Alex] (!) Could not teleport you to this world.", run("Alex /randomtp", "Alex /randomtp nowhere"));
        assertEquals(SEARCH + "\n[Alex] ► Failed to find a safe location. Please try again later.\n" + SEARCH, run("perm Alex *", "Alex /randomtp sea", "tick", "Alex /randomtp sea"));
    }

    @Test
    void aliasesAndQuit() {
        assertEquals(SEARCH + "\n" + BUSY + "\n[Alex] Unknown command.", run("join Alex", "perm Alex *", "Alex /rtp", "Alex /wild", "Alex /rtp world"));
        assertEquals(SEARCH, run("quit Alex", "join Alex", "perm Alex *", "tick", "Alex /randomtp"));
    }

    @Test
    void loadConfigReadsTheChangedRange() throws Exception {
        RandomTPModule module = new RandomTPModule();
        module.enable();
        edit("randomtp", "range: 7000", "range: 2");
        module.loadConfig();
        run("world isle WATER", "join Alex", "perm Alex *");
        for(int x = -2; x <= 2; x++) Bukkit.getWorld("isle").getBlockAt(x, 64, 1).setType(Material.GRASS_BLOCK);
        run("Alex /randomtp isle", "tick");
        Location at = server.getPlayer("Alex").getLocation();
        assertTrue(at.getBlockZ() == 1 && Math.abs(at.getX()) <= 3);
    }
}
