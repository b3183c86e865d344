/*
 * Static state shared by the plugin: the weapon cooldown sets of player names, collision counts
 * keyed by entity id, and creativeActions, which GarbeRio clears periodically.
 */
package ru.GarbeRio;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Storage {

	static Set<String> grenade = new HashSet<String>();
	static Set<String> flashbang = new HashSet<String>();
	static Set<String> cocopops = new HashSet<String>();
	static Map<Integer, Integer> vehicles = new HashMap<Integer, Integer>();
	static Map<String, Integer> creativeActions = new HashMap<String, Integer>();
	
}
