/*
 * A HUD element with an id, a fixed width and height and a replaceable Layout; Layout uses
 * getAnchorX and getAnchorY to line the element's anchor point up with the same point on the
 * screen. Subclasses draw it in game and as a preview for a given layout.
 */
package net.minecraft.client.gui.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;

public abstract class MovableHudComponent {

	private final String id;
	private final int width;
	private final int height;
	private Layout layout;

	public MovableHudComponent(String id, int width, int height, Layout layout) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.layout = layout;
	}

	public String getId() {
		return id;
	}

	public Layout getLayout() {
		return layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	/**
	 * The anchor point's distance from the component's left edge.
	 */
	public int getAnchorX(ComponentAnchor anchor) {
		// Example: a width of 181 with a centre anchor gives Math.round(90.5) = 91.
		return Math.round(anchor.xPosition * width);
	}

	public int getAnchorY(ComponentAnchor anchor) {
		return Math.round(anchor.yPosition * height);
	}

	public boolean isVisible(Minecraft mc) {
		return true;
	}

	public abstract void render(Minecraft mc, GuiIngame gui, int scaledWidth, int scaledHeight, float partialTick);

	public abstract void renderPreview(Minecraft mc, Gui gui, Layout layout, int scaledWidth, int scaledHeight);
}
