// Stand-in: see README.md.
package org.bukkit.inventory;

import org.bukkit.*;

public class PlayerInventory {
	private ItemStack hand;

	public ItemStack getItemInMainHand() { return hand != null ? hand : new ItemStack(Material.AIR); }
	public void setItemInMainHand(ItemStack item) { hand = item; }
}
