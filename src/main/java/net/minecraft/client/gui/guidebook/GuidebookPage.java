/*
 * Base for one guidebook page: it keeps the section it belongs to, says by default that headers
 * are drawn, and leaves background and foreground drawing to subclasses.
 */
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;

public abstract class GuidebookPage extends Gui {

	private final GuidebookSection section;

	public GuidebookPage(GuidebookSection section) {
		this.section = section;
	}

	public GuidebookSection getSection() {
		return section;
	}

	public boolean drawHeaders() {
		return true;
	}

	public abstract void renderBackground(RenderEngine re, int x, int y);

	public abstract void renderForeground(RenderEngine re, FontRenderer fr, int x, int y, int xSize, int ySize, float partialTick);
}
