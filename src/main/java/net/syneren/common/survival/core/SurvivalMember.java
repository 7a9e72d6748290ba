/*
 * In-memory survival state of one online player: settings, gravestone tokens and money, created
 * fresh by Members on each join. The money methods answer through a callback, which here runs at
 * once on the calling thread.
 */
package net.syneren.common.survival.core;

import com.cryptomorin.xseries.*;
import java.util.*;
import java.util.function.*;
import lombok.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.member.settings.*;
import org.bukkit.entity.*;

@Getter
@Setter
@RequiredArgsConstructor
public class SurvivalMember implements Member {

	private final Player player;
	private final Map<String, Boolean> settings = new HashMap<>();
	private int graveStones;
	private double money;

	public void sendMessage(String message) { msg(message); }
	public void msgPrefix(String color, String message) { msg(color + "&l(!)&7 " + message); }
	public void playSound(XSound sound, float volume, float pitch) { player.playSound(player.getLocation(), sound.parseSound(), volume, pitch); }
	/**
	 * An unset setting gives the setting's default, e.g. true for the gravestone setting.
	 */
	public boolean getSetting(Setting setting) { return settings.getOrDefault(setting.getName(), setting.isDefaultValue()); }
	public void setSetting(Setting setting, boolean value) { settings.put(setting.getName(), value); }
	public void addGraveStones(int amount) { graveStones += amount; }
	/**
	 * No floor: taking 2 from 0 leaves -2.
	 */
	public void removeGraveStones(int amount) { graveStones -= amount; }
	public void hasMoney(double amount, Consumer<Boolean> callback) { callback.accept(money >= amount); }
	public void addMoney(double amount, Consumer<Boolean> callback) { money += amount; callback.accept(true); }

	/**
	 * Deducts only when the balance covers the amount: 150 minus 100 leaves 50 and reports true,
	 * while 50 against 100 reports false and changes nothing.
	 */
	public void removeMoney(double amount, Consumer<Boolean> callback) {
		boolean enough = money >= amount;
		if(enough) money -= amount;
		callback.accept(enough);
	}
}
