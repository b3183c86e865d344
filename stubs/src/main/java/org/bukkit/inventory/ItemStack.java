// Stand-in: see README.md.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private final ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta.hasDisplayName(); }
	/**
	 * Returns the live meta; Bukkit returns a copy needing setItemMeta.
	 */
	public ItemMeta getItemMeta() { return meta; }
}
