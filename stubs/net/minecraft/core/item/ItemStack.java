// Stand-in for the host: a stack of one item.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class ItemStack {
	public int itemID;
	public int stackSize;
	public int itemDamage;
	public int animationsToGo;

	public ItemStack(Block block) {
		this(block.id, 1);
	}

	public ItemStack(Item item, int count) {
		this(item.id, count);
	}

	private ItemStack(int itemID, int count) {
		this.itemID = itemID;
		this.stackSize = count;
	}

	@Override
	public String toString() {
		return stackSize + "x" + itemID;
	}

	public Item getItem() {
		return Item.itemsList[itemID];
	}

	public boolean beforeDestroyBlock(World world, int x, int y, int z, EntityPlayer player) {
		return true;
	}

	public ItemStack useItemRightClick(World world, EntityPlayer player) {
		return getItem().onItemRightClick(this, world, player);
	}

	// Places the block into the free space on the clicked side.
	public boolean useItem(EntityPlayer player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
		// Here any block stack places its block into the neighbouring cell only when that cell's
		// id is 0, with no entity or support checks, and other items do nothing; in the game the
		// item's own use method decides.
		Block block = Block.getBlock(itemID);
		if (block == null || stackSize <= 0) return false;
		x += side.getOffsetX();
		y += side.getOffsetY();
		z += side.getOffsetZ();
		if (world.getBlockId(x, y, z) != 0 || !world.setBlockWithNotify(x, y, z, block.id)) return false;
		world.playBlockSoundEffect(null, x + 0.5f, y + 0.5f, z + 0.5f, block, EnumBlockSoundEffectType.PLACE);
		stackSize--;
		return true;
	}

	// A worn-out tool leaves an empty stack.
	public void onDestroyBlock(World world, int blockId, int x, int y, int z, EntityPlayer player) {
		// Every damageable item takes one point per broken block and is used up once damage
		// reaches maxDamage; in the game the item sets the amount, and a tool breaks only once
		// damage goes past the maximum.
		if (getItem().maxDamage > 0 && ++itemDamage >= getItem().maxDamage) stackSize--;
	}
}
