// Stand-in for Bukkit's YamlConfiguration, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import lombok.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

	@SneakyThrows
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Read and parse errors are thrown, unlike Bukkit, which logs them and returns the
		// configuration.
		if(file.exists()) try(Reader reader = new FileReader(file)) { config.values.putAll(new Yaml().<Map<String, Object>>load(reader)); }
		return config;
	}

	public void save(File file) throws IOException {
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file)) {
			new Yaml(dumper).dump(values, writer);
		}
	}
}
