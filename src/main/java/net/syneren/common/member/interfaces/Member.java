/*
 * Player-backed Sender: implementors supply only getPlayer, and the defaults read id, name and
 * permissions from it and send colour-translated messages to it.
 */
package net.syneren.common.member.interfaces;

import java.util.*;
import net.syneren.common.utils.*;
import org.bukkit.entity.*;

public interface Member extends Sender {

	Player getPlayer();

	default UUID getUniqueId() { return getPlayer().getUniqueId(); }
	default String getName() { return getPlayer().getName(); }
	default boolean hasPermission(String permission) { return getPlayer().hasPermission(permission); }
	default void msg(String message) { getPlayer().sendMessage(Util.color(message)); }
}
