// Stand-in for Bukkit's FileConfiguration: a default fills a path that is absent; no header is written.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.bukkit.configuration.*;

public abstract class FileConfiguration extends ConfigurationSection {
	protected FileConfiguration() { super(new LinkedHashMap<>()); }
	public void addDefault(String path, Object value) { if(!contains(path)) set(path, value); }
	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean value) { return this; }
	public FileConfiguration header(String value) { return this; }
	public abstract void save(File file) throws IOException;
}
