// Stand-in for the host: the painting-choice packet (fields only).
package net.minecraft.core.net.packet;

import net.minecraft.core.enums.EnumArt;

public class Packet139SetPaintingMotive extends Packet {
	public EnumArt art;

	public Packet139SetPaintingMotive(EnumArt art) {
		this.art = art;
	}
}
