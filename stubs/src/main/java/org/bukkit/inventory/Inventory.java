// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory {

    private final ItemStack[] slots;
    private final String title;
    private final List<Player> viewers = new ArrayList<>();

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int slot, ItemStack is) {
        slots[slot] = is;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    /**
     * Slots past items.length keep their items here, whereas Bukkit clears them.
     */
    public void setContents(ItemStack[] items) {
        System.arraycopy(items, 0, slots, 0, items.length);
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    public List<Player> getViewers() {
        return viewers;
    }

}
