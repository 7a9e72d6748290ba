/*
 * Holds the module's settings as typed fields that load fills from the module config; Lombok
 * generates the accessors and a constructor that takes the module.
 */
package net.syneren.common.survival.servermodules.randomtp.config;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.RequiredArgsConstructor;

import net.syneren.common.survival.servermodules.randomtp.RandomTPModule;
import net.syneren.common.utils.Util;

@Data
@RequiredArgsConstructor
public class RandomTPModuleSettings {

    private final RandomTPModule module;

    private String worldName;
    private int maxTries;
    private int range;
    private int townRange;
    private List<String> deniedBlocks;
    /**
     * Maps a key under "messages", such as "teleport-search", to its colour-translated text.
     */
    private Map<String, String> messages = Maps.newHashMap();

    public void load() {

        // Each second argument is the value used when the key is absent.
        this.setWorldName(module.getConfig().getString("worldname", "world"));
        this.setMaxTries(module.getConfig().getInt("maxTries", 100));
        this.setRange(module.getConfig().getInt("range", 7500));
        this.setTownRange(module.getConfig().getInt("townRange", 5));
        this.setDeniedBlocks(module.getConfig().getStringList("deniedBlocks"));

        // Clearing first means message keys removed from the file do not remain after a reload.
        this.messages.clear();

        if(this.module.getConfig().contains("messages")) {
            // getKeys(false) returns only the direct children of the messages section.
            for(String key : this.module.getConfig().getConfigurationSection("messages").getKeys(false)) {
                this.messages.put(key, Util.color(this.module.getConfig().getString("messages." + key)));
            }
        }
    }

}
