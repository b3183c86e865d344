/*
 * Runs the GarbeRio plugin on the stub server: each test gets a freshly enabled plugin from
 * Console.load, fires events through callEvent, advances time with the scheduler's tick, and
 * checks item, attribute, entity and logged state. Log messages are captured by a filter on the
 * plugin's logger.
 */
package ru.GarbeRio;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import com.shampaggon.crackshot.events.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.attribute.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.vehicle.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class GarbeRioTest {
	private final List<String> log = new ArrayList<>();
	private GarbeRio plugin;
	private Player steve;
	private AttributeInstance health;

	@Before
	public void enable() throws Exception {
		// Console.load does not reset these static Storage collections, so they are cleared here.
		Storage.grenade.clear();
		Storage.flashbang.clear();
		Storage.cocopops.clear();
		plugin = (GarbeRio) Console.load();
		// add returns true, so captured records are still logged.
		plugin.getLogger().setFilter(r -> log.add(r.getMessage()));
		steve = new Player("Steve", new Location(0, 64, 0));
		health = steve.getAttribute(Attribute.GENERIC_MAX_HEALTH);
	}

	private void tick(int ticks) { Bukkit.getScheduler().tick(ticks); }

	private <E> E call(E event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private ItemStack item(Material type, String name) {
		ItemStack item = new ItemStack(type);
		// Relies on the stub's getItemMeta returning the item's own meta.
		item.getItemMeta().setDisplayName(name);
		return item;
	}

	@Test
	public void enablesTheMainClassOfPluginYml() {
		assertSame(plugin, GarbeRio.getInstance());
	}

	/**
	 * Untouched through tick 299; tick 300 logs Steve at 60.0, and the run 200 ticks later lowers
	 * 41 to 40.
	 */
	@Test
	public void capsMaxHealthEvery200TicksAfter300() {
		health.setBaseValue(60);
		tick(299);
		assertEquals(60, health.getBaseValue(), 0);
		tick(1);
		assertEquals("[Steve > 60.0]", log.toString());
		health.setBaseValue(41);
		tick(200);
		assertEquals(40, health.getBaseValue(), 0);
	}

	private int interact(Material type, String name) {
		return call(new PlayerInteractEvent(item(type, name))).getItem().getAmount();
	}

	/**
	 * Each name survives only on its own material, with § or & codes alike; elsewhere, even with
	 * trailing text, the amount becomes 0.
	 */
	@Test
	public void removesNamedItemsOfTheWrongMaterial() {
		assertEquals(0, interact(GOLD_BARDING, "§eЯдерная бомба§e 1"));
		assertEquals(1, interact(POWERED_MINECART, "&eЯдерная бомба&e"));
		assertEquals(0, interact(DIAMOND_BARDING, "&eГранатомёт&e"));
		assertEquals(1, interact(GOLD_BARDING, "§eГранатомёт§e"));
		assertEquals(0, interact(POWERED_MINECART, "§eБульдог§e"));
		assertEquals(1, interact(DIAMOND_BARDING, "&eБульдог&e"));
	}

	private boolean shoot(String weapon) { return call(new WeaponPreShootEvent(steve, weapon)).isCancelled(); }

	private Material shootHolding(String name) {
		steve.getInventory().setItemInMainHand(item(GOLD_BARDING, name));
		shoot("AK");
		return steve.getInventory().getItemInMainHand().getType();
	}

	@Test
	public void takesWeaponsOver39RoundsOutOfTheHand() {
		assertEquals(AIR, shootHolding("AK «40»"));
		assertEquals(GOLD_BARDING, shootHolding("AK «39»"));
		assertEquals(GOLD_BARDING, shootHolding("AK «x»"));
	}

	/**
	 * A lowercase title shares Grenade's cooldown and Alex is unaffected; Grenade and Flashbang
	 * free up within 10 ticks, while CocoPops is blocked at tick 39 and fires at 40.
	 */
	@Test
	public void cooldownsPerPlayerAndWeapon() {
		assertFalse(shoot("Grenade"));
		assertTrue(shoot("grenade"));
		assertFalse(call(new WeaponPreShootEvent(new Player("Alex", null), "Grenade")).isCancelled());
		assertFalse(shoot("Flashbang"));
		assertTrue(shoot("Flashbang"));
		assertFalse(shoot("CocoPops"));
		tick(10);
		assertFalse(shoot("Grenade"));
		assertFalse(shoot("Flashbang"));
		tick(29);
		assertTrue(shoot("CocoPops"));
		tick(1);
		assertFalse(shoot("CocoPops"));
	}

	/**
	 * 32 collisions, a 20-tick gap, then 33 more remove the boat; the log lists Steve, 20 blocks
	 * away, but not Far at 40.
	 */
	@Test
	public void removesAVehicleOn33CollisionsInASecond() {
		Entity boat = new Entity("Boat", new Location(20, 64, 0));
		new Player("Far", new Location(60, 64, 0));
		for (int i = 0; i < 65; i++) {
			if (i == 32) tick(20);
			assertTrue(Entity.world.contains(boat));
			call(new VehicleEntityCollisionEvent(boat));
		}
		assertFalse(Entity.world.contains(boat));
		assertTrue(log.get(0).contains("(" + boat.getEntityId() + ") [Steve]"));
	}

	@Test
	public void disableCancelsTheTasks() {
		health.setBaseValue(60);
		plugin.onDisable();
		tick(300);
		assertEquals(60, health.getBaseValue(), 0);
	}
}
