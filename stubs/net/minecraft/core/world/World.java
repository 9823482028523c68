// Stand-in for the host: a world of blocks by position and a list of entities, its time, dimension and seasons.
package net.minecraft.core.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.sound.BlockSoundDispatcher;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.season.SeasonConfig;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.season.SeasonManagerCycle;
import net.minecraft.core.world.season.Seasons;

public class World {
	public Dimension dimension;
	public List<LevelListener> listeners = new ArrayList<>();
	public List<Entity> loadedEntityList = new ArrayList<>();
	/** The overworld cycles the four seasons; other dimensions have none (null). */
	public SeasonManager seasonManager;
	/** Block id by packed position; a missing entry is air. */
	private final Map<Long, Integer> blocks = new HashMap<>();
	private long worldTime;

	public World(Dimension dimension) {
		this.dimension = dimension;
		if (dimension == Dimension.OVERWORLD) {
			seasonManager = new SeasonManagerCycle(this, new SeasonConfig()
					.withSeason(Seasons.OVERWORLD_SPRING, 7)
					.withSeason(Seasons.OVERWORLD_SUMMER, 7)
					.withSeason(Seasons.OVERWORLD_FALL, 7)
					.withSeason(Seasons.OVERWORLD_WINTER, 7));
		}
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public int getBlockId(int x, int y, int z) {
		return blocks.getOrDefault(key(x, y, z), 0);
	}

	// No block here has metadata.
	public int getBlockMetadata(int x, int y, int z) {
		return 0;
	}

	/** True when the id changed. */
	public boolean setBlockWithNotify(int x, int y, int z, int id) {
		if (getBlockId(x, y, z) == id) {
			return false;
		}
		if (id == 0) {
			blocks.remove(key(x, y, z));
		} else {
			blocks.put(key(x, y, z), id);
		}
		return true;
	}

	public long getWorldTime() {
		return worldTime;
	}

	public void setWorldTime(long time) {
		worldTime = time;
	}

	// World effects (particles, break sounds) are not rebuilt.
	public void playSoundEffect(int type, int x, int y, int z, int data) {}

	public void onBlockHit(EntityPlayer player, int x, int y, int z, Side side) {}

	/** Plays the block's sound for this kind of effect through the running game's sound manager. */
	public void playBlockSoundEffect(Entity entity, float x, float y, float z, Block block, EnumBlockSoundEffectType type) {
		String sound = BlockSoundDispatcher.getInstance().getDispatch(block).getSoundName(type);
		Minecraft.getMinecraft(this).sndManager.playSound(sound, SoundCategory.WORLD_SOUNDS, 1f, 1f);
	}
}
