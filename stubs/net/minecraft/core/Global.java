// Stand-in for the host: global state; the start sets accessor.
package net.minecraft.core;

public class Global {
	public static GameAccessor accessor;
}
