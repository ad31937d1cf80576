// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, this is not an Event subclass and has no handler list.
 */
public class BlockPlaceEvent {
  private final Block placed;
  private final Player player;
  private boolean cancelled;

  public BlockPlaceEvent(Block placed, Player player) {
    this.placed = placed;
    this.player = player;
  }

  public Block getBlockPlaced() {
    return placed;
  }

  public Player getPlayer() {
    return player;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }
}
