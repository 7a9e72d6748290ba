// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import lombok.*;

@Data
public class ItemMeta {

	private String displayName;
	private List<String> lore;
}
