package net.syneren.common.member;

import java.util.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.survival.core.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

// The members of the online players: made on join, dropped on quit.
public class Members implements Listener {

    private static final Map<String, Member> members = new HashMap<>();

    public static <T extends Member> T getMember(String name, Class<T> type) {
        return type.cast(members.get(name.toLowerCase()));
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onJoin(PlayerJoinEvent e) {
        members.put(e.getPlayer().getName().toLowerCase(), new SurvivalMember(e.getPlayer()));
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onQuit(PlayerQuitEvent e) {
        members.remove(e.getPlayer().getName().toLowerCase());
    }
}
