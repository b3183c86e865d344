// Stand-in: see README.md.
package org.bukkit.plugin.java;

import java.util.logging.*;

public abstract class JavaPlugin {
	/**
	 * A plain JDK logger, not Bukkit's PluginLogger.
	 */
	private final Logger logger = Logger.getLogger(getClass().getSimpleName());

	public void onEnable() {}
	public void onDisable() {}
	public Logger getLogger() { return logger; }
}
