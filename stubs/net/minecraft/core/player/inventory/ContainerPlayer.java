// Stand-in for the host: the survival inventory screen's slots.
package net.minecraft.core.player.inventory;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;

public class ContainerPlayer extends Container {
	public IInventory playerInv, craftMatrix, craftResult;

	/** Slot ids: 0-35 main (0-8 the first hotbar row), 36-39 armour, 40-43 the 2x2 grid, 44 the result. */
	public ContainerPlayer(InventoryPlayer inventory) {
		playerInv = inventory;
		craftMatrix = new InventoryBasic(4);
		craftResult = new InventoryBasic(1);
		for (int i = 0; i < 36; i++) {
			addSlot(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
		}
		for (int i = 0; i < 4; i++) {
			addSlot(new Slot(inventory, 36 + i, 8, 8 + i * 18));
		}
		for (int i = 0; i < 4; i++) {
			addSlot(new Slot(craftMatrix, i, 88 + i % 2 * 18, 26 + i / 2 * 18));
		}
		addSlot(new Slot(craftResult, 0, 144, 36));
	}

	/** Also gives the crafting grid's stacks back to the player. */
	@Override
	public void onCraftGuiClosed(EntityPlayer player) {
		super.onCraftGuiClosed(player);
		for (int i = 0; i < craftMatrix.getSizeInventory(); i++) {
			ItemStack stack = craftMatrix.getStackInSlot(i);
			if (stack != null) {
				player.inventory.addItemStackToInventory(stack);
				craftMatrix.setInventorySlotContents(i, null);
			}
		}
	}
}
