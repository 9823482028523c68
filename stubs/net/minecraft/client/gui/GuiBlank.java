// Stand-in for the host: an empty screen.
package net.minecraft.client.gui;

public class GuiBlank extends GuiScreen {
}
