// Stand-in for the host: the item registry; a block's item has the block's id.
package net.minecraft.core.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiPaintingPicker;
import net.minecraft.core.block.Block;
import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.util.helper.DamageType;
import net.minecraft.core.world.World;

public class Item {
	public static final Item[] itemsList = new Item[1024];

	static {
		// Each block gets a plain Item under its own key and id, and placing is left to
		// ItemStack.useItem; in the game a block's item is a block item that places the block
		// itself.
		for (Block block : Block.blocksList) {
			if (block != null) new Item(block.getKey(), block.id);
		}
	}

	public static final Item toolClock = new Item("item.toolClock", 512);
	public static final Item toolCompass = new Item("item.toolCompass", 513);
	public static final Item toolCalendar = new Item("item.toolCalendar", 514);
	public static final Item toolPickaxeIron = new Item("item.toolPickaxeIron", 515).setMaxDamage(250);
	public static final Item toolSwordIron = new Item("item.toolSwordIron", 516).setMaxDamage(250).withTag(ItemTags.preventCreativeMining);
	// Armour: protection in DamageType order.
	public static final Item armorChestplateIron = new Item("item.armorChestplateIron", 518).setArmor(0.35f, 0.35f, 0.2f, 0f);
	public static final Item armorBootsIron = new Item("item.armorBootsIron", 520).setArmor(0.1f, 0.1f, 0.05f, 0.3f);
	// Right-clicked, lets the player pick the art to hang.
	public static final Item painting = new Item("item.painting", 521) {
		@Override
		public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
			Minecraft.getMinecraft(this).displayGuiScreen(new GuiPaintingPicker(player));
			return stack;
		}
	};

	public final int id;
	protected final String key;
	private final Set<Tag<Item>> tags = new HashSet<>();
	public int maxDamage;
	private float[] protection = new float[0];

	public Item(String key, int id) {
		this.key = key;
		this.id = id;
		itemsList[id] = this;
	}

	public Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public Item withTag(Tag<Item> tag) {
		tags.add(tag);
		return this;
	}

	public Item setArmor(float... protection) {
		this.protection = protection;
		return this;
	}

	public boolean hasTag(Tag<Item> tag) {
		return tags.contains(tag);
	}

	public String getKey() {
		return key;
	}

	// 0 for items that are not armour.
	public float getProtection(DamageType type) {
		return type.ordinal() < protection.length ? protection[type.ordinal()] : 0f;
	}

	// Most items are not usable on their own; a usable one returns what replaces the stack.
	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}
}
