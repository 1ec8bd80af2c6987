/*
 * Click action that records a setting: each run stores the given value under the configured key in
 * the shared map, replacing any earlier choice.
 */
package net.bradelia.inventoryinterface;

import java.util.Map;

import org.bukkit.event.inventory.InventoryClickEvent;

public class ConfigurationInventoryRunnable implements InventoryRunnable {

    protected Map<String, Object> config;
    protected String var;
    protected Object value;

    /**
     * Leaves value null, so a click stores null under the key.
     */
    public ConfigurationInventoryRunnable(Map<String, Object> config, String cfgName) {
        this.config = config;
        this.var = cfgName;
    }

    public ConfigurationInventoryRunnable(Map<String, Object> config, String cfgName, Object value) {
        this(config, cfgName);
        this.value = value;
    }

    @Override
    public void run(InventoryClickEvent event) {
        config.put(var, value);
    }

}
