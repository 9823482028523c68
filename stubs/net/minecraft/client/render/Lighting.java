// Stand-in for the host: GUI lighting switches.
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Lighting {
	public static void enableInventoryLight() {
		enableLight();
	}

	public static void enableLight() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	public static void disable() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}
}
