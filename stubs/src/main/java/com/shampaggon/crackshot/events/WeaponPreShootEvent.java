// Stand-in: see README.md.
package com.shampaggon.crackshot.events;

import org.bukkit.entity.*;

/**
 * Not a Bukkit Event subclass, unlike CrackShot's.
 */
public class WeaponPreShootEvent {
	private final Player player;
	private final String weaponTitle;
	private boolean cancelled;

	public WeaponPreShootEvent(Player player, String weaponTitle) { this.player = player; this.weaponTitle = weaponTitle; }
	public Player getPlayer() { return player; }
	public String getWeaponTitle() { return weaponTitle; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
