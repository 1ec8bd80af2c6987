/*
 * Custom Bukkit event fired when a configuration inventory closes, carrying the original close
 * event and that inventory's setting map, the same map its clicks wrote into. The single static
 * handler list serves both getHandlers and getHandlerList, as Bukkit expects of every event.
 */
package net.bradelia.inventoryinterface;

import java.util.HashMap;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class ConfigInventoryClosedEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private InventoryCloseEvent ice;
    private HashMap<String, Object> config;

    public ConfigInventoryClosedEvent(InventoryCloseEvent ice, HashMap<String, Object> config) {
        this.ice = ice;
        this.config = config;
    }

    public InventoryCloseEvent getInvCloseEvent() {
        return ice;
    }

    public HashMap<String, Object> getConfig() {
        return config;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
