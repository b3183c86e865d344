// Stand-in: see README.md.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public final class Bukkit {
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() { return pluginManager; }
	public static BukkitScheduler getScheduler() { return scheduler; }

	/**
	 * A fresh list of every Player in Entity.world.
	 */
	public static List<Player> getOnlinePlayers() {
		List<Player> players = new ArrayList<>();
		for (Entity e : Entity.world) if (e instanceof Player) players.add((Player) e);
		return players;
	}
}
