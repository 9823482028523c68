// Stand-in for the host: one counted statistic or achievement.
package net.minecraft.core.achievement.stat;

public class Stat {
}
