// Stand-in for the host: the renderer's vertex batcher, as plain immediate-mode GL (no VBOs).
package net.minecraft.client.render;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static Tessellator instance = new Tessellator();

	public void startDrawingQuads() {
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void setColorOpaque_I(int rgb) {
		setColorRGBA_I(rgb, 255);
	}

	public void setColorRGBA_F(float r, float g, float b, float a) {
		GL11.glColor4f(r, g, b, a);
	}

	public void setColorRGBA_I(int rgb, int alpha) {
		setColorRGBA_F((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, alpha / 255f);
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v) {
		GL11.glTexCoord2d(u, v);
		addVertex(x, y, z);
	}

	public void addVertex(double x, double y, double z) {
		GL11.glVertex3d(x, y, z);
	}

	public void drawRectangle(int x, int y, int width, int height) {
		addVertex(x, y + height, 0);
		addVertex(x + width, y + height, 0);
		addVertex(x + width, y, 0);
		addVertex(x, y, 0);
	}

	/**
	 * Nothing checks that drawing was started, while the game's Tessellator throws when it is not
	 * tesselating.
	 */
	public void draw() {
		GL11.glEnd();
	}

	public void setUseVBO(boolean use) {
	}
}
