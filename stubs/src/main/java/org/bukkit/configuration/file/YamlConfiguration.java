// Stand-in for Bukkit's YamlConfiguration, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try(Reader reader = new FileReader(file)) {
            Map<String, Object> values = new Yaml().load(reader);
            if(values != null) config.values.putAll(values);
        } catch(FileNotFoundException e) {
            // A missing file is an empty configuration.
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }

    @Override
    public void save(File file) throws IOException {
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try(Writer writer = new FileWriter(file)) {
            if(options().header() != null) writer.write("# " + options().header() + "\n");
            new Yaml(dumper).dump(values, writer);
        }
    }
}
