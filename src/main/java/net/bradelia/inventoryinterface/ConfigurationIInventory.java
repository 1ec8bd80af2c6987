package net.bradelia.inventoryinterface;

import java.util.HashMap;

import org.bukkit.inventory.ItemStack;

public class ConfigurationIInventory extends IInventory {

    /**
     * Shared by reference with every runnable this inventory creates and with its copies, so
     * clicks write straight into this map.
     */
    private HashMap<String, Object> config = new HashMap<>();

    public ConfigurationIInventory(int rows, String title, boolean temporal) {
        super(rows, title, temporal);
    }

    /**
     * Clicking the slot stores value under cfgName; items with the same cfgName overwrite one
     * another's choice.
     */
    public void setConfigItem(int slot, ItemStack is, String cfgName, Object value) {
        ConfigurationInventoryRunnable runnable = new ConfigurationInventoryRunnable(config, cfgName, value);
        super.setActionItem(slot, is, runnable);
    }

    @Override
    protected IInventory newCopy(int rows, String title, boolean temporal) {
        ConfigurationIInventory copy = new ConfigurationIInventory(rows, title, temporal);
        copy.config = config;
        return copy;
    }

    public HashMap<String, Object> getConfig() {
        return config;
    }

}
