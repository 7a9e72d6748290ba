package net.syneren.common;

import static org.junit.jupiter.api.Assertions.*;
import net.syneren.common.member.*;
import net.syneren.common.survival.core.*;
import org.junit.jupiter.api.*;

class GraveStoneMenuTest extends ServerTest {

    String slot(int slot) {
        return server.getPlayer("Alex").getOpenInventory().getTitle() + " " + server.getPlayer("Alex").getOpenInventory().getItem(slot);
    }

    @Test
    void mainMenuAndSettingToggle() {
        run("join Alex", "Alex /gravestone");
        assertEquals("Gravestones 1 PLAYER_HEAD '§eAlex' [§7You have §e0 Gravestone Tokens§7., §7Get more at §estore.syneren.net§7.]", slot(11));
        assertEquals("Gravestones 1 CHEST '§eActive gravestones' [§7You have §e0 Gravestones§7.]", slot(13));
        assertEquals("Gravestones 1 LEVER '§eGravestones: §aEnabled' [§7Click to switch.]", slot(15));
        run("Alex click 15");
        assertEquals("Gravestones 1 LEVER '§eGravestones: §cDisabled' [§7Click to switch.]", slot(15));
    }

    @Test
    void pagesAndBack() throws Exception {
        run("join Alex", "Alex /gravestone", "Alex click 13");
        assertEquals("Active gravestones 1 RED_STAINED_GLASS_PANE '§cNo active gravestones' null", slot(22));
        run("Alex click 49", "console admingravestones tokens give Alex 1", "give Alex DIAMOND 1", "Alex die");
        Thread.sleep(5);
        run("Alex click 13");
        assertEquals("Active gravestones 1 SKELETON_SKULL '§eGravestone at 0, 65, 0' [§7Expires in §e14 minutes 59 seconds§7., §7Click to add 5 minutes for §e$100§7.]", slot(0));
    }

    @Test
    void extendingCostsMoneyAndAddsFiveMinutes() throws Exception {
        run("join Alex", "console admingravestones tokens give Alex 1", "give Alex DIAMOND 1", "Alex die", "Alex /gravestone", "Alex click 13");
        assertTrue(run("Alex click 0").startsWith("[Alex] (!) You need at least $100 to extend this graveyard's timer."));
        Thread.sleep(5);
        SurvivalMember member = Members.getMember("Alex", SurvivalMember.class);
        member.setMoney(150);
        edit("gravestones", "timer: 15", "timer: 0");
        assertTrue(run("console admingravestones reload", "Alex click 0").contains("[Alex] (!) This gravestone has expired."));
        edit("gravestones", "timer: 0", "timer: 15");
        assertTrue(run("console admingravestones reload", "Alex click 0").contains("[Alex] (!) Added 5 minutes to this gravestone."));
        assertEquals(50, member.getMoney());
        assertTrue(slot(0).contains("Expires in §e19 minutes 59 seconds"));
    }
}
