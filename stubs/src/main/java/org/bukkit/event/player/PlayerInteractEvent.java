// Stand-in for Bukkit's PlayerInteractEvent: a right-click.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;

@Data
public class PlayerInteractEvent {
	private final Player player;
	private final Block clickedBlock;
}
