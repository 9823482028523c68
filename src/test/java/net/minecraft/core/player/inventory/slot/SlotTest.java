/*
 * Checks that a Slot writes through to its inventory index, counts a pickup stat when a stack is
 * put in, splits and empties stacks on decrease, and tracks a discovered flag.
 */
package net.minecraft.core.player.inventory.slot;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;

class SlotTest {
	@Test
	void putCountsPickupThenGetDecreaseAndDiscovered() {
		EntityPlayer player = new EntityPlayer(null);
		Slot slot = new Slot(player.inventory, 3, 0, 0);
		ItemStack stone = new ItemStack(Block.stone);
		stone.stackSize = 5;
		slot.putStack(stone);
		assertSame(stone, slot.getStack());
		assertSame(stone, player.inventory.mainInventory[3]);
		assertEquals(1, player.stats.readStat(StatList.pickUpItemStats[Block.stone.id]));
		assertEquals(3, slot.decrStackSize(3).stackSize);
		assertEquals(2, slot.getStack().stackSize);
		// Asking for more than the 2 left returns the same stack object and empties the slot.
		assertSame(stone, slot.decrStackSize(5));
		assertNull(slot.getStack());
		slot.putStack(null);
		assertEquals(1, player.stats.readStat(StatList.pickUpItemStats[Block.stone.id]));
		assertTrue(slot.getIsDiscovered(player));
		slot.setDiscovered(false);
		assertFalse(slot.getIsDiscovered(player));
	}
}
