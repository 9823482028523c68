// Stand-in for the host: what a button runs when pressed.
package net.minecraft.client.gui;

public interface ButtonListener {
    void listen(GuiButton button);
}
