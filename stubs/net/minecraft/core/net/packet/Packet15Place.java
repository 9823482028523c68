// Stand-in for the host: the block-place packet (fields only).
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Direction;

/**
 * Only the id byte goes over the wire here, since the inherited read and write methods are empty,
 * unlike the game's packet, which serializes these fields.
 */
public class Packet15Place extends Packet {
	public int x;
	public int y;
	public int z;
	public Direction direction;
	public ItemStack stack;
	public double xPlaced;
	public double yPlaced;

	public Packet15Place(int x, int y, int z, Direction direction, ItemStack stack, double xPlaced, double yPlaced) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.direction = direction;
		this.stack = stack;
		this.xPlaced = xPlaced;
		this.yPlaced = yPlaced;
	}
}
