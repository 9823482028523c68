// Stand-in for the host: the inventory click packet (fields only).
package net.minecraft.core.net.packet;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;

/**
 * Only the id byte goes over the wire here, since the inherited read and write methods are empty,
 * unlike the game's packet, which serializes these fields.
 */
public class Packet102WindowClick extends Packet {
	public int windowId;
	public InventoryAction action;
	public int[] complexAction;
	public ItemStack stack;
	public short actionId;

	public Packet102WindowClick(int windowId, InventoryAction action, int[] complexAction, ItemStack stack, short actionId) {
		this.windowId = windowId;
		this.action = action;
		this.complexAction = complexAction;
		this.stack = stack;
		this.actionId = actionId;
	}
}
