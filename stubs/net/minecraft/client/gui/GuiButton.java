// Stand-in for the host: a button.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiButton extends GuiElement {
    public int id;
    public boolean enabled = true, visible = true;
    public String displayString;
    public ButtonListener listener;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.width = width;
        this.height = height;
        this.displayString = text;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (!visible) {
            return;
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/gui/gui.png"));
        GL11.glColor4f(1, 1, 1, 1);
        Gui gui = new Gui();
        int v = !enabled ? 46 : isHovered(mouseX, mouseY) ? 86 : 66;
        gui.drawTexturedModalRect(xPosition, yPosition, 0, v, width / 2, height);
        gui.drawTexturedModalRect(xPosition + width / 2, yPosition, 200 - width / 2, v, width / 2, height);
        int color = !enabled ? 0xA0A0A0 : isHovered(mouseX, mouseY) ? 0xFFFFA0 : 0xE0E0E0;
        gui.drawStringCentered(mc.fontRenderer, displayString, xPosition + width / 2, yPosition + (height - 8) / 2, color);
    }

    public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
        return enabled && isHovered(mouseX, mouseY);
    }

    public void mouseReleased(int mouseX, int mouseY) {
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= xPosition && mouseY >= yPosition && mouseX < xPosition + width && mouseY < yPosition + height;
    }
}
