package net.minecraft.client.gui.options;

import net.minecraft.client.gui.GuiButton;

/**
 * A plain button as used on the options screens.
 */
public class GuiOptionsButton extends GuiButton {

    public GuiOptionsButton(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
