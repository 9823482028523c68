package net.minecraft.client.gui.hud;

/**
 * A point given as fractions of a width and a height.
 */
public enum ComponentAnchor {
	TOP_LEFT(0f, 0f),
	TOP_CENTER(0.5f, 0f),
	TOP_RIGHT(1f, 0f),
	CENTER_LEFT(0f, 0.5f),
	CENTER(0.5f, 0.5f),
	CENTER_RIGHT(1f, 0.5f),
	BOTTOM_LEFT(0f, 1f),
	BOTTOM_CENTER(0.5f, 1f),
	BOTTOM_RIGHT(1f, 1f);

	public final float xPosition;
	public final float yPosition;

	ComponentAnchor(float xPosition, float yPosition) {
		this.xPosition = xPosition;
		this.yPosition = yPosition;
	}
}
