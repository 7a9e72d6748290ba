package net.syneren.common.utils.item;

import com.cryptomorin.xseries.*;
import java.util.*;
import net.syneren.common.utils.*;
import net.syneren.common.utils.config.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;

public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(XMaterial material) {
        this.item = material.parseItem();
    }

    public static ItemBuilder of(ConfigItem configItem, Map<String, String> placeholders) {
        return new ItemBuilder(configItem.getMaterial()).setName(Util.placeholder(configItem.getName(), placeholders))
                .setLore(configItem.getLore().stream().map(line -> Util.placeholder(line, placeholders)).toList());
    }

    public ItemBuilder setName(String name) {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Util.color(name));
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(lore.stream().map(Util::color).toList());
        item.setItemMeta(meta);
        return this;
    }

    public ItemStack toItemStack() {
        return item;
    }
}
