// Stand-in: see README.md.
package org.bukkit.event.player;

import org.bukkit.inventory.*;

public class PlayerInteractEvent {
	private final ItemStack item;

	/**
	 * Item only, unlike Bukkit's player, action and block.
	 */
	public PlayerInteractEvent(ItemStack item) { this.item = item; }
	public ItemStack getItem() { return item; }
}
