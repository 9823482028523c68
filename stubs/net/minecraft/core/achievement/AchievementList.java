// Stand-in for the host: the achievements the project uses.
package net.minecraft.core.achievement;

import net.minecraft.core.achievement.stat.Stat;

public class AchievementList {
	public static final Stat OPEN_INVENTORY = new Stat();
}
