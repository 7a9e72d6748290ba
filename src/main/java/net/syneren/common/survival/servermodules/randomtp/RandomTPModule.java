/*
 * Runs the random-teleport feature. On enable it loads the settings, registers the randomtp
 * command and registers a listener. The searching list holds the UUID of each player whose search
 * is under way: the command adds to it through startSearching, a player quitting removes their
 * entry, and stopSearching removes one on request. loadConfig reloads the settings after the base
 * reload so they match the file.
 */
package net.syneren.common.survival.servermodules.randomtp;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import lombok.Getter;

import net.syneren.common.modules.core.ModuleConfig;
import net.syneren.common.modules.core.types.ServerModule;
import net.syneren.common.survival.servermodules.randomtp.command.RandomTPCommand;
import net.syneren.common.survival.servermodules.randomtp.config.RandomTPConfig;
import net.syneren.common.survival.servermodules.randomtp.config.RandomTPModuleSettings;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;

@Getter
public class RandomTPModule extends ServerModule {

    /**
     * Null until onEnable runs, so getSettings returns null before the module is enabled.
     */
    private RandomTPModuleSettings settings;

    /**
     * A plain list, so remove drops only the first matching UUID; the command's contains check
     * keeps a UUID from being added twice.
     */
    private final List<UUID> searching = Lists.newArrayList();

    @Override
    public ModuleConfig setupConfig() {
        return new RandomTPConfig(this);
    }

    @Override
    public void onEnable() {

        // The settings are built and loaded before the command is registered, because the command
        // reads the world name and messages from them.
        this.settings = new RandomTPModuleSettings(this);
        this.getSettings().load();

        registerCommand(new RandomTPCommand(this));

        registerListener(new Listener() {

            // MONITOR priority makes this run after other quit handlers.
            @EventHandler(priority = EventPriority.MONITOR)
            public void moniQuit(PlayerQuitEvent e) {
                searching.remove(e.getPlayer().getUniqueId());
            }

            @EventHandler
            public void onCommand(PlayerCommandPreprocessEvent e) {

                // Only the bare aliases match, with any letter case; "/rtp world_nether" is left
                // as it is.
                if(e.getMessage().equalsIgnoreCase("/rtp") || e.getMessage().equalsIgnoreCase("/wild")) {
                    e.setCancelled(true);
                    // Cancelling stops the alias from being dispatched, and chatting "/randomtp"
                    // as the player sends it back through normal command handling, permission
                    // checks included.
                    e.getPlayer().chat("/randomtp");
                }
            }
        });
    }

    public void startSearching(UUID uuid) {
        this.searching.add(uuid);
    }

    public void stopSearching(UUID uuid) {
        this.searching.remove(uuid);
    }

    @Override
    public void loadConfig() {
        // The base reload runs first so that load reads the new file contents.
        super.loadConfig();

        this.getSettings().load();
    }
}
