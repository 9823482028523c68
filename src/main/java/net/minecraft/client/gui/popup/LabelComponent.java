/*
 * A popup line of white text, centred by drawing it at half the leftover width; e.g. width 200 and
 * text 50 wide draws at x + 75.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;

/**
 * One line of text, centred.
 */
public class LabelComponent extends PopupComponent {

    private final String text;

    public LabelComponent(int width, String text) {
        super(width);
        this.text = text;
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.getMinecraft(this);
        mc.fontRenderer.drawString(text, x + (getWidth() - mc.fontRenderer.getStringWidth(text)) / 2, y, 0xFFFFFF);
    }

    @Override
    public int getHeight() {
        return 9;
    }

}
