/*
 * Callback run when a player clicks a slot bound to an action.
 */
package net.bradelia.inventoryinterface;

import org.bukkit.event.inventory.InventoryClickEvent;

public interface InventoryRunnable {

    void run(InventoryClickEvent event);

}
