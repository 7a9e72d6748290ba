package net.syneren.common;

import static org.junit.jupiter.api.Assertions.*;
import net.syneren.common.member.*;
import net.syneren.common.survival.core.*;
import net.syneren.common.survival.servermodules.gravestones.setting.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.junit.jupiter.api.*;

class GraveStonesTest extends ServerTest {

    @Test
    void deathKeepsTheItemsForTheOwnerOnly() {
        assertEquals("Alex died, dropping []", run("join Alex", "join Bob", "console admingravestones tokens set Alex 1", "give Alex DIAMOND 3", "Alex die").split("\n")[2]);
        assertEquals(0, Members.getMember("Alex", SurvivalMember.class).getGraveStones());
        Block block = Bukkit.getWorld("world").getBlockAt(0, 65, 0);
        assertEquals(Material.CHEST, block.getType());
        run("Bob use 0 65 0", "Alex use 0 65 0");
        assertNull(server.getPlayer("Bob").getInventory().getItem(0));
        assertEquals("3 DIAMOND", server.getPlayer("Alex").getInventory().getItem(0).toString());
        assertEquals(Material.AIR, block.getType());
    }

    @Test
    void itemsDropWithoutATokenOrWithTheSettingOff() {
        assertEquals("Alex died, dropping [3 DIAMOND]", run("join Alex", "give Alex DIAMOND 3", "Alex die"));
        Members.getMember("Alex", SurvivalMember.class).setSetting(GravestoneSetting.getInstance(), false);
        assertTrue(run("console admingravestones tokens set Alex 1", "give Alex DIAMOND 3", "Alex die").endsWith("dropping [3 DIAMOND]"));
    }

    @Test
    void chatAndListShowActiveThenExpired() throws Exception {
        String tokens = "[Alex] ► You have 1 Gravestone Token. Get more at store.syneren.net.";
        edit("gravestones", "menu: true", "menu: false");
        run("console admingravestones reload", "join Alex", "console admingravestones tokens set Alex 2", "give Alex DIAMOND 1", "Alex die");
        assertEquals(tokens + "\n[Alex] ► Active gravestone at 0, 65, 0.", run("Alex /gravestones"));
        assertEquals("[Console] Gravestone from Alex (Active) (world, 0, 65, 0)", run("console admingravestones listactive"));
        edit("gravestones", "timer: 15", "timer: 0");
        run("console admingravestones reload");
        Thread.sleep(5);
        assertEquals(tokens + "\n[Console] Gravestone from Alex (Expired)", run("Alex /gravestone", "Alex use 0 65 0", "console admingravestones listactive"));
    }

    @Test
    void adminCommandsAnswerGoodAndBadInput() {
        run("join Alex", "join Bob", "perm Bob admingravestones");
        assertEquals("[Alex] (!) You do not have permission to do this.\n[Bob] (!) Alex has 0 gravestone tokens.", run("Alex /admingravestone info Alex", "Bob /admingravestone info Alex"));
        assertEquals("""
                (!) Try /admingravestones <reload|listactive|info|tokens>
                (!) Try /admingravestones info <member>
                (!) That player is not online.
                (!) Try /admingravestones tokens <get|give|take|set> <member> [amount]
                (!) That player is not online.
                (!) x is not a valid amount.
                5 gravestone tokens added to Alex account. New balance: 5
                2 gravestone tokens taken from Alex account. New balance: 3
                You set Alex's gravestone tokens balance to 7
                Alex's gravestone tokens balance: 7""", run("console admingravestones", "console admingravestones info", "console admingravestones info Nobody",
                "console admingravestones tokens give Alex", "console admingravestones tokens get Nobody", "console admingravestones tokens give Alex x",
                "console admingravestones tokens give Alex 5", "console admingravestones tokens take Alex 2", "console admingravestones tokens set Alex 7",
                "console admingravestones tokens get Alex").replaceAll("\\[Alex].*\n|\\[Console] ", ""));
    }
}
