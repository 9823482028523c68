/*
 * Checks the sound registry and the block sound lookup. The first test registers fresh names,
 * reads ids and names back, probes the name length limit, and swaps the whole id table before
 * restoring it. The second plays a dig sound in a started game, then builds BlockSoundDispatcher
 * through its private constructor twice: before and after adding a block that has no sound.
 */
package net.minecraft.core.sound;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestGame;
import net.minecraft.core.block.Block;

class SoundTest {
	@Test
	void registryIdsInCallOrderRepeatsAndLimits() {
		// The nanoTime suffix makes the names new to the shared registry on every run, so register
		// returns true for each of them.
		String a = "test.a." + System.nanoTime(), b = a + "b", c = a + "c";
		assertTrue(SoundTypes.register(a));
		assertTrue(SoundTypes.register(b));
		// A repeated name returns false and takes no id, which is why c gets id + 2 below.
		assertFalse(SoundTypes.register(a));
		assertTrue(SoundTypes.register(c));
		int id = SoundTypes.getSoundId(a);
		assertEquals(id + 1, SoundTypes.getSoundId(b));
		assertEquals(id + 2, SoundTypes.getSoundId(c));
		assertEquals(b, SoundTypes.getSoundById(id + 1));
		assertEquals(-1, SoundTypes.getSoundId("test.never"));
		// The padding makes the name exactly 64 characters here and 65 on the next line: 64 is
		// accepted and 65 throws.
		assertTrue(SoundTypes.register(c + "x".repeat(64 - c.length())));
		assertThrows(RuntimeException.class, () -> SoundTypes.register(c + "x".repeat(65 - c.length())));

		// The returned map is a copy: the put on it leaves the registry's lookup at -1.
		Map<String, Integer> saved = SoundTypes.getSoundIds();
		saved.put("test.copy", 1);
		assertEquals(-1, SoundTypes.getSoundId("test.copy"));
		saved.remove("test.copy");
		try {
			// setSoundIds replaces the table, so an id above 65535 is kept as given and a is gone;
			// the finally block restores the saved table for later tests.
			SoundTypes.setSoundIds(new HashMap<>(Map.of("test.set", 70000)));
			assertEquals("test.set", SoundTypes.getSoundById(70000));
			assertEquals(-1, SoundTypes.getSoundId(a));
			SoundTypes.registerSounds();
			int cave = SoundTypes.getSoundId("ambient.cave.cave");
			assertEquals(cave + 51, SoundTypes.getSoundId("tile.piston.out"));
		} finally {
			SoundTypes.setSoundIds(saved);
		}
	}

	@Test
	void digSoundChosenForTheBlockAndMissingSoundRefused() throws Exception {
		Minecraft mc = TestGame.start(false);
		mc.playerController.playDigSound(Block.grass, 0, 0, 0);
		assertEquals("step.grass", mc.sndManager.lastSound);
		Constructor<BlockSoundDispatcher> make = BlockSoundDispatcher.class.getDeclaredConstructor();
		make.setAccessible(true);
		make.newInstance();
		Block silent = new Block("testSilent", 1f);
		try {
			// Reflection wraps the constructor's exception in InvocationTargetException, so the
			// message is read from its cause.
			Throwable t = assertThrows(InvocationTargetException.class, make::newInstance).getCause();
			assertEquals("Block tile.testSilent has no assigned sound!", t.getMessage());
		} finally {
			// Clearing the slot keeps the soundless block from breaking dispatcher builds in later
			// tests.
			Block.blocksList[silent.id] = null;
		}
	}
}
