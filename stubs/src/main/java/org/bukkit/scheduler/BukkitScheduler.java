// Stand-in: see README.md.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.*;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long now;

	public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(new Task(plugin, task, now + delay)); }

	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		// Bukkit returns a BukkitTask here; this stub returns nothing and reschedules the timer
		// before each run.
		runTaskLater(plugin, () -> { runTaskTimer(plugin, task, period, period); task.run(); }, delay);
	}

	public void cancelTasks(JavaPlugin plugin) { tasks.removeIf(t -> t.plugin == plugin); }

	public void tick(int ticks) {
		for (; ticks > 0; ticks--) {
			now++;
			for (Task t : new ArrayList<>(tasks)) if (t.due <= now && tasks.remove(t)) t.task.run();
		}
	}

	private static class Task {
		final JavaPlugin plugin;
		final Runnable task;
		final long due;

		Task(JavaPlugin plugin, Runnable task, long due) { this.plugin = plugin; this.task = task; this.due = due; }
	}
}
