// Stand-in for the Bukkit API: just what this plugin, its tests and example call.
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();

    public enum Result {
        DENY, DEFAULT, ALLOW
    }

}
