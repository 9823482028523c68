// Stand-in for the host: maths helpers.
package net.minecraft.core.util.helper;

public class MathHelper {
	public static float clamp(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}
}
