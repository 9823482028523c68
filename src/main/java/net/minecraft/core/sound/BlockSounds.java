/*
 * Shared block sounds; all but GLASS use one name for dig, place, step and break through of.
 */
package net.minecraft.core.sound;

/**
 * The shared block sounds. Every name is one that SoundTypes.registerSounds registers.
 */
public abstract class BlockSounds {
	public static final BlockSound STONE = of("step.stone");
	public static final BlockSound WOOD = of("step.wood");
	public static final BlockSound CLOTH = of("step.cloth");
	/**
	 * METAL uses stone's name, so it sounds the same as STONE and DEFAULT.
	 */
	public static final BlockSound METAL = of("step.stone");
	/**
	 * Glass digs, is placed and is stepped on like stone but plays random.pop when broken.
	 */
	public static final BlockSound GLASS = new BlockSound("step.stone", "step.stone", "step.stone", "random.pop");
	public static final BlockSound GRASS = of("step.grass");
	public static final BlockSound GRAVEL = of("step.gravel");
	public static final BlockSound SAND = of("step.sand");
	public static final BlockSound FIRE = of("random.fizz");
	public static final BlockSound DEFAULT = of("step.stone");

	private static BlockSound of(String name) {
		return new BlockSound(name, name, name, name);
	}
}
