// Stand-in for the host: the font renderer (6 px a character; draws no glyphs).
package net.minecraft.client.render;

public class FontRenderer {
	public int getStringWidth(String s) {
		return s == null ? 0 : s.length() * 6;
	}

	public void drawString(String s, int x, int y, int color) {
	}
}
