package net.minecraft.client.gui.hud;

import net.minecraft.client.Minecraft;

/**
 * Places a component so that its anchor point lands on the same anchor point of the screen, moved
 * by the offset.
 */
public class Layout {

	public final ComponentAnchor anchor;
	public final int offsetX;
	public final int offsetY;

	public Layout(ComponentAnchor anchor, int offsetX, int offsetY) {
		this.anchor = anchor;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public int getComponentX(Minecraft mc, MovableHudComponent component, int scaledWidth) {
		return Math.round(anchor.xPosition * scaledWidth) - component.getAnchorX(anchor) + offsetX;
	}

	public int getComponentY(Minecraft mc, MovableHudComponent component, int scaledHeight) {
		return Math.round(anchor.yPosition * scaledHeight) - component.getAnchorY(anchor) + offsetY;
	}

	/**
	 * Written as anchor,offsetX,offsetY, e.g. BOTTOM_CENTER,0,0.
	 */
	public String toSettingsString() {
		return anchor.name() + "," + offsetX + "," + offsetY;
	}

	public static Layout fromSettingsString(String s) {
		String[] parts = s.split(",");
		return new Layout(ComponentAnchor.valueOf(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
	}
}
