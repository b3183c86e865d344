/*
 * Polices items, weapons and vehicles through Bukkit events. Items whose display names carry one
 * of three prefixes are deleted when their material differs from the expected one. Weapons whose
 * name shows an ammo count above 39 are taken from the hand. Three CrackShot weapons get
 * per-player cooldowns. Vehicle collisions are counted per entity id, and a vehicle whose count
 * passes 32 is removed and logged. All counters live in Storage's static collections, and the
 * scheduled tasks rely on GarbeRio.getInstance() having been set in onEnable.
 */
package ru.GarbeRio;

import com.shampaggon.crackshot.events.WeaponPreShootEvent;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.vehicle.VehicleEntityCollisionEvent;

public class EventListener implements Listener{

	/**
	 * LOWEST priority makes this handler run before handlers of higher priority, so a mismatched
	 * stack is already emptied when they see the event.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onInteract(PlayerInteractEvent e){
		if (e.getItem() !=null && e.getItem().hasItemMeta() && e.getItem().getItemMeta().hasDisplayName()){
			// Colour codes are rewritten from § to & so the prefix test matches the &-form, and
			// setAmount(0) empties the held stack.
			if (e.getItem().getItemMeta().getDisplayName().replace("§", "&").startsWith("&eЯдерная бомба&e")){					
				if (e.getItem().getType() != Material.POWERED_MINECART){
					e.getItem().setAmount(0);
				}
			} else if (e.getItem().getItemMeta().getDisplayName().replace("§", "&").startsWith("&eГранатомёт&e")){
				if (e.getItem().getType() != Material.GOLD_BARDING){
					e.getItem().setAmount(0);
				}
			} else if (e.getItem().getItemMeta().getDisplayName().replace("§", "&").startsWith("&eБульдог&e")){
				if (e.getItem().getType() != Material.DIAMOND_BARDING){
					e.getItem().setAmount(0);
				}
			}
		}
	}
	
	
    @EventHandler
    public void onShot(WeaponPreShootEvent e) {
    	Player p = e.getPlayer();
        
        if (p.getInventory().getItemInMainHand().hasItemMeta()){
            String name = p.getInventory().getItemInMainHand().getItemMeta().getDisplayName();
            // The name must end with » and contain exactly one «. For example "AK «45»" splits
            // into "AK " and "45»", which parses to 45, so the item is removed. A count that fails
            // to parse leaves ammo at 0 and nothing is removed.
            if (name!=null && name.endsWith("»") && name.split("«").length == 2){
            	int ammo = 0;
            	try {
            		ammo = Integer.parseInt(name.split("«")[1].replace("»", ""));
            	} catch (NumberFormatException ex){}
            	// weapons showing more than 39 rounds are removed from the hand
            	if (ammo > 39){
            		p.getInventory().setItemInMainHand(null);
            	}
            	
            }
        }
        
        // A name already in the set means the weapon is still on cooldown, so the shot is
        // cancelled. Otherwise the name is added and dropped again after 10 ticks for Grenade and
        // Flashbang, or 40 ticks for CocoPops.
        if (e.getWeaponTitle().equalsIgnoreCase("Grenade")){
        	
        	if (Storage.grenade.contains(p.getName())){
        		e.setCancelled(true);
        	} else {
        		Storage.grenade.add(p.getName());
        		removeFromList(p.getName(), 10, Storage.grenade);
        	}
        } else if (e.getWeaponTitle().equalsIgnoreCase("Flashbang")){
        	
        	if (Storage.flashbang.contains(p.getName())){
        		e.setCancelled(true);
        	} else {
        		Storage.flashbang.add(p.getName());
        		removeFromList(p.getName(), 10, Storage.flashbang);
        	}
        } else if (e.getWeaponTitle().equalsIgnoreCase("CocoPops")){
        	
        	if (Storage.cocopops.contains(p.getName())){
        		e.setCancelled(true);
        	} else {
        		Storage.cocopops.add(p.getName());
        		removeFromList(p.getName(), 40, Storage.cocopops);
        	}
        }
    }

	
	@EventHandler
	public void onBoatMine(VehicleEntityCollisionEvent e){
		// each collision counts for one second; too many at once removes the vehicle
		if (Storage.vehicles.containsKey(e.getVehicle().getEntityId())){
			// The entity id is the key, so the count follows this vehicle only.
			Storage.vehicles.put(e.getVehicle().getEntityId(), Storage.vehicles.get(e.getVehicle().getEntityId())+1);			
		} else {			
			Storage.vehicles.put(e.getVehicle().getEntityId(), 1);
		}
		// For example, a 33rd collision within 20 ticks pushes the count to 33, and the vehicle is
		// removed. Players within 32 blocks on each axis are named in the log.
		if (Storage.vehicles.get(e.getVehicle().getEntityId())>32){
			Storage.vehicles.remove(e.getVehicle().getEntityId());
			e.getVehicle().remove();
			StringBuilder names = new StringBuilder();
			for (Entity ent : e.getVehicle().getNearbyEntities(32, 32, 32)){
				if (ent instanceof Player){
					names.append(ent.getName() + " ");
				}				
			}
			if (names.length()>0){
				// Drops the trailing space left by the last appended name.
				names.deleteCharAt(names.length()-1);
			}
			GarbeRio.getInstance().getLogger().info("Объект " + e.getVehicle().getLocation() + " ("+e.getVehicle().getEntityId()+") [" + names + "] был удалён по причине срабатывания более 10 событий в секунду связанных с ним.");
			// Returning skips the delayed decrement, since the entry is already gone.
			return;
		}
		
		Bukkit.getScheduler().runTaskLater(GarbeRio.getInstance(), new Runnable(){
    		@Override
			public void run(){
				// The containsKey guard keeps a vehicle removed in the meantime from being put
				// back into the map. A count can fall to 0 but stays in the map.
				if (Storage.vehicles.containsKey(e.getVehicle().getEntityId())){
					Storage.vehicles.put(e.getVehicle().getEntityId(), Storage.vehicles.get(e.getVehicle().getEntityId())-1);
				}
			}
    	}, 20L);
		
	}
    	
    /**
     * The delay is in server ticks. Removing a name that is no longer present does nothing.
     */
    public void removeFromList(final String name, long time, final Set<String> list){
    	Bukkit.getScheduler().runTaskLater(GarbeRio.getInstance(), new Runnable(){
    		@Override
			public void run(){
				list.remove(name);
			}
    	}, time);    	
    }

}
