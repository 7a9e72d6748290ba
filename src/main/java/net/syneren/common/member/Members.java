/*
 * Tracks online players in a map keyed by lower-cased name. Each join stores a new SurvivalMember,
 * each quit drops it, and getMember finds one case-insensitively as the requested type.
 */
package net.syneren.common.member;

import java.util.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.survival.core.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

public class Members implements Listener {

	private static final Map<String, Member> members = new HashMap<>();

	public static <T extends Member> T getMember(String name, Class<T> type) {
		// Class.cast passes null through, so an offline name gives null; a member of another class
		// throws ClassCastException.
		return type.cast(members.get(name.toLowerCase()));
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// A rejoin stores a new object, so tokens, money and settings start fresh each session.
		members.put(e.getPlayer().getName().toLowerCase(), new SurvivalMember(e.getPlayer()));
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		members.remove(e.getPlayer().getName().toLowerCase());
	}
}
