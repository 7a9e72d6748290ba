/*
 * End-to-end tests that drive a simulated server with text steps such as "join Alex" or "Alex
 * /randomtp" and check the chat and console lines each step prints. Each test gets a fresh server
 * on a temporary folder. edit changes a module's YAML and then reloads it through the admin
 * command.
 */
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

	// Each line printed must hold the fragment in the same place.
	void expect(String lines, String... fragments) {
		// Only output printed during this call is checked, and the number of lines must match
		// exactly.
		int from = server.getOutput().size();
		// Steps are separated by ", ", so a step cannot itself contain that sequence.
		for(String line : lines.split(", ")) server.run(line);
		List<String> output = server.getOutput().subList(from, server.getOutput().size());
		assertEquals(fragments.length, output.size(), output.toString());
		for(int i = 0; i < fragments.length; i++) assertTrue(output.get(i).contains(fragments[i]), output.get(i));
	}

	void edit(String module, String from, String to) throws Exception {
		Path file = folder.toPath().resolve("plugins/Syneren/" + module + ".yml");
		Files.writeString(file, Files.readString(file).replace(from, to));
		// Only the gravestone module is reloaded this way; the random-teleport test calls
		// loadConfig itself.
		server.run("console admingravestones reload");
		Thread.sleep(5);
	}

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(folder);
		// The setup steps must print nothing.
		expect("join Alex, join Bob, world sea WATER");
	}

	@Test
	void randomTeleport() {
		// Walks the teleport commands in order: no permission, an unknown world, and the /rtp and
		// /wild aliases, where a second request is refused while one is pending. Then a tick lands
		// the player, and a search in the sea world fails. Finally, a search left pending does not
		// block a new one after the player quits and rejoins.
		expect("Alex /randomtp, perm Alex *, Alex /randomtp nowhere, Alex /rtp, Alex /wild, tick, Alex /randomtp sea, tick, Alex /randomtp, quit Alex, join Alex, perm Alex *, Alex /randomtp",
				"permission", "Could not", "Searching", "already", "teleported to world ", "Searching", "Failed", "Searching", "Searching");
		Location at = server.getPlayer("Alex").getLocation();
		// 7001 allows for the range of 7000 plus the half-block centring; the height of 65 is
		// checked exactly.
		assertTrue(Math.abs(at.getX()) <= 7001 && Math.abs(at.getZ()) <= 7001 && at.getY() == 65);
	}

	@Test
	void randomTeleportReloadsItsSettings() throws Exception {
		RandomTPModule module = new RandomTPModule();
		module.enable();
		// With maxTries 0 the search loop never runs, so the next tick reports failure.
		edit("randomtp", "maxTries: 100", "maxTries: 0");
		module.loadConfig();
		expect("perm Alex *, Alex /randomtp, tick", "Searching", "Failed");
	}

	@Test
	void gravestones() throws Exception {
		// The menu is turned off so that /gravestone answers in chat.
		edit("gravestones", "menu: true", "menu: false");
		// The first death has no token, so the diamonds drop. After two tokens are given, the
		// second death moves the drops into a gravestone. Bob's click on it prints nothing, and
		// one token is left.
		expect("give Alex DIAMOND 3, Alex die, give Alex DIAMOND 3, console admingravestones tokens give Alex 2, Alex die, Bob use 0 65 0, Alex /gravestone, console admingravestones listactive",
				"[3 DIAMOND]", "[Alex]", "[Console]", "[]", "You have 1 Gravestone Token. Buy more at store.syneren.net.", "at 0, 65, 0.", "Alex (Active) (world, 0, 65, 0)");
		SurvivalMember alex = Members.getMember("Alex", SurvivalMember.class);
		alex.setSetting(GravestoneSetting.getInstance(), false);
		// Alex collects the stone and then dies with the setting off, so the diamonds drop
		// normally.
		expect("Alex use 0 65 0, Alex die", "[3 DIAMOND]");
		alex.setSetting(GravestoneSetting.getInstance(), true);
		// With the setting on again, the last token is spent and the drops are empty.
		expect("give Alex DIAMOND 1, Alex die", "[]");
		edit("gravestones", "timer: 15", "timer: 0");
		// Timer 0 expires every stone at once, so the listing shows it as expired.
		expect("Alex /gravestones, console admingravestones listactive", "0 Gravestone Tokens", "Alex (Expired) (world, 0, 65, 0)");
	}

	@Test
	void adminCommands() {
		// Covers the permission reply, the usage line in registration order, an exact-name lookup
		// ("Bo" does not find Bob), the missing and invalid amounts, and a take that drives the
		// balance below zero.
		expect("Bob /admingravestone info Alex, perm Bob admingravestones, Bob /admingravestone info Alex, console admingravestones, console admingravestones info Bo, "
				+ "console admingravestones tokens give Alex, console admingravestones tokens give Alex x, console admingravestones tokens take Alex 2",
				"[Bob] (!) You do not", "Alex has 0", "<reload|listactive|info|tokens>", "not online", "<get|give|take|set>", "x is not", "[Alex] (!) 2", "balance: -2");
	}

	@Test
	void gravestoneMenu() throws Exception {
		expect("Alex /gravestone, Alex click 15, Alex click 13, Alex click 49, Alex click 15, console admingravestones tokens give Alex 1, give Alex DIAMOND 1, Alex die",
				"11: 1 PLAYER_HEAD 'Alex' [0 Gravestone Tokens, Buy more at store.syneren.net]\n  13: 1 CHEST 'Active gravestones' [0 Gravestones]\n  15: 1 LEVER 'Gravestones: Enabled'",
				"Disabled", "22: 1 RED_STAINED_GLASS_PANE 'No active gravestones' null\n  49: 1 RED_BED", "sees Gravestones", "Enabled", "[Alex]", "[Console]", "[]");
		// Lets a few milliseconds pass so the remaining time truncates to 14 minutes 59 seconds
		// rather than 15 minutes.
		Thread.sleep(5);
		// Extending with no money is refused.
		expect("Alex click 13, Alex click 0", "'Gravestone at 0, 65, 0' [Expires in 14 minutes 59 seconds, Click: +5 minutes for $100]", "at least $100", "sees");
		Members.getMember("Alex", SurvivalMember.class).setMoney(150);
		// An expired stone cannot be extended.
		edit("gravestones", "timer: 15", "timer: 0");
		expect("Alex click 0", "expired.", "sees");
		edit("gravestones", "timer: 0", "timer: 15");
		// With money 150 the extension costs 100, leaving 50, and adds 5 minutes.
		expect("Alex click 0", "Added 5 minutes", "19 minutes 59 seconds");
		assertEquals(50, Members.getMember("Alex", SurvivalMember.class).getMoney());
	}
}
