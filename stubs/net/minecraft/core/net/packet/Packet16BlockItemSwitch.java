// Stand-in for the host: the held-item switch packet (fields only).
package net.minecraft.core.net.packet;

public class Packet16BlockItemSwitch extends Packet {
	public int slot;

	public Packet16BlockItemSwitch(int slot) {
		this.slot = slot;
	}
}
