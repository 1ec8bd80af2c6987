// Stand-in for the Bukkit API.
package org.bukkit.event;

public abstract class Event {

    public abstract HandlerList getHandlers();

    public enum Result {
        DENY, DEFAULT
    }

}
