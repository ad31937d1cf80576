// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;

public abstract class JavaPlugin {
  private Server server;
  private Logger logger;

  public void init(Server server, String name) {
    this.server = server;
    // This is a plain named logger. Bukkit's plugin logger prefixes messages.
    this.logger = Logger.getLogger(name);
  }

  public void onEnable() {
  }

  public Logger getLogger() {
    return logger;
  }

  public Server getServer() {
    return server;
  }
}
