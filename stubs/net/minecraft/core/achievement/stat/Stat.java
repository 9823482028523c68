// Stand-in for the host: one counted statistic or achievement.
package net.minecraft.core.achievement.stat;

public class Stat {
	public final int id;
	public final String name;

	public Stat(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
