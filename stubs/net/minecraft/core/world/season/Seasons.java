// Stand-in for the host: the overworld's seasons.
package net.minecraft.core.world.season;

public class Seasons {
	public static final Season OVERWORLD_SPRING = new Season("season.overworld.spring");
	public static final Season OVERWORLD_SUMMER = new Season("season.overworld.summer");
	public static final Season OVERWORLD_FALL = new Season("season.overworld.fall");
	public static final Season OVERWORLD_WINTER = new Season("season.overworld.winter");
}
