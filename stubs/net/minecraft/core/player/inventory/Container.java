// Stand-in for the host: the slots of an open inventory screen and its clicks.
package net.minecraft.core.player.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;

public class Container {
	public int windowId;
	/** Slot ids are the positions in this list. */
	public List<Slot> slots = new ArrayList<>();
	private short clicks;

	protected void addSlot(Slot slot) {
		slot.id = slots.size();
		slots.add(slot);
	}

	/**
	 * complexAction[0] is the slot id; returns the stack that was in the slot. A click swaps the
	 * cursor's stack with the slot's, where the slot accepts the cursor's; a right click with an
	 * empty cursor takes half the slot's stack (rounded up).
	 */
	public ItemStack clickInventorySlot(InventoryAction action, int[] complexAction, EntityPlayer player) {
		clicks++;
		Slot slot = slots.get(complexAction[0]);
		ItemStack inSlot = slot.getStack();
		ItemStack held = player.inventory.getHeldItem();
		if (action == InventoryAction.CREATIVE_DELETE) {
			slot.putStack(null);
		} else if (action == InventoryAction.CLICK_RIGHT && held == null && inSlot != null) {
			ItemStack half = slot.decrStackSize((inSlot.stackSize + 1) / 2);
			player.inventory.setHeldItem(half);
			slot.onPickupFromSlot(half);
		} else if (held == null || slot.canPutStackInSlot(held)) {
			slot.putStack(held);
			player.inventory.setHeldItem(inSlot);
			if (inSlot != null) {
				slot.onPickupFromSlot(inSlot);
			}
		}
		return inSlot;
	}

	/** The stack on the cursor goes back into the inventory (lost when it is full). */
	public void onCraftGuiClosed(EntityPlayer player) {
		ItemStack held = player.inventory.getHeldItem();
		if (held != null) {
			player.inventory.addItemStackToInventory(held);
			player.inventory.setHeldItem(null);
		}
	}

	/** The number of clicks handled so far. */
	public short getActionId(InventoryPlayer inventory) {
		return clicks;
	}
}
