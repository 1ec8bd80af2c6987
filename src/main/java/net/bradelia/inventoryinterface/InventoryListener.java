/*
 * Routes Bukkit inventory events to registered wrappers: clicks in them are cancelled and then run
 * the action bound to the clicked slot, and closes fire the config event for configuration
 * inventories before unregistering temporal ones.
 */
package net.bradelia.inventoryinterface;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class InventoryListener implements Listener {

    @EventHandler
    public void on(InventoryClickEvent e) {
        // Clicks in the player's own half of the view give an unregistered inventory, so they are
        // not cancelled.
        Inventory inv = e.getClickedInventory();
        IInventory iinv = InventoryInterface.instace.getInventory(inv);
        if (iinv == null) { //not our inventory
            return;
        }
        e.setCancelled(true);
        e.setResult(Event.Result.DENY);
        if (iinv.getActionMap().containsKey(e.getSlot())) {
            iinv.getActionMap().get(e.getSlot()).run(e);
        }

    }

    @EventHandler
    public void on(InventoryCloseEvent e) {
        Inventory inv = e.getInventory();
        IInventory iinv = InventoryInterface.instace.getInventory(inv);
        if(iinv == null) return;
        if(iinv instanceof ConfigurationIInventory) {
            ConfigInventoryClosedEvent cice = new ConfigInventoryClosedEvent(e, ((ConfigurationIInventory) iinv).getConfig());
            Bukkit.getServer().getPluginManager().callEvent(cice);
        }
        // The config event fires for temporal and non-temporal inventories alike.
        if (!iinv.temporal) return;
        InventoryInterface.instace.unregisterInventory(iinv);
    }

}
