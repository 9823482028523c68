// Stand-in for the host: the use-entity packet (fields only).
package net.minecraft.core.net.packet;

public class Packet7UseEntity extends Packet {
	public int playerId;
	public int targetId;
	public int action;

	public Packet7UseEntity(int playerId, int targetId, int action) {
		this.playerId = playerId;
		this.targetId = targetId;
		this.action = action;
	}
}
