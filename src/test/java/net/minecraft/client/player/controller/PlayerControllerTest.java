/*
 * Tests the player controllers against a started test game: timed survival breaking with its pause
 * and render progress, creative instant breaking, using items on blocks, attacking, inventory
 * clicks and closing, and the packets the multiplayer controller sends in order. @BeforeAll
 * registers one custom block that every test shares. It has strength 0.25 and counts activations
 * in a static, and @AfterAll removes it from Block.blocksList.
 */
package net.minecraft.client.player.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.client.net.handler.NetClientHandler;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.inventory.Container;
import net.minecraft.core.sound.BlockSoundDispatcher;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

class PlayerControllerTest {
	static int activations;
	static Block block;

	@BeforeAll
	static void register() {
		BlockSoundDispatcher.getInstance(); // validated before the test block joins the registry
		// Fixed per-player strength, so the break takes a known number of continueDestroyBlock
		// calls: the block goes on the fifth.
		block = new Block("testDig", 1f) {
			public float blockStrength(EntityPlayer player) {
				return 0.25f;
			}

			public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
				activations++;
				return true;
			}
		};
	}

	@AfterAll
	static void unregister() {
		Block.blocksList[block.id] = null;
	}

	@Test
	void survivalBreakTimingPauseRestartAndRender() throws Exception {
		Minecraft mc = TestGame.start(false);
		PlayerController pc = mc.playerController;
		World w = mc.theWorld;
		w.setBlockWithNotify(0, 0, 0, block.id);
		w.setBlockWithNotify(1, 0, 0, block.id);
		// The dig sound plays only on the first call and on the breaking fifth call, and the block
		// stays until that fifth call.
		for (int i = 1; i <= 5; i++) {
			mc.sndManager.lastSound = null;
			pc.continueDestroyBlock(0, 0, 0, Side.TOP);
			assertEquals(i == 1 || i == 5, mc.sndManager.lastSound != null, "dig sound, tick " + i);
			assertEquals(i == 5 ? 0 : block.id, w.getBlockId(0, 0, 0), "tick " + i);
		}
		w.setBlockWithNotify(0, 0, 0, block.id);
		// Right after a break, five more calls on a new block at the same place leave the damage
		// at 0, a pause before digging resumes.
		for (int i = 0; i < 5; i++) {
			pc.continueDestroyBlock(0, 0, 0, Side.TOP);
		}
		assertEquals(0f, pc.currentDamage);
		pc.continueDestroyBlock(0, 0, 0, Side.TOP);
		pc.continueDestroyBlock(0, 0, 0, Side.TOP);
		pc.tick();
		pc.continueDestroyBlock(0, 0, 0, Side.TOP);
		// render passes the same progress, 0.6 here, to both the HUD and the world renderer.
		pc.render(0.4f);
		assertEquals(0.6f, mc.ingameGUI.damageGuiPartialTime, 1e-6f);
		assertEquals(0.6f, mc.renderGlobal.damagePartialTime, 1e-6f);
		// Moving to another block restarts the progress: one call leaves exactly one step of 0.25,
		// not the earlier block's total.
		pc.continueDestroyBlock(1, 0, 0, Side.TOP);
		assertEquals(0.25f, pc.currentDamage);
	}

	@Test
	void creativeBreaksAtOnceUnlessTheItemPreventsIt() throws Exception {
		Minecraft mc = TestGame.start(true);
		mc.theWorld.setBlockWithNotify(0, 0, 0, Block.stone.id);
		// Holding the iron sword in slot 0 stops the creative break while the player still swings.
		// With an empty hand, the same call removes the stone at once.
		mc.thePlayer.inventory.mainInventory[0] = new ItemStack(Item.toolSwordIron, 1);
		mc.playerController.startDestroyBlock(0, 0, 0, Side.TOP, false);
		assertTrue(mc.thePlayer.isSwinging);
		assertEquals(Block.stone.id, mc.theWorld.getBlockId(0, 0, 0));
		mc.thePlayer.inventory.mainInventory[0] = null;
		mc.playerController.startDestroyBlock(0, 0, 0, Side.TOP, false);
		assertEquals(0, mc.theWorld.getBlockId(0, 0, 0));
	}

	@Test
	void useItemOnActivatesOrPlacesAndUsedUpStackEmptiesSlot() throws Exception {
		Minecraft mc = TestGame.start(false);
		EntityPlayer p = mc.thePlayer;
		World w = mc.theWorld;
		PlayerController pc = mc.playerController;
		w.setBlockWithNotify(0, 0, 0, block.id);
		ItemStack stone = p.inventory.mainInventory[0] = new ItemStack(Block.stone);
		activations = 0;
		// Without sneaking, the click activates the target block and places nothing above it.
		// Sneaking skips activation and places the stone at y = 1, so activations stays at 1.
		assertTrue(pc.useItemOn(p, w, stone, 0, 0, 0, Side.TOP, 0, 0));
		assertEquals(0, w.getBlockId(0, 1, 0));
		p.sneaking = true;
		assertTrue(pc.useItemOn(p, w, stone, 0, 0, 0, Side.TOP, 0, 0));
		assertEquals(1, activations);
		assertEquals(Block.stone.id, w.getBlockId(0, 1, 0));
		Item food = new Item("item.testFood", 1000) {
			public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
				stack.stackSize--;
				return stack;
			}
		};
		p.inventory.mainInventory[0] = new ItemStack(food, 1);
		assertTrue(pc.useItem(p, w, p.inventory.mainInventory[0]));
		assertNull(p.inventory.mainInventory[0]);
		Item.itemsList[1000] = null;
	}

	@Test
	void attackInventoryClickAndClose() throws Exception {
		Minecraft mc = TestGame.start(false);
		EntityPlayer p = mc.thePlayer;
		Entity target = new Entity(mc.theWorld);
		// An attack through the controller leaves the new entity at 19 health.
		mc.playerController.attack(p, target);
		assertEquals(19, target.health);
		ItemStack stone = p.inventory.mainInventory[5] = new ItemStack(Block.stone);
		assertSame(stone, mc.playerController.handleInventoryMouseClick(0, InventoryAction.CLICK_LEFT, new int[] {5}, p));
		// With a fresh container open, closing puts the stack taken by the click back in the first
		// main slot and switches the open container back to inventorySlots.
		p.craftingInventory = new Container();
		mc.playerController.handleCloseInventory(0, p);
		assertSame(stone, p.inventory.mainInventory[0]);
		assertSame(p.inventorySlots, p.craftingInventory);
	}

	@Test
	void multiplayerSendsPacketsInOrder() throws Exception {
		Minecraft mc = TestGame.start(false);
		NetClientHandler net = new NetClientHandler();
		PlayerControllerMP pc = new PlayerControllerMP(mc, net);
		EntityPlayer p = mc.thePlayer;
		World w = mc.theWorld;
		w.setBlockWithNotify(0, 0, 0, block.id);
		ItemStack pick = p.inventory.mainInventory[1] = new ItemStack(Item.toolPickaxeIron, 1);
		// At 249 damage, one more use wears out the pickaxe, so the slot is empty after the break.
		pick.itemDamage = 249;
		p.inventory.currentItem = 1;
		pc.startDestroyBlock(0, 0, 0, Side.TOP, false);
		for (int i = 0; i < 5; i++) {
			pc.continueDestroyBlock(0, 0, 0, Side.TOP);
		}
		assertEquals(0, w.getBlockId(0, 0, 0));
		assertNull(p.inventory.mainInventory[1], "worn-out tool");
		ItemStack stone = p.inventory.mainInventory[0] = new ItemStack(Block.stone);
		p.inventory.currentItem = 0;
		pc.useItemOn(p, w, stone, 0, 0, 0, Side.TOP, 0, 0);
		pc.useItem(p, w, stone);
		pc.attack(p, p);
		pc.interact(p, p);
		pc.handleInventoryMouseClick(0, InventoryAction.CLICK_LEFT, new int[] {0}, p);
		// Each sent packet becomes its kind plus one field ("?" for any other kind), so the
		// assertion fixes both the order and those values.
		List<String> sent = net.sentPackets.stream().map(q -> q instanceof Packet14BlockDig d ? "dig" + d.status
				: q instanceof Packet16BlockItemSwitch s ? "switch" + s.slot
				: q instanceof Packet15Place pl ? "place" + pl.x
				: q instanceof Packet7UseEntity u ? "use" + u.action
				: q instanceof Packet102WindowClick c ? "click" + c.actionId : "?").toList();
		assertEquals(List.of("dig0", "dig1", "switch1", "dig0", "dig2", "switch0", "place0", "place-1", "use1", "use0",
				"click0"), sent);
	}
}
