// Stand-in for the host: the seasons of one world.
package net.minecraft.core.world.season;

import java.util.List;

public abstract class SeasonManager {
	public abstract List<Season> getSeasons();
}
