/*
 * Wraps a Bukkit inventory with a map from slot number to click action, plus a random UUID and a
 * temporal flag. A template is built with the set and add methods, then show opens a fresh
 * registered temporal duplicate, which the close listener unregisters; the duplicate remembers its
 * template so isSeenBy can answer for either. The plugin must already be enabled, since
 * duplicating registers through its static instance.
 */
package net.bradelia.inventoryinterface;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class IInventory {

    protected Inventory inv;
    protected Map<Integer, InventoryRunnable> actionMap;
    public boolean temporal;
    private UUID uuid;
    private IInventory original;

    public IInventory(int rows, String title, boolean temporal) {
        // Each row holds nine slots, so 3 rows give 27; a null or empty title uses the default
        // title.
        if (title == null || title.length() == 0) inv = Bukkit.createInventory(null, rows * 9);
        else inv = Bukkit.createInventory(null, rows * 9, title);
        actionMap = new HashMap<>();
        this.temporal = temporal;
        this.uuid = UUID.randomUUID();
    }

    public Inventory getInventory() {
        return inv;
    }

    public UUID getUUID() {
        return uuid;
    }

    public Map<Integer, InventoryRunnable> getActionMap() {
        return actionMap;
    }

    public void setActionItem(int slot, ItemStack is, InventoryRunnable runnable) {
        inv.setItem(slot, is);
        actionMap.put(slot, runnable);
    }

    public void addActionItem(ItemStack is, InventoryRunnable runnable) {
        int x = getFreeSlot();
        if (x < 0) return;
        setActionItem(x, is, runnable);
    }
    public void setNormalItem(int slot, ItemStack is) {
        inv.setItem(slot, is);
        // Dropping the action turns an action slot back into a plain item, so clicks on it do
        // nothing.
        if (actionMap.containsKey(slot)) actionMap.remove(slot);
    }

    public void addNormalItem(ItemStack is) {
        int x = getFreeSlot();
        if (x < 0) return;
        setNormalItem(x, is);
    }

    /**
     * Returns the index of the first empty slot, or -1 when full, in which case the add methods
     * silently skip the item.
     */
    private int getFreeSlot() {
        for (int x = 0; x < inv.getContents().length; x++) {
            if (inv.getContents()[x] == null) return x;
        }
        return -1;
    }

    public IInventory getDuplicate(boolean temporal) {
        IInventory duplicate = newCopy(inv.getSize() / 9, inv.getTitle(), temporal);
        duplicate.original = this;
        // Copies the map but not the runnables, so actions are shared with the template while
        // later map changes stay separate.
        duplicate.actionMap = new HashMap<>(getActionMap());
        duplicate.getInventory().setContents(inv.getContents());
        InventoryInterface.instace.registerInventory(duplicate);
        return duplicate;
    }

    protected IInventory newCopy(int rows, String title, boolean temporal) {
        return new IInventory(rows, title, temporal);
    }

    public void show(Player p) {
        p.openInventory(getDuplicate(true).getInventory());
    }

    public boolean isSeenBy(Player p) {
        // show opens a registered copy, so its viewers see this inventory too.
        for (IInventory copy : InventoryInterface.instace.inventories) {
            if (copy.original == this && copy.inv.getViewers().contains(p)) return true;
        }
        return inv.getViewers().contains(p);
    }

}
