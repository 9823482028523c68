// Stand-in for the host: how placed blocks are turned.
package net.minecraft.core.enums;

public enum PlacementMode {
	DEFAULT
}
