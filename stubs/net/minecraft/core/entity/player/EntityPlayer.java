// Stand-in for the host: a player with inventory, containers, gamemode and stats.
package net.minecraft.core.entity.player;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.achievement.stat.StatsCounter;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.enums.EnumArt;
import net.minecraft.core.enums.PlacementMode;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.Container;
import net.minecraft.core.player.inventory.ContainerPlayer;
import net.minecraft.core.player.inventory.ContainerPlayerCreative;
import net.minecraft.core.player.inventory.InventoryPlayer;
import net.minecraft.core.world.World;

/**
 * Here the player has no reach, cooldown or damage logic of its own, and attacking only takes one
 * point off the target's health (see attackTargetEntityWithCurrentItem), unlike the game, where
 * the held weapon sets the damage.
 */
public class EntityPlayer extends Entity {
	public InventoryPlayer inventory = new InventoryPlayer(this);
	/** The player's own container (survival or creative); craftingInventory is the open one. */
	public Container inventorySlots, craftingInventory;
	public final ContainerPlayer survivalContainer = new ContainerPlayer(inventory);
	public StatsCounter stats = new StatsCounter();
	public PlacementMode placementMode = PlacementMode.DEFAULT;
	public float renderYawOffset;
	public double spawnX, spawnY, spawnZ;
	public int score;
	public boolean isSwinging;
	public boolean sneaking;
	private Gamemode gamemode = Gamemode.survival;
	private EnumArt selectedArt = EnumArt.Kebab;

	public EntityPlayer(World world) {
		super(world);
		heightOffset = 1.62f;
		inventorySlots = craftingInventory = survivalContainer;
	}

	public Gamemode getGamemode() {
		return gamemode;
	}

	public void setGamemode(Gamemode gamemode) {
		this.gamemode = gamemode;
		inventorySlots = gamemode == Gamemode.creative ? new ContainerPlayerCreative(inventory) : survivalContainer;
		craftingInventory = inventorySlots;
	}

	public void addStat(Stat stat, int amount) {
		stats.addStat(stat, amount);
	}

	public EnumArt getSelectedArt() {
		return selectedArt;
	}

	public void setSelectedArt(EnumArt art) {
		selectedArt = art;
	}

	public ItemStack getCurrentEquippedItem() {
		return inventory.getCurrentItem();
	}

	public void destroyCurrentEquippedItem() {
		inventory.mainInventory[inventory.currentItem] = null;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void swingItem() {
		isSwinging = true;
	}

	// Using an item on an entity has no effect here.
	public void useCurrentItemOnEntity(Entity entity) {}

	/**
	 * The target always loses exactly one health point, whatever item is held, with no armour or
	 * knockback, unlike the game, where the held item's damage is applied through the target's
	 * attack handling.
	 */
	public void attackTargetEntityWithCurrentItem(Entity entity) {
		entity.health--;
	}

	public void respawnPlayer() {
		health = 20;
		setPosition(spawnX, spawnY, spawnZ);
	}

	public int getScore() {
		return score;
	}

	// The client player reads the placement mode from the settings.
	public void syncPlacementMode() {}
}
