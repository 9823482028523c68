// Stand-in for the host: a colour kept as ARGB in one int.
package net.minecraft.core.util.helper;

public class Color {
	private int argb = 0xFF000000;

	public Color setARGB(int argb) {
		this.argb = argb;
		return this;
	}

	public Color setRGBA(int r, int g, int b, int a) {
		return setARGB((a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF));
	}

	public int getARGB() {
		return argb;
	}
}
