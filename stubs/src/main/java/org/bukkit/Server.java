// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
  private final PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager() {
    return pluginManager;
  }
}
