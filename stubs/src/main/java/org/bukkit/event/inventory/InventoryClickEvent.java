// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private final Inventory clicked;
    private final int slot;
    /**
     * Kept apart from the result here, whereas Bukkit's setCancelled sets the result to DENY and
     * isCancelled reads it.
     */
    private boolean cancelled;
    private Result result = Result.DEFAULT;

    public InventoryClickEvent(Inventory clicked, int slot) {
        this.clicked = clicked;
        this.slot = slot;
    }

    public Inventory getClickedInventory() {
        return clicked;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

}
