/*
 * Client-side block breaking, item use and inventory clicks for the local player.
 * startDestroyBlock handles the first click, continueDestroyBlock adds progress each tick while
 * the button is held, and stopDestroyBlock resets it on release. tick runs every frame tick,
 * counting down cooldowns and saving currentDamage into previousDamage so render can interpolate
 * the crack overlay. The empty send and sync hooks let PlayerControllerMP mirror each step to a
 * server.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumArt;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public abstract class PlayerController {
	/**
	 * Break progress on the mined block, summed from blockStrength; the block breaks once it
	 * passes 1.0.
	 */
	protected float currentDamage;
	protected float previousDamage;
	protected int soundDelay;
	protected int swingCooldown = 0;
	/**
	 * Ticks to wait after a break before mining resumes.
	 */
	protected int blockHitDelay;
	/**
	 * Target block coordinates, all null when nothing is being mined.
	 */
	protected Integer miningX;
	protected Integer miningY;
	protected Integer miningZ;
	
	
	protected final Minecraft mc;

	public PlayerController(Minecraft minecraft) {
		mc = minecraft;
	}

	public void startDestroyBlock(int x, int y, int z, Side side, boolean repeat) {
		// In modes without the breaking animation a click breaks the block at once with a forced
		// swing, unless the held item carries the preventCreativeMining tag.
		if (!mc.thePlayer.getGamemode().doBlockBreakingAnim()) {
			swingItem(true);
			
			ItemStack heldItem = mc.thePlayer.getCurrentEquippedItem();
			if(heldItem != null && heldItem.getItem().hasTag(ItemTags.preventCreativeMining))
				return;
			
			destroyBlock(x, y, z, side, mc.thePlayer);
			sendStartDigPacket(x, y, z, side);
		} else {
			Block mineBlock = Block.getBlock(mc.theWorld.getBlockId(x, y, z));
			if (mineBlock != null) {
				float mineStrength = mineBlock.blockStrength(mc.thePlayer);

				// Blocks with strength 1.0 or more are left for continueDestroyBlock, and a repeat
				// press sends no new start packet.
				if ((mineStrength < 1.0F) && !repeat) {
					sendStartDigPacket(x, y, z, side);
					hitBlock(x, y, z, side);
				}
			}
		}
	}

	public void continueDestroyBlock(int x, int y, int z, Side side) {
		if (!mc.thePlayer.getGamemode().doBlockBreakingAnim()) {
			return;
		}
		swingItem(false);

		if (this.blockHitDelay > 0) {
			this.blockHitDelay--;
			return;
		}

		Block mineBlock = Block.getBlock(mc.theWorld.getBlockId(x, y, z));
		if (mineBlock != null) {
			syncCurrentPlayItem();

			float mineStrength = mineBlock.blockStrength(mc.thePlayer);

			if (mineStrength >= 1.0f) {
				setMineBlock(x, y, z);
				destroyBlock(x, y, z, side, mc.thePlayer);
				sendStartDigPacket(x, y, z, side);
				this.currentDamage = 0.0f;
				this.previousDamage = 0.0f;
				this.soundDelay = 0;
				this.blockHitDelay = 1;
			} else {
				// Moving to a different block restarts progress from zero and announces the new
				// target.
				if (!isMiningBlock(x, y, z)) {
					sendStartDigPacket(x, y, z, side);

					this.currentDamage = 0.0f;
					this.previousDamage = 0.0f;
					setMineBlock(x, y, z);
				}

				mc.effectRenderer.addBlockHitEffects(x, y, z, side);
				playDigSound(mineBlock, x, y, z);

				this.currentDamage += mineStrength;

				// Strength 0.25 reaches exactly 1.0 after four calls, which is not above 1.0, so
				// the block breaks on the fifth and blockHitDelay becomes 5; strength 0.6 breaks
				// on the second call with delay 2.
				if (this.currentDamage > 1.0f) {
					destroyBlock(x, y, z, side, mc.thePlayer);
					sendDestroyBlockPacket(x, y, z, side);
					this.currentDamage = 0.0f;
					this.previousDamage = 0.0f;
					this.soundDelay = 0;
					if(mineStrength > 0.5f) {
						this.blockHitDelay = 2;
					} else if(mineStrength > 0.4f){
						this.blockHitDelay = 3;
					} else if(mineStrength > 0.3f){
						this.blockHitDelay = 4;
					} else {
						this.blockHitDelay = 5;
					}
				}
			}
		} else {
			this.currentDamage = 0.0f;
			previousDamage = 0.0f;
			soundDelay = 0;
		}
	}

	/**
	 * Without force a swing is refused until tick has run the 5-tick cooldown down to zero.
	 */
	public boolean swingItem(boolean force) {
		if ((swingCooldown != 0) && !force) {
			return false;
		}
		mc.thePlayer.swingItem();

		this.swingCooldown = 5;

		return true;
	}

	public boolean destroyBlock(int x, int y, int z, Side side, EntityPlayer player) {
		// Clearing the target first means the next continueDestroyBlock call treats any block as
		// new.
		setMineBlock(null, null, null);

		World world = mc.theWorld;
		Block block = Block.getBlock(world.getBlockId(x, y, z));

		if (block == null) {
			return false;
		}

		Item heldItem = null;

		ItemStack heldItemStack = player.getCurrentEquippedItem();
		if (heldItemStack != null) {
			// The held stack can veto the break, leaving the block in place.
			if (!heldItemStack.beforeDestroyBlock(world, x, y, z, player)) {
				return false;
			}
			heldItem = heldItemStack.getItem();
		}

		world.playSoundEffect(2001, x, y, z, block.id);

		int meta = world.getBlockMetadata(x, y, z);

		// Metadata is read before removal; the block's callback runs only if removal succeeded.
		boolean removed = world.setBlockWithNotify(x, y, z, 0);

		if (removed) {
			block.onBlockDestroyedByPlayer(world, x, y, z, meta, player, heldItem);
		}

		return removed;
	}

	public void stopDestroyBlock(boolean leftClickDown) {
		this.currentDamage = 0.0f;
		this.previousDamage = 0.0f;
		this.soundDelay = 0;

		if (blockHitDelay > 0) {
			this.blockHitDelay--;
		}
	}

	protected void hitBlock(int x, int y, int z, Side side) {
		mc.theWorld.onBlockHit(mc.thePlayer, x, y, z, side);
		Block block = Block.getBlock(mc.theWorld.getBlockId(x, y, z));
		if (block != null) {
			block.onBlockClicked(mc.theWorld, x, y, z, this.mc.thePlayer);
		}
	}

	private boolean isMiningBlock(int x, int y, int z) {
		return (this.miningX != null) && (x == this.miningX.intValue()) && (this.miningY != null) && (y == this.miningY.intValue())
				&& (this.miningZ != null) && (z == this.miningZ.intValue());
	}

	private void setMineBlock(Integer x, Integer y, Integer z) {
		this.miningX = x;
		this.miningY = y;
		this.miningZ = z;
	}

	public void render(float partialTick) {
		// With previousDamage 0.5, currentDamage 0.75 and partialTick 0.4 the overlay shows 0.6.
		if (this.currentDamage <= 0.0f) {
			mc.ingameGUI.damageGuiPartialTime = 0.0f;
			mc.renderGlobal.damagePartialTime = 0.0F;
		} else {
			float damage = this.previousDamage + (this.currentDamage - this.previousDamage) * partialTick;
			mc.ingameGUI.damageGuiPartialTime = damage;
			mc.renderGlobal.damagePartialTime = damage;
		}
	}

	public float getBlockReachDistance() {
		return mc.thePlayer.getGamemode().getBlockReachDistance();
	}

	public float getEntityReachDistance() {
		return mc.thePlayer.getGamemode().getEntityReachDistance();
	}

	public boolean useItem(EntityPlayer player, World world, ItemStack stack) {
		int prevStackSize = stack.stackSize;

		ItemStack newItemStack = stack.useItemRightClick(world, player);
		// The same stack object with the same size counts as no use; otherwise the result replaces
		// the selected slot, and a null or empty result clears it.
		if ((newItemStack == stack) && (newItemStack.stackSize == prevStackSize)) {
			return false;
		}
		player.inventory.mainInventory[player.inventory.currentItem] = newItemStack;
		if ((newItemStack == null) || (newItemStack.stackSize <= 0)) {
			player.inventory.mainInventory[player.inventory.currentItem] = null;
		}
		return true;
	}

	public void initPlayer(EntityPlayer player) {
		player.yRot = -180.0f;
	}

	public void tick() {
		if (this.swingCooldown > 0) {
			swingCooldown--;
		}
		syncCurrentPlayItem();

		this.previousDamage = this.currentDamage;
		mc.sndManager.playRandomMusicIfReady();
	}

	public boolean canHurtPlayer() {
		return true;
	}

	public void adjustPlayer(EntityPlayer player) {}

	public boolean useItemOn(EntityPlayer player, World world, ItemStack stack, int blockX, int blockY, int blockZ,
			Side side, double xPlaced, double yPlaced) {
		int blockId = world.getBlockId(blockX, blockY, blockZ);

		// The block gets the right click first unless the player sneaks holding an item; the item
		// is used only if the block does not take it.
		if (((!player.isSneaking()) || (player.inventory.getCurrentItem() == null)) && (blockId > 0)
				&& Block.blocksList[blockId].blockActivated(world, blockX, blockY, blockZ, player)) {
			return true;
		}

		if (stack == null) {
			return false;
		}
		return stack.useItem(player, world, blockX, blockY, blockZ, side, xPlaced, yPlaced);
	}

	public EntityPlayer createPlayer(World world) {
		return new EntityPlayerSP(mc, world, mc.session, world.dimension.id);
	}

	public void interact(EntityPlayer player, Entity entity) {
		player.useCurrentItemOnEntity(entity);
	}

	public void attack(EntityPlayer player, Entity entity) {
		player.attackTargetEntityWithCurrentItem(entity);
	}

	public ItemStack handleInventoryMouseClick(int windowId, InventoryAction action, int[] complexAction,
			EntityPlayer player) {
		return player.craftingInventory.clickInventorySlot(action, complexAction, player);
	}

	public void handleCloseInventory(int windowId, EntityPlayer player) {
		player.craftingInventory.onCraftGuiClosed(player);
		player.craftingInventory = player.inventorySlots;
	}

	public void playDigSound(Block block, int x, int y, int z) {
		// After a sound, soundDelay 3 skips the next three calls, so a sound plays every fourth
		// call.
		if (this.soundDelay <= 0) {
			mc.theWorld.playBlockSoundEffect(null, x + 0.5f, y + 0.5f, z + 0.5f, block, EnumBlockSoundEffectType.DIG);
			this.soundDelay = 3;
		} else {
			this.soundDelay--;
		}
	}

	protected void syncCurrentPlayItem() {}

	public void sendStartDigPacket(int x, int y, int z, Side side) {}

	public void sendDestroyBlockPacket(int x, int y, int z, Side side) {}

	public void initLevel(World world) {}

	public void setPaintingType(EnumArt art) {
		mc.thePlayer.setSelectedArt(art);
	}
}
