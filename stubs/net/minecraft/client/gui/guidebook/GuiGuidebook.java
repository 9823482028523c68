// Stand-in for the host: the guidebook screen, showing the cover section's page.
package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.GuiScreen;

public class GuiGuidebook extends GuiScreen {

    public final int xSize = 158;
    public final int ySize = 220;
    public final GuidebookPage page = GuidebookSection.COVER.getPages().get(0);

    public GuiGuidebook(GuiScreen parent) {
        super(parent);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        int x = (this.width - xSize) / 2;
        int y = (this.height - ySize) / 2;
        page.renderBackground(mc.renderEngine, x, y);
        page.renderForeground(mc.renderEngine, mc.fontRenderer, x, y, xSize, ySize, partialTick);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
