// Stand-in for the host: a tooltip box beside the mouse.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiTooltip extends Gui {
    private final Minecraft mc;

    public GuiTooltip(Minecraft mc) {
        this.mc = mc;
    }

    public void render(String text, int mouseX, int mouseY, int offsetX, int offsetY) {
        String[] lines = text.split("\n");
        int width = 0;
        for (String line : lines) {
            width = Math.max(width, mc.fontRenderer.getStringWidth(line));
        }
        int x = mouseX + offsetX;
        int y = mouseY + offsetY;
        drawRectWidthHeight(x - 3, y - 3, width + 6, lines.length * 10 + 4, 0xC0000000);
        for (int i = 0; i < lines.length; i++) {
            drawString(mc.fontRenderer, lines[i], x, y + i * 10, 0xFFFFFF);
        }
    }
}
