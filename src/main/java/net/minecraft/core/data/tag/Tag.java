package net.minecraft.core.data.tag;

/**
 * A named tag. Tags compare by instance, so each one is created once and shared.
 */
public class Tag<T> {
	private final String name;

	private Tag(String name) {
		this.name = name;
	}

	public static <T> Tag<T> of(String name) {
		return new Tag<>(name);
	}

	@Override
	public String toString() {
		return name;
	}
}
