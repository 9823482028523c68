// Stand-in for the host: a plain fixed-size inventory (crafting grid, crafting result).
package net.minecraft.core.player.inventory;

import net.minecraft.core.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final ItemStack[] stacks;

	public InventoryBasic(int size) {
		stacks = new ItemStack[size];
	}

	public int getSizeInventory() {
		return stacks.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}
}
