// Stand-in for the host: the seasons of a year in order, each with its length in days.
package net.minecraft.core.world.season;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SeasonConfig {
	private final Map<Season, Integer> lengths = new LinkedHashMap<>();

	public SeasonConfig withSeason(Season season, int days) {
		lengths.put(season, days);
		return this;
	}

	public List<Season> getSeasons() {
		return new ArrayList<>(lengths.keySet());
	}

	public int getSeasonLength(Season season) {
		return lengths.getOrDefault(season, 0);
	}
}
