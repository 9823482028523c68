package net.minecraft.client.option.enums;

/**
 * How mipmap levels are sampled; shown as options.mipmapType.<lower-case name>.
 */
public enum MipmapType {
	SHARP,
	SMOOTH
}
