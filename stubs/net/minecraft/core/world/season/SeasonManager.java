// Stand-in for the host: the seasons of one world.
package net.minecraft.core.world.season;

import java.util.List;

import net.minecraft.core.world.World;

public abstract class SeasonManager {
	protected final World world;

	protected SeasonManager(World world) {
		this.world = world;
	}

	public abstract List<Season> getSeasons();

	public abstract Season getCurrentSeason();
}
