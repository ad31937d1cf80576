/*
 * Drives the plugin through the stub server and checks how it answers block placements. Before
 * each test, load attaches handler to the RyanProof logger, so logged collects log messages, and
 * then enables the plugin named in plugin.yml on the test class path. The placed helper clears
 * both lists, fires a BlockPlaceEvent for a player named Ryan who holds only the given permission
 * nodes, and records anything sent to that player in told. The tests then compare told and logged
 * with the expected refusals, log lines and outcomes.
 */
package me.Lorrefen.RyanProof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The plugin as the server joins it: loaded from plugin.yml, blocks placed through the PluginManager.
public class MainTest {
  /**
   * Each row holds a material, the single node that allows it, and the phrase that completes the
   * refusal message.
   */
  private static final Object[][] GUARDED = {
    {Material.TNT, "RyanProof.TNT.allow", "place TNT"},
    {Material.WATER_BUCKET, "RyanProof.Water.allow", "place water"},
    {Material.BEDROCK, "RyanProof.Bedrock.allow", "place bedrock"},
    {Material.LAVA_BUCKET, "RyanProof.Lava.allow", "place lava"},
    {Material.BUCKET, "RyanProof.Bucket.allow", "use buckets"},
    {Material.FLINT_AND_STEEL, "RyanProof.Flint&Steel.allow", "use flint and steel"},
    {Material.DRAGON_EGG, "RyanProof.EnderDragonEgg.allow", "use a ender dragon egg"},
    {Material.FIRE, "RyanProof.Fire.allow", "place fire"},
    {Material.FIREBALL, "RyanProof.Fireball.allow", "place fireballs"},
    {Material.MONSTER_EGG, "RyanProof.MobEgg.allow", "place mob eggs"},
    {Material.MONSTER_EGGS, "RyanProof.Mobeggs.allow", "place mob eggs"},
  };

  private final Logger log = Logger.getLogger("RyanProof");
  private final List<String> logged = new ArrayList<>();
  private final List<String> told = new ArrayList<>();
  private final Server server = new Server();
  private final Handler handler = new Handler() {
    public void publish(LogRecord record) {
      logged.add(record.getMessage());
    }

    public void flush() {
    }

    public void close() {
    }
  };

  @Before
  public void load() throws Exception {
    log.addHandler(handler);
    server.load(getClass().getClassLoader());
  }

  @After
  public void unload() {
    // Loggers are global, so a handler left attached would keep adding records to an earlier test
    // instance's list.
    log.removeHandler(handler);
  }

  private boolean placed(Material type, String... nodes) throws Exception {
    logged.clear();
    told.clear();
    BlockPlaceEvent evt = new BlockPlaceEvent(new Block(type), new Player("Ryan", Arrays.asList(nodes)) {
      public void sendMessage(String message) {
        told.add(message);
      }
    });
    server.getPluginManager().callEvent(evt);
    // True means no listener cancelled the event.
    return !evt.isCancelled();
  }

  @Test
  public void enableLogsStartUpAndRegistersListener() throws Exception {
    assertEquals(Arrays.asList("RyanProof is preparing to run on your server...", "RyanProof finished preparing!",
        "RyanProof 1.1.0 is enabled!!", "RyanProof is now protecting your server!"), logged);
    // A refused TNT placement shows that enabling registered the listener.
    assertFalse(placed(Material.TNT));
  }

  @Test
  public void eachGuardedMaterialNeedsItsOwnNode() throws Exception {
    for (int i = 0; i < GUARDED.length; i++) {
      Material type = (Material) GUARDED[i][0];
      String node = (String) GUARDED[i][1];
      assertFalse(type.name(), placed(type));
      assertEquals(Collections.singletonList("[RyanProof] You have no permisson to " + GUARDED[i][2]
          + " on this server!"), told);
      assertTrue(logged.get(0).startsWith("Ryan has been stopped from "));
      assertTrue(type.name(), placed(type, node));
      assertEquals(Collections.emptyList(), told);
      assertTrue(logged.get(0).startsWith("Ryan has just "));
      // The previous row's node must not grant this material; for i = 0 the index wraps to (0 + 11
      // - 1) % 11 = 10, the MONSTER_EGGS node.
      assertFalse(type.name(), placed(type, (String) GUARDED[(i + GUARDED.length - 1) % GUARDED.length][1]));
    }
  }

  @Test
  public void otherMaterialGoesThroughUntouched() throws Exception {
    assertTrue(placed(Material.STONE));
    assertEquals(Collections.emptyList(), told);
    assertEquals(Collections.emptyList(), logged);
  }
}
