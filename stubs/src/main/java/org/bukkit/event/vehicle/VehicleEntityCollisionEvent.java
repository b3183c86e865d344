// Stand-in: see README.md.
package org.bukkit.event.vehicle;

import org.bukkit.entity.*;

public class VehicleEntityCollisionEvent {
	private final Entity vehicle;

	/**
	 * No collided entity, unlike Bukkit's.
	 */
	public VehicleEntityCollisionEvent(Entity vehicle) { this.vehicle = vehicle; }
	public Entity getVehicle() { return vehicle; }
}
