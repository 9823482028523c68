// Stand-in for the host: GUI clipping (the stand-in renderer does not clip).
package net.minecraft.client.render;

public class Scissor {
	public static void enable(int x, int y, int width, int height) {
	}

	public static void disable() {
	}
}
