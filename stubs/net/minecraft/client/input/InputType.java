// Stand-in for the host: the kind of input in use.
package net.minecraft.client.input;

public enum InputType {
	MOUSE_KEYBOARD, CONTROLLER
}
