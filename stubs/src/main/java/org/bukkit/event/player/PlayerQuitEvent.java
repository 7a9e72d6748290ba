// Stand-in for Bukkit's PlayerQuitEvent.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.*;

@Data
public class PlayerQuitEvent {
	private final Player player;
}
