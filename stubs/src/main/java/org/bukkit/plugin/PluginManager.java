// Stand-in: see README.md.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) {
		for (EventPriority priority : EventPriority.values())
			for (Listener l : listeners)
				for (Method m : l.getClass().getMethods()) {
					EventHandler h = m.getAnnotation(EventHandler.class);
					if (h != null && h.priority() == priority && m.getParameterTypes()[0].isInstance(event)) try {
						m.invoke(l, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception propagates here; Bukkit logs it and keeps
						// dispatching.
						throw new RuntimeException(e);
					}
				}
	}
}
