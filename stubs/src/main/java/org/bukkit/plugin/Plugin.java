// Stand-in for the Bukkit API: just what this plugin, its tests and example call.
package org.bukkit.plugin;

public interface Plugin {
}
