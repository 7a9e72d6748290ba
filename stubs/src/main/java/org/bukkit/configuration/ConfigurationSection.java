// Stand-in for Bukkit's ConfigurationSection: dotted paths reach into sections.
package org.bukkit.configuration;

import java.util.*;
import lombok.*;

@RequiredArgsConstructor
public class ConfigurationSection {
	protected final Map<String, Object> values;

	public Object get(String path) {
		Object value = values;
		for(String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
		return value;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for(int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		// A null value stays stored under its key, unlike Bukkit, which removes the path.
		section.put(keys[keys.length - 1], value);
	}

	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { return getString(path, null); }
	public String getString(String path, String def) { return contains(path) ? get(path).toString() : def; }
	public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }
	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean bool ? bool : def; }
	/**
	 * Only top-level keys are returned whatever deep is, unlike Bukkit.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? new ArrayList<>(list.stream().map(String::valueOf).toList()) : new ArrayList<>(); }
	public ConfigurationSection getConfigurationSection(String path) { return get(path) instanceof Map<?, ?> section ? new ConfigurationSection((Map<String, Object>) section) : null; }
}
