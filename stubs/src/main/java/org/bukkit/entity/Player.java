// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.entity;

import java.util.Collection;

public class Player {
  private final String name;
  private final Collection<String> permissions;

  public Player(String name, Collection<String> permissions) {
    this.name = name;
    this.permissions = permissions;
  }

  public String getName() {
    return name;
  }

  /**
   * Checks only the given list, unlike Bukkit's permission defaults.
   */
  public boolean hasPermission(String node) {
    return permissions.contains(node);
  }

  public void sendMessage(String message) {
    System.out.println("[to " + name + "] " + message);
  }
}
