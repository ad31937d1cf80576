// Stand-in for the Bukkit API (no registry here serves it).
package org.bukkit;

/**
 * This has only these twelve constants, unlike Bukkit's full list.
 */
public enum Material {
  TNT, WATER_BUCKET, BEDROCK, LAVA_BUCKET, BUCKET, FLINT_AND_STEEL, DRAGON_EGG, FIRE, FIREBALL, MONSTER_EGG,
  MONSTER_EGGS, STONE
}
