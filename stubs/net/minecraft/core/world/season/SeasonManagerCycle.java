// Stand-in for the host: seasons that follow each other, each lasting its configured days.
package net.minecraft.core.world.season;

import java.util.List;

import net.minecraft.core.world.World;

public class SeasonManagerCycle extends SeasonManager {
	private final SeasonConfig config;

	public SeasonManagerCycle(World world, SeasonConfig config) {
		this.config = config;
	}

	public SeasonConfig getConfig() {
		return config;
	}

	public List<Season> getSeasons() {
		return config.getSeasons();
	}
}
