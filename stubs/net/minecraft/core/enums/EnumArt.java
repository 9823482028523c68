// Stand-in for the host: the paintings, each a region (in texels) of one 512 px texture.
package net.minecraft.core.enums;

/**
 * Only seven paintings exist in this stub, unlike the game's longer painting list.
 */
public enum EnumArt {
	Kebab("Kebab", 16, 16, 0, 0),
	Harbour("Harbour", 16, 16, 16, 0),
	Orchard("Orchard", 32, 16, 0, 32),
	Tower("Tower", 16, 32, 0, 64),
	Meadow("Meadow", 32, 32, 0, 128),
	Summit("Summit", 64, 32, 0, 96),
	Storm("Storm", 64, 64, 0, 192);

	public final String title, artist;
	public final int sizeX, sizeY, offsetX, offsetY;

	EnumArt(String title, int sizeX, int sizeY, int offsetX, int offsetY) {
		this.title = title;
		this.artist = "Anonymous";
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public static EnumArt getNext(EnumArt art) {
		return values()[(art.ordinal() + 1) % values().length];
	}

	public static EnumArt getPrevious(EnumArt art) {
		return values()[(art.ordinal() + values().length - 1) % values().length];
	}
}
