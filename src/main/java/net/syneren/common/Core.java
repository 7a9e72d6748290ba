/*
 * Plug-in entry point: onEnable records the shared instance, registers the listener that tracks
 * online members and the one that routes menu clicks, then enables the random-teleport and
 * gravestone modules.
 */
package net.syneren.common;

import lombok.*;
import net.syneren.common.member.*;
import net.syneren.common.survival.servermodules.gravestones.*;
import net.syneren.common.survival.servermodules.randomtp.*;
import net.syneren.common.utils.menu.*;
import org.bukkit.*;
import org.bukkit.plugin.java.*;

public class Core extends JavaPlugin {

	@Getter
	private static Core instance;
	@Getter
	private static final ServerType type = ServerType.SURVIVAL;

	@Override
	public void onEnable() {
		// Set first, because module configs build their file path from Core.getInstance() and
		// modules register listeners against it.
		instance = this;
		Bukkit.getPluginManager().registerEvents(new Members(), this);
		Bukkit.getPluginManager().registerEvents(new SynerenMenu.MenuListener(), this);
		new RandomTPModule().enable();
		new GraveStonesModule().enable();
	}

	@Getter
	@RequiredArgsConstructor
	public enum ServerType {
		SURVIVAL("store.syneren.net");

		private final String store;
	}
}
