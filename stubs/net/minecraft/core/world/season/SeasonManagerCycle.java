// Stand-in for the host: seasons that follow each other, each lasting its configured days.
package net.minecraft.core.world.season;

import java.util.List;

import net.minecraft.core.world.World;

public class SeasonManagerCycle extends SeasonManager {
	public static final int DAY_LENGTH = 24000;

	private final SeasonConfig config;

	public SeasonManagerCycle(World world, SeasonConfig config) {
		super(world);
		this.config = config;
	}

	public SeasonConfig getConfig() {
		return config;
	}

	public List<Season> getSeasons() {
		return config.getSeasons();
	}

	/** The season the world's day falls in, counting days from the start of the current year. */
	public Season getCurrentSeason() {
		int yearDays = 0;
		for (Season season : getSeasons()) {
			yearDays += config.getSeasonLength(season);
		}
		if (yearDays == 0) {
			return null;
		}
		long day = Math.floorMod(world.getWorldTime() / DAY_LENGTH, (long) yearDays);
		for (Season season : getSeasons()) {
			day -= config.getSeasonLength(season);
			if (day < 0) {
				return season;
			}
		}
		return null;
	}
}
