// Stand-in for the host: the kinds of click on an inventory slot.
package net.minecraft.core;

public enum InventoryAction {
	/** Swaps the slot's stack with the one on the cursor. */
	CLICK_LEFT,
	/** Takes half the slot's stack onto an empty cursor; otherwise as CLICK_LEFT. */
	CLICK_RIGHT,
	/** Empties the slot. */
	CREATIVE_DELETE
}
