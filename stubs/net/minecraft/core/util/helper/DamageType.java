// Stand-in for the host: the kinds of damage armour protects against.
package net.minecraft.core.util.helper;

public enum DamageType {
	BLUNT(true), PIERCE(true), FIRE(true), FALL(true), GENERIC(false);

	private final boolean display;

	DamageType(boolean display) {
		this.display = display;
	}

	public boolean shouldDisplay() {
		return display;
	}

	public int getIconIndex() {
		return ordinal();
	}

	public String getLanguageKey() {
		return "damagetype." + name().toLowerCase();
	}
}
