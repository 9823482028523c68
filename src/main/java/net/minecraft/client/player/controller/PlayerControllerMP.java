/*
 * Multiplayer version of PlayerController that reports each local action to the server through
 * NetClientHandler. Most actions first call syncCurrentPlayItem so the server knows the held slot,
 * queue a packet, then run the inherited local logic, so the client predicts the result while the
 * server sees the same action.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.EntityClientPlayerMP;
import net.minecraft.client.net.handler.NetClientHandler;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumArt;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.packet.Packet102WindowClick;
import net.minecraft.core.net.packet.Packet139SetPaintingMotive;
import net.minecraft.core.net.packet.Packet14BlockDig;
import net.minecraft.core.net.packet.Packet15Place;
import net.minecraft.core.net.packet.Packet16BlockItemSwitch;
import net.minecraft.core.net.packet.Packet7UseEntity;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class PlayerControllerMP extends PlayerController {
	protected NetClientHandler netHandler;
	protected int currentItem;

	public PlayerControllerMP(Minecraft minecraft, NetClientHandler net) {
		super(minecraft);
		this.netHandler = net;
	}

	public boolean destroyBlock(int x, int y, int z, Side side, EntityPlayer player) {
		// The id is read before the parent removes the block so the held item's onDestroyBlock
		// receives the broken block's id; a stack worn down to zero is then removed.
		int id = mc.theWorld.getBlockId(x, y, z);

		boolean removed = super.destroyBlock(x, y, z, side, player);
		ItemStack item = mc.thePlayer.getCurrentEquippedItem();
		if (item != null) {
			item.onDestroyBlock(mc.theWorld, id, x, y, z, mc.thePlayer);
			if (item.stackSize <= 0) {
				mc.thePlayer.destroyCurrentEquippedItem();
			}
		}

		return removed;
	}

	protected void hitBlock(int x, int y, int z, Side side) {
		super.hitBlock(x, y, z, side);
		// Dig packets carry status 1 for a hit, 0 from sendStartDigPacket and 2 from
		// sendDestroyBlockPacket.
		this.netHandler.addToSendQueue(new Packet14BlockDig(1, x, y, z, side));
	}

	public void sendStartDigPacket(int x, int y, int z, Side side) {
		this.netHandler.addToSendQueue(new Packet14BlockDig(0, x, y, z, side));
	}

	public void sendDestroyBlockPacket(int x, int y, int z, Side side) {
		this.netHandler.addToSendQueue(new Packet14BlockDig(2, x, y, z, side));
	}

	protected void syncCurrentPlayItem() {
		int slot = mc.thePlayer.inventory.currentItem;
		// A packet goes out only when the slot changed: moving from slot 0 to 3 sends one, and
		// later calls with 3 send none.
		if (slot != this.currentItem) {
			this.currentItem = slot;
			this.netHandler.addToSendQueue(new Packet16BlockItemSwitch(this.currentItem));
		}
	}

	public boolean useItemOn(EntityPlayer player, World world, ItemStack stack, int blockX, int blockY, int blockZ,
			Side side, double xPlaced, double yPlaced) {
		syncCurrentPlayItem();

		// Sent before the local use so the packet carries the held stack as it was before any
		// change.
		this.netHandler.addToSendQueue(new Packet15Place(blockX, blockY, blockZ, side.getDirection(), player.inventory.getCurrentItem(), xPlaced, yPlaced));

		return super.useItemOn(player, world, stack, blockX, blockY, blockZ, side, xPlaced, yPlaced);
	}

	public boolean useItem(EntityPlayer player, World world, ItemStack stack) {
		syncCurrentPlayItem();

		// Coordinates of -1 with Direction.NONE stand in for a target block when the item is used
		// in the air.
		this.netHandler.addToSendQueue(new Packet15Place(-1, -1, -1, Direction.NONE,
				player.inventory.getCurrentItem(), 0, 0));

		return super.useItem(player, world, stack);
	}

	public EntityPlayer createPlayer(World world) {
		return new EntityClientPlayerMP(mc, world, mc.session, this.netHandler);
	}

	public void attack(EntityPlayer player, Entity entity) {
		syncCurrentPlayItem();
		this.netHandler.addToSendQueue(new Packet7UseEntity(player.id, entity.id, 1));

		player.attackTargetEntityWithCurrentItem(entity);
	}

	public void interact(EntityPlayer player, Entity entity) {
		syncCurrentPlayItem();
		this.netHandler.addToSendQueue(new Packet7UseEntity(player.id, entity.id, 0));

		player.useCurrentItemOnEntity(entity);
	}

	public ItemStack handleInventoryMouseClick(int windowId, InventoryAction action, int[] complexAction, EntityPlayer player) {
		// The action id is taken before the local click changes the inventory; the packet then
		// carries the stack that click returned.
		short actionId = player.craftingInventory.getActionId(player.inventory);

		ItemStack clickedStack = super.handleInventoryMouseClick(windowId, action, complexAction, player);

		this.netHandler.addToSendQueue(new Packet102WindowClick(windowId, action, complexAction,
				clickedStack, actionId));

		return clickedStack;
	}

	/**
	 * Empty, so the inherited local closing logic does not run here.
	 */
	public void handleCloseInventory(int windowId, EntityPlayer player) {}

   public void setPaintingType(EnumArt painting)
   {
      this.netHandler.addToSendQueue(new Packet139SetPaintingMotive(painting));
   }
}
