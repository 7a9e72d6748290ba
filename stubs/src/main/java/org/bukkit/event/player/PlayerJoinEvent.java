// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.*;

@Data
public class PlayerJoinEvent {
	private final Player player;
}
