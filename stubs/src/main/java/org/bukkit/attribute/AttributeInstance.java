// Stand-in: see README.md.
package org.bukkit.attribute;

public class AttributeInstance {
	private double baseValue = 20;

	public double getBaseValue() { return baseValue; }
	/**
	 * No modifiers or getValue here.
	 */
	public void setBaseValue(double value) { baseValue = value; }
}
