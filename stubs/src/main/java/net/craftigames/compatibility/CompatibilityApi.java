// Stand-in for the compatibility library: with no skins here, a skull texture is the player's id.
package net.craftigames.compatibility;

import lombok.*;
import org.bukkit.entity.*;

public class CompatibilityApi {

	public static CompatibilityApi getPlayerCompatibility() { return new CompatibilityApi(); }

	@SneakyThrows
	public String getSkullTexture(Object member) {
		return ((Player) member.getClass().getMethod("getPlayer").invoke(member)).getUniqueId().toString();
	}
}
