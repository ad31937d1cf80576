/*
 * A Bukkit plugin that, once enabled, listens for block placements and cancels certain placed
 * types unless the placing player holds a matching permission node. On enable it stores the plugin
 * logger in a field and registers the same object as an event listener, so the handler can use
 * that field. Each placement then passes through a chain of type checks. For each listed type, a
 * permitted player's placement is only logged. For anyone else, the event is cancelled, a log line
 * is written and a chat message is sent.
 */
package me.Lorrefen.RyanProof;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
  implements Listener
{
  /**
   * Assigned in onEnable before listener registration; onBlockPlace reads it for every logged
   * outcome, so it must be set before any event is delivered.
   */
  public Logger log;

  /**
   * Called by Bukkit when the plugin is enabled; it does all setup, as there is no other startup
   * code here.
   */
  public void onEnable()
  {
    this.log = getLogger();
    // Passes this instance as both the listener and the owning plugin; without this call
    // onBlockPlace is never invoked. The logger is already stored on the line above, so the
    // handler can use it from the first event.
    getServer().getPluginManager().registerEvents(this, this);
    ///Console Output///
    getLogger().info("RyanProof is preparing to run on your server...");
    getLogger().info("RyanProof finished preparing!");
    getLogger().info("RyanProof 1.1.0 is enabled!!");
    getLogger().info("RyanProof is now protecting your server!");
    //Don't forget to update your version number here if you change versions!
  }

  /**
   * The annotation lets registerEvents find this method; with Bukkit's defaults it runs at normal
   * priority and still receives events already cancelled by other listeners.
   */
  @EventHandler
  public void onBlockPlace(BlockPlaceEvent evt) {
    
    //Proofs start here
    
    //Block stuff//
    
    if (evt.getBlockPlaced().getType().equals(Material.TNT)) {
      // Permission nodes are checked per player as literal strings. For example, a player lacking
      // RyanProof.TNT.allow who places TNT gets the event cancelled, a console line naming them
      // and a chat notice.
      if (evt.getPlayer().hasPermission("RyanProof.TNT.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just placed a TNT block on the Map!");
      } else {
        // Cancelling the BlockPlaceEvent stops the placement; the log and chat message that follow
        // are purely informational.
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from placing a TNT block on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place TNT on this server!");
      }
    }
    // The checks are independent ifs rather than else-ifs. Each compares the same placed type
    // against a different Material constant, so at most one body runs per event and their order
    // does not change the outcome.
    if (evt.getBlockPlaced().getType().equals(Material.WATER_BUCKET)) {
      if (evt.getPlayer().hasPermission("RyanProof.Water.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just placed water on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from placing water on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place water on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.BEDROCK)) {
      if (evt.getPlayer().hasPermission("RyanProof.Bedrock.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just placed bedrock on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from placing bedrock on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place bedrock on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.LAVA_BUCKET)) {
      if (evt.getPlayer().hasPermission("RyanProof.Lava.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just placed lava on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from placing lava on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place lava on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.BUCKET)) {
      if (evt.getPlayer().hasPermission("RyanProof.Bucket.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used a bucket on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using a bucket on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to use buckets on this server!");
      }
    }
    //Item stuff//
    if (evt.getBlockPlaced().getType().equals(Material.FLINT_AND_STEEL)) {
      // The node is matched exactly as written, including the ampersand, so server permission
      // settings must use this same string.
      if (evt.getPlayer().hasPermission("RyanProof.Flint&Steel.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used flint and steel on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using flint and steel on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to use flint and steel on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.DRAGON_EGG)) {
      if (evt.getPlayer().hasPermission("RyanProof.EnderDragonEgg.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used a ender dragon egg on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using a ender dragon egg on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to use a ender dragon egg on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.FIRE)) {
      if (evt.getPlayer().hasPermission("RyanProof.Fire.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used fire on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using fire on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place fire on this server!");
      }
    }
    if (evt.getBlockPlaced().getType().equals(Material.FIREBALL)) {
      if (evt.getPlayer().hasPermission("RyanProof.Fireball.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used a fireball on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using a fireball on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place fireballs on this server!");
      }
    }
    // Uses the node RyanProof.MobEgg.allow, which is distinct from the node checked for
    // MONSTER_EGGS below.
    if (evt.getBlockPlaced().getType().equals(Material.MONSTER_EGG)) {
      if (evt.getPlayer().hasPermission("RyanProof.MobEgg.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used a mob egg on the Map!");
      } else {
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using a mob egg on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place mob eggs on this server!");
      }
    }

    // MONSTER_EGGS is a separate constant guarded by its own node, RyanProof.Mobeggs.allow. It
    // writes the same log and chat text as the MONSTER_EGG branch, so console output cannot tell
    // the two apart.
    if (evt.getBlockPlaced().getType().equals(Material.MONSTER_EGGS))
    {
      if (evt.getPlayer().hasPermission("RyanProof.Mobeggs.allow")) {
        this.log.info(evt.getPlayer().getName() + " has just used a mob egg on the Map!");
      } else {
        // As in every branch, the event is cancelled before logging and messaging, so the
        // placement is blocked even if sending the message fails.
        evt.setCancelled(true);
        this.log.info(evt.getPlayer().getName() + " has been stopped from using a mob egg on the Map!");
        Player p = evt.getPlayer();
        p.sendMessage("[RyanProof] You have no permisson to place mob eggs on this server!");
      }
    }
  }
}
