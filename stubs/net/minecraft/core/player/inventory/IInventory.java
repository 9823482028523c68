// Stand-in for the host: a numbered set of item stack slots.
package net.minecraft.core.player.inventory;

import net.minecraft.core.item.ItemStack;

public interface IInventory {
	int getSizeInventory();

	ItemStack getStackInSlot(int slot);

	void setInventorySlotContents(int slot, ItemStack stack);

	default void sortInventory() {}

	default void onInventoryChanged() {}

	default int getInventoryStackLimit() {
		return 64;
	}

	/** Takes up to amount items out of the slot; a slot emptied this way holds null. */
	default ItemStack decrStackSize(int slot, int amount) {
		ItemStack stack = getStackInSlot(slot);
		if (stack == null || stack.stackSize <= amount) {
			setInventorySlotContents(slot, null);
			return stack;
		}
		ItemStack part = new ItemStack(stack.getItem(), amount);
		part.itemDamage = stack.itemDamage;
		stack.stackSize -= amount;
		onInventoryChanged();
		return part;
	}
}
