// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private ItemMeta meta = new ItemMeta();

    /**
     * Ignores type and amount, unlike Bukkit.
     */
    public ItemStack(Material type, int amount) {}

    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
}
