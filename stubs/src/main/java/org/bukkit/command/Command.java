// Stand-in for Bukkit's Command.
package org.bukkit.command;

import java.util.*;
import lombok.*;

@Getter
@RequiredArgsConstructor
public abstract class Command {
	private final String name;
	private final List<String> aliases = new ArrayList<>();

	/**
	 * There is no permission, usage or description, unlike Bukkit's Command.
	 */
	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
