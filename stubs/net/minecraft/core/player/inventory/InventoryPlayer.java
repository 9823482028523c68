// Stand-in for the host: the player's 36 main slots (hotbar rows) and 4 armour slots.
package net.minecraft.core.player.inventory;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.DamageType;

public class InventoryPlayer implements IInventory {
	public EntityPlayer player;
	public ItemStack[] mainInventory = new ItemStack[36];
	public ItemStack[] armorInventory = new ItemStack[4];
	/** Index into mainInventory of the selected slot. */
	public int currentItem;
	/** First slot of the shown hotbar row: 0, 9, 18 or 27. */
	public int hotbarOffset;
	/** The stack held on the cursor while a container is open. */
	private ItemStack heldItem;

	public InventoryPlayer(EntityPlayer player) {
		this.player = player;
	}

	public ItemStack getHeldItem() {
		return heldItem;
	}

	public void setHeldItem(ItemStack stack) {
		heldItem = stack;
	}

	public ItemStack getCurrentItem() {
		return mainInventory[currentItem];
	}

	public ItemStack armorItemInSlot(int slot) {
		return armorInventory[slot];
	}

	public float getTotalProtectionAmount(DamageType type) {
		float total = 0;
		for (ItemStack stack : armorInventory) {
			if (stack != null) {
				total += stack.getItem().getProtection(type);
			}
		}
		return total;
	}

	/** Puts the stack into the first empty main slot; false when there is none. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int i = 0; i < mainInventory.length; i++) {
			if (mainInventory[i] == null) {
				mainInventory[i] = stack;
				return true;
			}
		}
		return false;
	}

	public int getSizeInventory() {
		return mainInventory.length + armorInventory.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return slot < mainInventory.length ? mainInventory[slot] : armorInventory[slot - mainInventory.length];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		if (slot < mainInventory.length) {
			mainInventory[slot] = stack;
		} else {
			armorInventory[slot - mainInventory.length] = stack;
		}
	}

	/** Orders the main slots by item id, empty slots last. */
	public void sortInventory() {
		Arrays.sort(mainInventory, Comparator.nullsLast(Comparator.comparingInt((ItemStack s) -> s.itemID)));
	}
}
