// Stand-in for the host: chat colour codes.
package net.minecraft.core.net.command;

public enum TextFormatting {
	WHITE('f'), LIGHT_BLUE('b'), RED('c'), YELLOW('e');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
