/*
 * Keeps a two-way registry between sound path strings and integer ids in two static maps, which
 * register and setSoundIds keep in step. registerSounds assigns ids in call order, starting from
 * the current counter, so each path's id depends on that order and on any earlier registrations.
 * getSoundIds exports the whole table, and setSoundIds installs a given table in place of the
 * current one.
 */
package net.minecraft.core.sound;

import java.util.HashMap;
import java.util.Map;

public class SoundTypes {

	public static final int MAX_SOUND_NAME_LENGTH = 64;

	private static Map<Integer, String> idToSoundNameMap = new HashMap<>();
	private static Map<String, Integer> soundNameToIdMap = new HashMap<>();

	private static int idCount = 0;

	public static void registerSounds() {
		register("ambient.cave.cave");
		register("ambient.weather.thunder");
		register("mob.skeleton");
		register("mob.skeletonhurt");
		register("mob.spider");
		register("mob.spiderdeath");
		register("mob.ghast.charge");
		register("mob.ghast.death");
		register("mob.ghast.fireball");
		register("mob.ghast.moan");
		register("mob.ghast.scream");
		register("mob.zombiepig.zpig");
		register("mob.zombiepig.zpighurt");
		register("mob.zombie");
		register("mob.zombiehurt");
		register("mob.zombiedeath");
		register("mob.chicken");
		register("mob.chickenhurt");
		register("mob.chickendeath");
		register("mob.chickenplop");
		register("mob.creeper");
		register("mob.creeperdeath");
		register("mob.pig");
		register("mob.pigdeath");
		register("mob.sheep");
		register("mob.slime");
		register("mob.cow");
		register("mob.cowhurt");
		register("mob.wolf");
		register("mob.wolf.bark");
		register("mob.wolf.hurt");
		register("mob.wolf.shake");
		register("mob.wolf.panting");
		register("mob.wolf.death");
		register("random.bow");
		register("random.breath");
		register("random.click");
		register("random.drr");
		register("random.explode");
		register("random.fizz");
		register("random.fuse");
		register("random.hurt");
		register("random.pop");
		register("random.splash");
		register("step.cloth");
		register("step.grass");
		register("step.gravel");
		register("step.stone");
		register("step.sand");
		register("step.wood");
		register("tile.piston.in");
		register("tile.piston.out");
	}

	public static boolean register(String soundPath) {
		// Paths longer than 64 characters throw. A path that is already present returns false and
		// keeps its existing id.
		if (soundPath.length() > MAX_SOUND_NAME_LENGTH) {
			throw new RuntimeException("Sound Path is too long: '" + soundPath + "'!");
		}
		if (soundNameToIdMap.containsKey(soundPath)) {
			return false;
		}

		// Ids count up 0, 1, 2 and so on. After id 65535 is handed out, the counter wraps to 0.
		int id = idCount++;
		idCount %= 65536;

		soundNameToIdMap.put(soundPath, id);
		idToSoundNameMap.put(id, soundPath);
		return true;
	}
	
	public static int getSoundId(String soundPath) {
		Integer id = soundNameToIdMap.get(soundPath);
		if (id == null) {
			// -1 signals that the path is not registered.
			return -1;
		}
		return id.intValue();
	}

	public static String getSoundById(int id) {		
		// will return null if the id is invalid
		return idToSoundNameMap.get(id);
	}

	public static void setSoundIds(Map<String, Integer> soundIds) {
		// Both maps are rebuilt from the given table so the two lookup directions agree. idCount
		// moves past the table's ids, so a sound registered later does not take one of them.
		idToSoundNameMap.clear();
		soundNameToIdMap.clear();
		for(Map.Entry<String, Integer> entry : soundIds.entrySet()){
			int id = entry.getValue();
			String name = entry.getKey();
			idToSoundNameMap.put(id, name);
			soundNameToIdMap.put(name, id);
			idCount = Math.max(idCount, (id + 1) % 65536);
		}
	}

	public static Map<String, Integer> getSoundIds() {
		// Returns a copy, so callers can change the map without touching the registry.
		return new HashMap<>(soundNameToIdMap);
	}

}
