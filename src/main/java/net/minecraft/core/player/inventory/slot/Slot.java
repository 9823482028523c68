/*
 * Binds one index of an IInventory to a screen position. Reads and writes go straight to the
 * inventory at slotIndex, and both a write and a pickup call the inventory's onInventoryChanged.
 * The acceptance and interaction checks here all return true and can be overridden.
 */
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.IInventory;
import net.minecraft.core.player.inventory.InventoryPlayer;

public class Slot {
	protected final int slotIndex;
	protected final IInventory inventory;
	public int id;
	public int xDisplayPosition;
	public int yDisplayPosition;
	/**
	 * Returned by getIsDiscovered and set to true by the constructor.
	 */
	protected boolean discovered;

	public Slot(IInventory iInventory, int slotIndex, int x, int y) {
		inventory = iInventory;
		this.slotIndex = slotIndex;
		xDisplayPosition = x;
		yDisplayPosition = y;
		discovered = true;
	}

	public void sortSlotInventory() {
		// Sorting is skipped when the slot has no inventory.
		if (inventory != null) {
			inventory.sortInventory();
		}
	}

	public ItemStack decrStackSize(int amount) {
		return inventory.decrStackSize(slotIndex, amount);
	}

	public int getBackgroundIconIndex() {
		return -1;
	}

	public boolean hasStack() {
		return getStack() != null;
	}

	public int getSlotStackLimit() {
		return inventory.getInventoryStackLimit();
	}

	/**
	 * Helper fnct to get the stack in the slot.
	 */
	public ItemStack getStack() {
		return inventory.getStackInSlot(slotIndex);
	}

	public boolean isHere(IInventory iInventory, int slotIndex) {
		// Compares the inventory by reference rather than with equals, so only the same instance
		// at the same index matches.
		return iInventory == inventory && slotIndex == this.slotIndex;
	}

	/**
	 * Check if the stack is a valid item for this slot.
	 */
	public boolean canPutStackInSlot(ItemStack itemStack) {
		return true;
	}

	/**
	 * Called when the stack is picked up from this slot
	 */
	public void onPickupFromSlot(ItemStack itemStack) {
		onSlotChanged();
	}

	/**
	 * Called when the stack in a Slot changes
	 */
	public void onSlotChanged() {
		inventory.onInventoryChanged();
	}

	public IInventory getInventory() {
		return this.inventory;
	}

	public void putStack(ItemStack itemStack) {
		inventory.setInventorySlotContents(slotIndex, itemStack);
		onSlotChanged();
		// A pickup stat is counted only for a slot backed by an InventoryPlayer and only when a
		// non-null stack was put; the stat is looked up by the stack's itemID.
		if (inventory instanceof InventoryPlayer inventoryPlayer && itemStack != null) {
			inventoryPlayer.player.addStat(StatList.pickUpItemStats[itemStack.itemID], 1);
		}
	}

	public boolean enableDragAndPickup() {
		return true;
	}

	public boolean allowItemInteraction() {
		return true;
	}

	public void setDiscovered(Boolean isDiscovered) {
		// A null argument throws NullPointerException when it is unboxed.
		this.discovered = isDiscovered;
	}

	public boolean getIsDiscovered(EntityPlayer player) {
		// The player argument is not used, so every player sees the same flag.
		return this.discovered;
	}


}
