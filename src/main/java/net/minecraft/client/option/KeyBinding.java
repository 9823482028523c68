/*
 * A named input binding that is either a keyboard code or a mouse button, written to and read from
 * option text.
 */
package net.minecraft.client.option;

/**
 * A keyboard key or a mouse button, saved as "keyboard.<code>" or "mouse.<button>".
 */
public class KeyBinding {

	private final String id;
	private boolean mouse;
	private int code;

	public KeyBinding(String id) {
		this.id = id;
	}

	public KeyBinding bindKeyboard(int keyCode) {
		this.mouse = false;
		this.code = keyCode;
		return this;
	}

	public KeyBinding bindMouse(int button) {
		this.mouse = true;
		this.code = button;
		return this;
	}

	public String getId() {
		return id;
	}

	public String toOptionsString() {
		return (mouse ? "mouse." : "keyboard.") + code;
	}

	public void fromOptionsString(String s) {
		// Splits at the first dot, so "mouse.1" gives kind "mouse" and code 1. The number is
		// parsed before the kind is checked, so bad digits throw NumberFormatException first.
		int dot = s.indexOf('.');
		int code = Integer.parseInt(s.substring(dot + 1));
		String kind = s.substring(0, dot);
		if (kind.equals("mouse")) {
			bindMouse(code);
		} else if (kind.equals("keyboard")) {
			bindKeyboard(code);
		} else {
			throw new IllegalArgumentException("Unknown binding: " + s);
		}
	}
}
