// Stand-in for Bukkit's FileConfiguration, in copyDefaults mode: a default fills a path that is absent.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import lombok.*;
import lombok.experimental.*;
import org.bukkit.configuration.*;

public abstract class FileConfiguration extends ConfigurationSection {
    private final Options options = new Options();

    protected FileConfiguration() { super(new LinkedHashMap<>()); }
    public void addDefault(String path, Object value) { if(!contains(path)) set(path, value); }
    public Options options() { return options; }
    public abstract void save(File file) throws IOException;

    @Getter @Setter @Accessors(fluent = true)
    public static class Options {
        private boolean copyDefaults;
        private String header;
    }
}
