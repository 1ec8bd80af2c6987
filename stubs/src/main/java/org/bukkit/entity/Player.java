// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player {

    private Inventory open;

    /**
     * Fires no open event, unlike Bukkit's InventoryOpenEvent.
     */
    public void openInventory(Inventory inv) {
        closeInventory();
        inv.getViewers().add(this);
        open = inv;
    }

    public void closeInventory() {
        if (open == null) return;
        Inventory inv = open;
        open = null;
        inv.getViewers().remove(this);
        Bukkit.getServer().getPluginManager().callEvent(new InventoryCloseEvent(inv));
    }

}
