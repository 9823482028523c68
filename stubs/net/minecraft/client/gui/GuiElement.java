// Stand-in for the host: something placed on a screen.
package net.minecraft.client.gui;

public class GuiElement {
    public int xPosition, yPosition, width, height;
}
