// Stand-in: see README.md.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
	public static final List<Entity> world = new ArrayList<>();
	private static int lastId;
	private final int id = ++lastId;
	private final String name;
	private final Location location;

	public Entity(String name, Location location) { this.name = name; this.location = location; world.add(this); }
	public String getName() { return name; }
	public int getEntityId() { return id; }
	public Location getLocation() { return location; }
	public void remove() { world.remove(this); }

	/**
	 * Compares entity positions with inclusive limits rather than Bukkit's bounding boxes.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : world)
			if (e != this && Math.abs(e.location.x - location.x) <= x && Math.abs(e.location.y - location.y) <= y
					&& Math.abs(e.location.z - location.z) <= z) near.add(e);
		return near;
	}
}
