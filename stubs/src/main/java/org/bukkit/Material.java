// Stand-in: see README.md.
package org.bukkit;

/**
 * Only four of Bukkit's materials.
 */
public enum Material { AIR, POWERED_MINECART, GOLD_BARDING, DIAMOND_BARDING }
