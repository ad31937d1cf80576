// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.block;

import org.bukkit.Material;

/**
 * This is a plain class, where Bukkit's Block is an interface.
 */
public class Block {
  private final Material type;

  public Block(Material type) {
    this.type = type;
  }

  public Material getType() {
    return type;
  }
}
