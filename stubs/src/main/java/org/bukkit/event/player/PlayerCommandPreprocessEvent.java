// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.*;

@Data
public class PlayerCommandPreprocessEvent {
	private final Player player;
	/**
	 * Final, so there is no setMessage, unlike Bukkit.
	 */
	private final String message;
	private boolean cancelled;
}
