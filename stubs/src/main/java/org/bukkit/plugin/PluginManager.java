// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final List<Listener> listeners = new ArrayList<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.add(listener);
  }

  /**
   * Ignores priority and ignoreCancelled, which Bukkit honors; Bukkit also catches handler
   * exceptions.
   */
  public void callEvent(Object event) throws Exception {
    for (Listener listener : listeners) {
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
            && method.getParameterTypes()[0].isInstance(event)) {
          method.invoke(listener, event);
        }
      }
    }
  }
}
