package net.minecraft.client.option;

import net.minecraft.core.lang.I18n;

public abstract class Option<T> {

	protected final GameSettings gameSettings;
	/**
	 * The key in options.txt.
	 */
	public final String name;
	public final T defaultValue;
	public T value;

	public Option(GameSettings gameSettings, String name, T defaultValue) {
		this.gameSettings = gameSettings;
		this.name = name;
		this.defaultValue = defaultValue;
		this.value = defaultValue;
	}

	/**
	 * Stores the value and tells the settings, so the change takes effect.
	 */
	public void set(T value) {
		this.value = value;
		gameSettings.optionChanged(this);
	}

	/**
	 * Reads a value written by getValueString. Used while loading, so nothing is notified.
	 */
	public abstract void parse(String value);

	public String getValueString() {
		return String.valueOf(value);
	}

	public String getDisplayStringName() {
		return I18n.getInstance().translateKey("options." + name);
	}
}
