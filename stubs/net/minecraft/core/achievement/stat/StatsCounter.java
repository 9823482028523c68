// Stand-in for the host: counts per stat.
package net.minecraft.core.achievement.stat;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
	private final Map<Stat, Integer> counts = new HashMap<>();

	public void addStat(Stat stat, int amount) {
		counts.merge(stat, amount, Integer::sum);
	}

	public int readStat(Stat stat) {
		return counts.getOrDefault(stat, 0);
	}
}
