// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    /** Calls every @EventHandler method whose one parameter accepts the event. */
    public void callEvent(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            for (Method m : listener.getClass().getDeclaredMethods()) {
                if (!m.isAnnotationPresent(EventHandler.class) || m.getParameterCount() != 1
                        || !m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.setAccessible(true);
                    m.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception reaches the caller here, whereas Bukkit logs it and
                    // carries on.
                    throw new RuntimeException(e);
                }
            }
        }
    }

}
