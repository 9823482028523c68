// Stand-in for the host: gamepad navigation of crafting screens (does nothing visible).
package net.minecraft.client.input.controller;

import net.minecraft.client.gui.GuiInventory;

public class CraftingGuiHandler {
	public void handleInventory(GuiInventory gui) {
	}
}
