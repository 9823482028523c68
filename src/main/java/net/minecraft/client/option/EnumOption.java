/*
 * An option holding one constant of an enum, with a flag marking it for slider display.
 */
package net.minecraft.client.option;

/**
 * Saved by constant name.
 */
public class EnumOption<E extends Enum<E>> extends Option<E> {

	public final Class<E> enumClass;
	public boolean isSlider;

	public EnumOption(GameSettings gameSettings, String name, Class<E> enumClass, E defaultValue) {
		super(gameSettings, name, defaultValue);
		this.enumClass = enumClass;
	}

	public EnumOption(GameSettings gameSettings, String name, Class<E> enumClass) {
		// Defaults to the first declared constant.
		this(gameSettings, name, enumClass, enumClass.getEnumConstants()[0]);
	}

	/**
	 * Returns this, so it can be chained onto the constructor.
	 */
	public EnumOption<E> setIsSlider(boolean isSlider) {
		this.isSlider = isSlider;
		return this;
	}

	@Override
	public void parse(String value) {
		// valueOf is case-sensitive and throws IllegalArgumentException for a name the enum lacks.
		this.value = Enum.valueOf(enumClass, value);
	}

	@Override
	public String getValueString() {
		return value.name();
	}
}
