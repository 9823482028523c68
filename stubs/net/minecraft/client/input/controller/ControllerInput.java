// Stand-in for the host: a gamepad (no device here).
package net.minecraft.client.input.controller;

public class ControllerInput {
	public double cursorX, cursorY;
	public ControllerButton buttonL = new ControllerButton();
	public ControllerButton buttonR = new ControllerButton();
	public CraftingGuiHandler craftingGuiHandler = new CraftingGuiHandler();
}
