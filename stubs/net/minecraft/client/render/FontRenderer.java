// Stand-in for the host: the font renderer (6x8 px a character, glyphs drawn with a JDK font).
package net.minecraft.client.render;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class FontRenderer {
	/** Texture pixels per GUI pixel. */
	private static final int SCALE = 4;
	private final Map<Character, Integer> glyphs = new HashMap<>();

	/** Codes (§ and the character after it) take no room. */
	public int getStringWidth(String s) {
		return s == null ? 0 : s.replaceAll("§.", "").length() * 6;
	}

	/**
	 * Draws each character in a 6x8 cell over what is there; a colour code (0-f) switches to its
	 * colour, tinted by the given one, and any other code back to the given one. An alpha of 0
	 * counts as opaque.
	 */
	public void drawString(String s, int x, int y, int color) {
		if (s == null) {
			return;
		}
		float alpha = (color >>> 24 == 0 ? 255 : color >>> 24) / 255f;
		// Saved here and restored at the end, so the caller's GL state is as it was.
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_TEXTURE_BIT | GL11.GL_CURRENT_BIT);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		setColor(color, 0xFFFFFF, alpha);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '§' && i + 1 < s.length()) {
				int code = Character.digit(s.charAt(++i), 16);
				setColor(color, code < 0 ? 0xFFFFFF : codeColor(code), alpha);
				continue;
			}
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, glyphs.computeIfAbsent(c, this::makeGlyph));
			Tessellator t = Tessellator.instance;
			t.startDrawingQuads();
			t.addVertexWithUV(x, y + 8, 0, 0, 1);
			t.addVertexWithUV(x + 6, y + 8, 0, 1, 1);
			t.addVertexWithUV(x + 6, y, 0, 1, 0);
			t.addVertexWithUV(x, y, 0, 0, 0);
			t.draw();
			x += 6;
		}
		GL11.glPopAttrib();
	}

	private static void setColor(int color, int tint, float alpha) {
		GL11.glColor4f((color >> 16 & 255) * (tint >> 16 & 255) / 65025f, (color >> 8 & 255) * (tint >> 8 & 255) / 65025f,
				(color & 255) * (tint & 255) / 65025f, alpha);
	}

	/** The 16 colours of the codes 0-f: bit 3 brightens, bits 2-0 are red, green and blue. */
	private static int codeColor(int code) {
		int bright = (code >> 3 & 1) * 85;
		int r = (code >> 2 & 1) * 170 + bright, g = (code >> 1 & 1) * 170 + bright, b = (code & 1) * 170 + bright;
		return r << 16 | g << 8 | b;
	}

	/** A white glyph on a clear cell, uploaded as a texture. */
	private int makeGlyph(char c) {
		int w = 6 * SCALE, h = 8 * SCALE;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, h));
		g.setColor(Color.WHITE);
		String glyph = String.valueOf(c);
		// The baseline is 2 px above the cell's bottom, leaving room for descenders.
		g.drawString(glyph, (w - g.getFontMetrics().stringWidth(glyph)) / 2f, h - 2 * SCALE);
		g.dispose();
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		for (int argb : image.getRGB(0, 0, w, h, null, 0, w)) {
			pixels.put((byte) 255).put((byte) 255).put((byte) 255).put((byte) (argb >>> 24));
		}
		pixels.flip();
		int id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return id;
	}
}
