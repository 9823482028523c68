// Stand-in for the host: a gamepad button whose state the host sets.
package net.minecraft.client.input.controller;

public class ControllerButton {
	private boolean pressed;

	public void press() {
		pressed = true;
	}

	public boolean pressedThisFrame() {
		boolean wasPressed = pressed;
		pressed = false;
		return wasPressed;
	}
}
