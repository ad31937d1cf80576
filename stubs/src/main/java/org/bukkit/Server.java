// Stand-in for the Bukkit API and a Minecraft server (no registry here serves them).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
  private final PluginManager pluginManager = new PluginManager();

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  // Reads plugin.yml from the loader, creates its main class, hands it this server and enables it.
  public void load(ClassLoader loader) throws Exception {
    // This reads plugin.yml as Java properties, where Bukkit parses YAML, so only flat "key:
    // value" lines work.
    Properties yml = new Properties();
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      yml.load(in);
    }
    JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getDeclaredConstructor().newInstance();
    plugin.init(this, yml.getProperty("name"));
    plugin.onEnable();
  }

  // Arguments: plugin jars. Console lines: <player> <MATERIAL> [permission ...], each a block placed.
  public static void main(String[] args) throws Exception {
    System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
    Server server = new Server();
    for (String jar : args) {
      server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
    }
    BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = console.readLine()) != null;) {
      String[] words = line.trim().split("\\s+");
      Player player = new Player(words[0], Arrays.asList(words).subList(2, words.length));
      BlockPlaceEvent evt = new BlockPlaceEvent(new Block(Material.valueOf(words[1])), player);
      server.pluginManager.callEvent(evt);
      System.out.println(words[0] + " placing " + words[1] + ": " + (evt.isCancelled() ? "cancelled" : "went through"));
    }
  }
}
