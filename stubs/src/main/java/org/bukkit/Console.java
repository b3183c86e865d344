// Stand-in server: see README.md.
package org.bukkit;

import com.shampaggon.crackshot.events.*;
import java.util.*;
import org.bukkit.attribute.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public class Console {
	// A new server that enables the main class that plugin.yml names.
	public static JavaPlugin load() throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Entity.world.clear();
		Properties yml = new Properties();
		// Parsed with java.util.Properties, which splits each line at the first ':', '=' or space,
		// so only flat key: value lines read as Bukkit's YAML would.
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		// Bukkit would load the class through its own plugin class loader.
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine().trim();
			String[] a = line.split(" ");
			Entity e = null;
			for (Entity each : Entity.world) if (each.getName().equals(a[a.length > 1 ? 1 : 0])) e = each;
			Player p = e instanceof Player ? (Player) e : null;
			switch (a[0]) {
			case "join":
				new Player(a[1], location(a)).getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(Double.parseDouble(a[5]));
				break;
			case "boat":
				new Entity(a[1], location(a));
				break;
			case "hold":
				ItemStack item = new ItemStack(Material.valueOf(a[2]));
				item.getItemMeta().setDisplayName(line.split(" ", 4)[3]);
				p.getInventory().setItemInMainHand(item);
				break;
			case "interact":
				item = p.getInventory().getItemInMainHand();
				Bukkit.pluginManager.callEvent(new PlayerInteractEvent(item));
				System.out.println("amount " + item.getAmount());
				break;
			case "shoot":
				WeaponPreShootEvent shot = new WeaponPreShootEvent(p, a[2]);
				Bukkit.pluginManager.callEvent(shot);
				System.out.println((shot.isCancelled() ? "cancelled" : "fired") + ", hand: " + p.getInventory().getItemInMainHand().getType());
				break;
			case "collide":
				for (int i = Integer.parseInt(a[2]); e != null && i > 0; i--) Bukkit.pluginManager.callEvent(new VehicleEntityCollisionEvent(e));
				break;
			case "tick":
				Bukkit.scheduler.tick(Integer.parseInt(a[1]));
			}
		}
		plugin.onDisable();
	}

	private static Location location(String[] a) {
		return new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
	}
}
