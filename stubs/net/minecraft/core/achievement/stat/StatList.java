// Stand-in for the host: the item pickup stats, one per item id.
package net.minecraft.core.achievement.stat;

import net.minecraft.core.item.Item;

public class StatList {
	public static final Stat[] pickUpItemStats = new Stat[Item.itemsList.length];

	static {
		for (int i = 0; i < pickUpItemStats.length; i++) {
			pickUpItemStats[i] = new Stat();
		}
	}
}
