/*
 * Plugin entry point that keeps a static handle to itself and a list of registered inventories,
 * which the listener searches on every click and close. Lookups are linear scans returning the
 * first match or null, so registration order decides which match wins.
 */
package net.bradelia.inventoryinterface;

import java.util.List;
import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryInterface extends JavaPlugin {

    public static InventoryInterface instace;

    public List<IInventory> inventories;

    // normal plugin stuff

    public void onEnable() {
        // Set before anything else, since IInventory and the listener reach the plugin through
        // this static field.
        instace = this;
        inventories = new ArrayList<>(); //initialize list
        registerEvents();
    }

    /**
     * A null name or lore leaves that part of the item meta unchanged.
     */
    public static ItemStack genItem(Material mat, String name, List<String> lore) { //utility method to generate an item with meta data
        ItemStack is = new ItemStack(mat);
        ItemMeta meta = is.getItemMeta();
        if (name != null) meta.setDisplayName(name);
        if (lore != null) meta.setLore(lore);
        is.setItemMeta(meta);
        return is;
    }

    private void registerEvents() {
        getServer().getPluginManager().registerEvents(new InventoryListener(), this);
    }

    // methods

    public IInventory registerInventory(int rows, String title) {
        // The inventory is non-temporal, so it stays registered after closing.
        IInventory inv = new IInventory(rows, title, false);
        inventories.add(inv);
        return inv;
    }

    public void registerInventory(IInventory inv) {
        inventories.add(inv);
    }

    /**
     * IInventory does not override equals, so this removes that exact instance only.
     */
    public void unregisterInventory(IInventory inv) {
        if (inventories.contains(inv)) {
            inventories.remove(inv);
        }
    }

    /**
     * Returns null for unregistered inventories, including a null argument, which the listener
     * treats as not its own.
     */
    public IInventory getInventory(Inventory inv) {
        for (IInventory iinv : inventories) {
            if (iinv.getInventory().equals(inv)) {
                return iinv;
            }
        }
        return null;
    }

    public IInventory getInventory(UUID uuid) {
        for (IInventory i : inventories) {
            if (i.getUUID().equals(uuid)) return i;
        }
        return null;
    }

    public boolean isRegistered(Inventory inv) {
        for (IInventory iinv : inventories) {
            if (iinv.getInventory().equals(inv)) return true;
        }
        return false;
    }

}
