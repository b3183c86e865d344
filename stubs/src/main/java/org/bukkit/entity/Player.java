// Stand-in: see README.md.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.inventory.*;

public class Player extends Entity {
	private final PlayerInventory inventory = new PlayerInventory();
	private final AttributeInstance maxHealth = new AttributeInstance();

	public Player(String name, Location location) { super(name, location); }
	public String getDisplayName() { return getName(); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Ignores the argument; every attribute maps to the one max-health instance.
	 */
	public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }
}
