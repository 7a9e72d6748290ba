package net.syneren.common;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.syneren.common.member.*;
import net.syneren.common.survival.core.*;
import net.syneren.common.survival.servermodules.gravestones.setting.*;
import net.syneren.common.survival.servermodules.randomtp.*;
import org.bukkit.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class PluginTest {

    @TempDir
    File folder;
    StandInServer server;

    // Runs the action lines; each line printed must hold the fragment in the same place.
    void expect(String lines, String... fragments) {
        int from = server.getOutput().size();
        for(String line : lines.split(", ")) server.run(line);
        List<String> output = server.getOutput().subList(from, server.getOutput().size());
        assertEquals(fragments.length, output.size(), output.toString());
        for(int i = 0; i < fragments.length; i++) assertTrue(output.get(i).contains(fragments[i]), output.get(i));
    }

    void edit(String module, String from, String to) throws Exception {
        Path file = folder.toPath().resolve("plugins/Syneren/" + module + ".yml");
        Files.writeString(file, Files.readString(file).replace(from, to));
        server.run("console admingravestones reload");
    }

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(folder);
        expect("join Alex, join Bob, world sea WATER");
    }

    @Test
    void randomTeleport() {
        expect("Alex /randomtp, perm Alex *, Alex /randomtp nowhere, Alex /rtp, Alex /wild, tick, Alex /randomtp sea, tick",
                "permission", "Could not teleport", "Searching", "already searching", "teleported to world ", "Searching", "Failed");
        Location at = server.getPlayer("Alex").getLocation();
        assertTrue(Math.abs(at.getX()) <= 7001 && Math.abs(at.getZ()) <= 7001 && at.getY() == 65);
        expect("Alex /randomtp, quit Alex, join Alex, perm Alex *, Alex /randomtp", "Searching", "Searching");
    }

    @Test
    void randomTeleportReloadsTheRange() throws Exception {
        RandomTPModule module = new RandomTPModule();
        module.enable();
        edit("randomtp", "range: 7000", "range: 2");
        module.loadConfig();
        for(int x = -2; x <= 2; x++) Bukkit.getWorld("sea").getBlockAt(x, 64, 1).setType(Material.GRASS_BLOCK);
        expect("perm Alex *, Alex /randomtp sea, tick", "Searching", " 65 1");
        assertTrue(Math.abs(server.getPlayer("Alex").getLocation().getX()) <= 3);
    }

    @Test
    void deathKeepsTheItemsForTheOwner() {
        expect("give Alex DIAMOND 3, Alex die, give Alex DIAMOND 3, console admingravestones tokens give Alex 1, Alex die, Bob use 0 65 0, Alex die, Alex use 0 65 0, Alex die",
                "dropping [3 DIAMOND]", "[Alex]", "[Console]", "dropping []", "dropping []", "dropping [3 DIAMOND]");
        Members.getMember("Alex", SurvivalMember.class).setSetting(GravestoneSetting.getInstance(), false);
        expect("console admingravestones tokens set Alex 1, give Alex DIAMOND 3, Alex die", "[Alex]", "[Console]", "dropping [3 DIAMOND]");
    }

    @Test
    void gravestoneChatAndListExpire() throws Exception {
        edit("gravestones", "menu: true", "menu: false");
        expect("console admingravestones tokens set Alex 2, give Alex DIAMOND 1, Alex die, Alex /gravestones, console admingravestones listactive", "[Alex]", "[Console]",
                "dropping []", "You have 1 Gravestone Token. Buy more at store.syneren.net.", "Active gravestone at 0, 65, 0.", "Gravestone from Alex (Active) (world, 0, 65, 0)");
        edit("gravestones", "timer: 15", "timer: 0");
        Thread.sleep(5);
        expect("Alex /gravestone, Alex use 0 65 0, console admingravestones listactive", "1 Gravestone Token.", "Gravestone from Alex (Expired)");
    }

    @Test
    void adminCommands() {
        expect("Bob /admingravestone info Alex, perm Bob admingravestones, Bob /admingravestone info Alex, console admingravestones, console admingravestones info Bo, "
                + "console admingravestones tokens give Alex, console admingravestones tokens give Alex x, console admingravestones tokens take Alex 2",
                "[Bob] (!) You do not have permission", "[Bob] (!) Alex has 0 gravestone tokens.", "Try /admingravestones <reload|listactive|info|tokens>", "not online",
                "Try /admingravestones tokens <get|give|take|set> <member> [amount]", "x is not a valid amount", "[Alex] (!) 2", "New balance: -2");
    }

    @Test
    void gravestoneMenu() throws Exception {
        expect("Alex /gravestone, Alex click 15, Alex click 13, Alex click 49, Alex click 15",
                "PLAYER_HEAD 'Alex' [0 Gravestone Tokens, Buy more at store.syneren.net]\n  13: 1 CHEST 'Active gravestones' [0 Gravestones]\n  15: 1 LEVER 'Gravestones: Enabled'",
                "Disabled", "22: 1 RED_STAINED_GLASS_PANE 'No active gravestones' null\n  49: 1 RED_BED 'Go back'", "sees Gravestones", "Enabled");
        expect("console admingravestones tokens give Alex 1, give Alex DIAMOND 1, Alex die", "[Alex]", "[Console]", "dropping []");
        Thread.sleep(5);
        expect("Alex click 13, Alex click 0", "'Gravestone at 0, 65, 0' [Expires in 14 minutes 59 seconds, Click: 5 more minutes for $100]", "You need at least $100", "sees");
        SurvivalMember alex = Members.getMember("Alex", SurvivalMember.class);
        alex.setMoney(150);
        edit("gravestones", "timer: 15", "timer: 0");
        expect("Alex click 0", "This gravestone has expired.", "sees");
        edit("gravestones", "timer: 0", "timer: 15");
        expect("Alex click 0", "Added 5 minutes", "Expires in 19 minutes 59 seconds");
        assertEquals(50, alex.getMoney());
    }
}
