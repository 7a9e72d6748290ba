// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import lombok.*;

@Getter
@Setter
public abstract class JavaPlugin {
	private File dataFolder;

	public void onEnable() {}
}
