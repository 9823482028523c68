// Stand-in for the host: the kinds of click on an inventory slot.
package net.minecraft.core;

public enum InventoryAction {
	/** Swaps the slot's stack with the one on the cursor. */
	CLICK_LEFT,
	/** Empties the slot. */
	CREATIVE_DELETE
}
