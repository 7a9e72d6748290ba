// Stand-in for Bukkit's World: flat ground up to y 64, with blocks set on it.
package org.bukkit;

import java.util.*;
import lombok.*;
import org.bukkit.block.*;

@Getter
@RequiredArgsConstructor
public class World {
	private final String name;
	private final Material ground;
	private final Map<List<Integer>, Material> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) { return new Block(this, x, y, z); }

	public Block getHighestBlockAt(int x, int z) {
		int y = 255;
		while(y > 0 && getBlockAt(x, y, z).getType() == Material.AIR) y--;
		return getBlockAt(x, y, z);
	}
}
