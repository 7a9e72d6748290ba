// Stand-in for Bukkit's PlayerDeathEvent.
package org.bukkit.event.entity;

import lombok.*;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * There is no death message, dropped experience or kept inventory, unlike Bukkit.
 */
@Data
public class PlayerDeathEvent {
	private final Player entity;
	private final List<ItemStack> drops;
}
