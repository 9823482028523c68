/*
 * Draws the guidebook cover: the cover texture as background, no page headers, and a centred
 * version label in the section's foreground colour over a darker copy one pixel lower.
 */
package net.minecraft.client.gui.guidebook.cover;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;

public class CoverPage extends GuidebookPage {

	public CoverPage(GuidebookSection section) {
		super(section);
	}
	
	@Override
	public boolean drawHeaders() {
		return false;
	}
	
	@Override
	public void renderBackground(RenderEngine re, int xPosition, int yPosition) {
		int tex = re.getTexture("/gui/guidebook/cover.png");
		re.bindTexture(tex);

		drawTexturedModalRect(xPosition, yPosition, 0, 0, 158, 220);
	}
	
	@Override
	public void renderForeground(RenderEngine re, FontRenderer fr, int xPosition, int yPosition, int xSize, int ySize, float tick) {
		// Masking with 0xfcfcfc clears the two low bits of each channel, so the shift divides
		// every channel by four without spilling into the next; 0xffffff becomes 0x3f3f3f. This
		// copy is drawn first so the full-colour text lands on top.
		drawStringCenteredNoShadow(fr, "Nightly 2024-04-05", xPosition + 84, yPosition + 151, (getSection().getForegroundColor() & 0xfcfcfc) >> 2);
		drawStringCenteredNoShadow(fr, "Nightly 2024-04-05", xPosition + 84, yPosition + 150, getSection().getForegroundColor());
	}
}
