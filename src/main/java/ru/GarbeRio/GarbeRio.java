/*
 * Plugin entry point. onEnable stores the instance that EventListener's scheduled tasks use,
 * registers that listener and starts a repeating health check. onDisable cancels every task this
 * plugin scheduled.
 */
package ru.GarbeRio;

import org.bukkit.Bukkit;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class GarbeRio extends JavaPlugin implements Listener {
	private static GarbeRio instance;

	public void onEnable() {
		instance = this;
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
		checkPlayers();		
	}	
	

	public void onDisable() {
		// This also drops pending cooldown removals and collision decrements.
		Bukkit.getScheduler().cancelTasks(this);
	}
	
	public static GarbeRio getInstance() {
		return instance;
	}

	public void checkPlayers(){
	    // The first run comes after 300 ticks, then one every 200 ticks. Each run clears
	    // creativeActions and caps each online player's base max health at 40, logging the old
	    // value.
	    Bukkit.getScheduler().runTaskTimer(this, new Runnable(){
	        @Override
	        public void run(){
	        	Storage.creativeActions.clear();
	            for(Player p : Bukkit.getOnlinePlayers()){
	                if(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue()>40){
	                	instance.getLogger().info(p.getDisplayName() + " > " + p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
	                	p.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(40);
	                }
	            }
	        }   
	    }, 300L, 200L);       
	}
	
	
}
