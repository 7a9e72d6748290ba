/*
 * Gravestone feature: a player who dies with a token and the setting on has the death drops stored
 * in a chest at the death block. Only that player can open it to get the items back, and only
 * before it expires. Stones live in a map keyed by block location; expired ones stay in the map
 * and are filtered out where they are read. Settings come from the module's YAML and are refreshed
 * on reload.
 */
package net.syneren.common.survival.servermodules.gravestones;

import java.util.*;
import lombok.*;
import net.syneren.common.member.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.modules.core.*;
import net.syneren.common.modules.core.types.*;
import net.syneren.common.survival.core.*;
import net.syneren.common.survival.servermodules.gravestones.command.*;
import net.syneren.common.survival.servermodules.gravestones.config.*;
import net.syneren.common.survival.servermodules.gravestones.setting.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

@Getter
public class GraveStonesModule extends ServerModule {

	private GraveStonesModuleSettings settings;
	private final Map<Location, GraveStone> graveStones = new HashMap<>();

	@Override
	public ModuleConfig setupConfig() {
		return new GraveStonesConfig(this);
	}

	@Override
	public void onEnable() {
		// Built here rather than in the field because enable() has just loaded the config it
		// reads.
		this.settings = new GraveStonesModuleSettings(this);
		this.getSettings().load();

		registerCommand(new GraveStoneCommand(this));
		registerCommand(new GraveStoneModuleCommand(this));
		registerListener(new Listener() {

			@EventHandler
			public void onDeath(PlayerDeathEvent e) {
				SurvivalMember member = Members.getMember(e.getEntity().getName(), SurvivalMember.class);
				// Needs at least one token and the setting on; otherwise the drops fall as usual.
				if(member.getGraveStones() < 1 || !member.getSetting(GravestoneSetting.getInstance()))
					return;
				member.removeGraveStones(1);
				Block block = e.getEntity().getLocation().getBlock();
				// Keyed by block location, so a death at x 0.7 maps to block 0; the drop list is
				// copied before it is cleared below.
				graveStones.put(block.getLocation(), new GraveStone(member.getUniqueId(), member.getName(), block.getLocation(), new ArrayList<>(e.getDrops()), System.currentTimeMillis()));
				// Clearing stops the items from also dropping on the ground.
				e.getDrops().clear();
				block.setType(Material.CHEST);
			}

			@EventHandler
			public void onInteract(PlayerInteractEvent e) {
				GraveStone graveStone = e.getClickedBlock() == null ? null : graveStones.get(e.getClickedBlock().getLocation());
				// Only the owner can open it, and only before expiry; for anyone else the event is
				// left untouched.
				if(graveStone == null || !graveStone.getOwner().equals(e.getPlayer().getUniqueId()) || graveStone.isExpired(GraveStonesModule.this))
					return;
				// The entry and the chest block are removed together so the map and the world stay
				// in step.
				graveStones.remove(graveStone.getLocation());
				e.getClickedBlock().setType(Material.AIR);
				e.getPlayer().getInventory().addItem(graveStone.getItems().toArray(new ItemStack[0]));
			}
		});
	}

	public List<GraveStone> getActiveGraveStones(Member member) {
		// Expired stones are not removed, only left out of this list.
		return graveStones.values().stream().filter(graveStone -> graveStone.getOwner().equals(member.getUniqueId()) && !graveStone.isExpired(this)).toList();
	}

	@Override
	public void loadConfig() {
		// Settings are reloaded after the file, or they would keep the old values.
		super.loadConfig();
		this.getSettings().load();
	}
}
