// Stand-in for the host: the block registry (id 0 is air).
package net.minecraft.core.block;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

public class Block {
	public static final Block[] blocksList = new Block[512];
	private static int nextId = 1;

	/**
	 * The game gives each block a hardness of its own, such as a higher one for stone than for
	 * dirt, while every block here has only 1 or 0.
	 */
	public static final Block stone = new Block("stone", 1f);
	public static final Block basalt = new Block("basalt", 1f);
	public static final Block limestone = new Block("limestone", 1f);
	public static final Block granite = new Block("granite", 1f);
	public static final Block marble = new Block("marble", 1f);
	public static final Block slate = new Block("slate", 1f);
	public static final Block permafrost = new Block("permafrost", 1f);
	public static final Block cobbleStone = new Block("cobbleStone", 1f);
	public static final Block cobbleStoneMossy = new Block("cobbleStoneMossy", 1f);
	public static final Block cobbleBasalt = new Block("cobbleBasalt", 1f);
	public static final Block cobbleLimestone = new Block("cobbleLimestone", 1f);
	public static final Block cobbleGranite = new Block("cobbleGranite", 1f);
	public static final Block cobblePermafrost = new Block("cobblePermafrost", 1f);
	public static final Block stonePolished = new Block("stonePolished", 1f);
	public static final Block granitePolished = new Block("granitePolished", 1f);
	public static final Block limestonePolished = new Block("limestonePolished", 1f);
	public static final Block basaltPolished = new Block("basaltPolished", 1f);
	public static final Block slatePolished = new Block("slatePolished", 1f);
	public static final Block pillarMarble = new Block("pillarMarble", 1f);
	public static final Block capstoneMarble = new Block("capstoneMarble", 1f);
	public static final Block sandstone = new Block("sandstone", 1f);
	public static final Block stoneCarved = new Block("stoneCarved", 1f);
	public static final Block graniteCarved = new Block("graniteCarved", 1f);
	public static final Block limestoneCarved = new Block("limestoneCarved", 1f);
	public static final Block basaltCarved = new Block("basaltCarved", 1f);
	public static final Block planksOak = new Block("planksOak", 1f);
	public static final Block planksOakPainted = new Block("planksOakPainted", 1f);
	public static final Block torchCoal = new Block("torchCoal", 0f);
	public static final Block ladderOak = new Block("ladderOak", 1f);
	public static final Block fencePlanksOak = new Block("fencePlanksOak", 1f);
	public static final Block fencePlanksOakPainted = new Block("fencePlanksOakPainted", 1f);
	public static final Block fencegatePlanksOak = new Block("fencegatePlanksOak", 1f);
	public static final Block fencegatePlanksOakPainted = new Block("fencegatePlanksOakPainted", 1f);
	public static final Block bookshelfPlanksOak = new Block("bookshelfPlanksOak", 1f);
	public static final Block wool = new Block("wool", 1f);
	public static final Block brickClay = new Block("brickClay", 1f);
	public static final Block brickStonePolished = new Block("brickStonePolished", 1f);
	public static final Block brickStonePolishedMossy = new Block("brickStonePolishedMossy", 1f);
	public static final Block brickSandstone = new Block("brickSandstone", 1f);
	public static final Block brickGold = new Block("brickGold", 1f);
	public static final Block brickLapis = new Block("brickLapis", 1f);
	public static final Block brickBasalt = new Block("brickBasalt", 1f);
	public static final Block brickLimestone = new Block("brickLimestone", 1f);
	public static final Block brickGranite = new Block("brickGranite", 1f);
	public static final Block brickMarble = new Block("brickMarble", 1f);
	public static final Block brickSlate = new Block("brickSlate", 1f);
	public static final Block brickStone = new Block("brickStone", 1f);
	public static final Block brickPermafrost = new Block("brickPermafrost", 1f);
	public static final Block brickIron = new Block("brickIron", 1f);
	public static final Block slabPlanksOak = new Block("slabPlanksOak", 1f);
	public static final Block slabCobbleStone = new Block("slabCobbleStone", 1f);
	public static final Block slabSandstone = new Block("slabSandstone", 1f);
	public static final Block slabBrickStonePolished = new Block("slabBrickStonePolished", 1f);
	public static final Block slabStonePolished = new Block("slabStonePolished", 1f);
	public static final Block slabBrickMarble = new Block("slabBrickMarble", 1f);
	public static final Block slabBrickClay = new Block("slabBrickClay", 1f);
	public static final Block slabCapstoneMarble = new Block("slabCapstoneMarble", 1f);
	public static final Block slabCobbleBasalt = new Block("slabCobbleBasalt", 1f);
	public static final Block slabCobbleLimestone = new Block("slabCobbleLimestone", 1f);
	public static final Block slabCobbleGranite = new Block("slabCobbleGranite", 1f);
	public static final Block slabBrickBasalt = new Block("slabBrickBasalt", 1f);
	public static final Block slabBrickLimestone = new Block("slabBrickLimestone", 1f);
	public static final Block slabBrickGranite = new Block("slabBrickGranite", 1f);
	public static final Block slabPlanksOakPainted = new Block("slabPlanksOakPainted", 1f);
	public static final Block slabBrickSlate = new Block("slabBrickSlate", 1f);
	public static final Block slabBrickStone = new Block("slabBrickStone", 1f);
	public static final Block slabGranitePolished = new Block("slabGranitePolished", 1f);
	public static final Block slabLimestonePolished = new Block("slabLimestonePolished", 1f);
	public static final Block slabBasaltPolished = new Block("slabBasaltPolished", 1f);
	public static final Block stairsPlanksOak = new Block("stairsPlanksOak", 1f);
	public static final Block stairsCobbleStone = new Block("stairsCobbleStone", 1f);
	public static final Block stairsBrickStonePolished = new Block("stairsBrickStonePolished", 1f);
	public static final Block stairsBrickMarble = new Block("stairsBrickMarble", 1f);
	public static final Block stairsCobbleBasalt = new Block("stairsCobbleBasalt", 1f);
	public static final Block stairsCobbleLimestone = new Block("stairsCobbleLimestone", 1f);
	public static final Block stairsCobbleGranite = new Block("stairsCobbleGranite", 1f);
	public static final Block stairsBrickBasalt = new Block("stairsBrickBasalt", 1f);
	public static final Block stairsBrickLimestone = new Block("stairsBrickLimestone", 1f);
	public static final Block stairsBrickGranite = new Block("stairsBrickGranite", 1f);
	public static final Block stairsBrickClay = new Block("stairsBrickClay", 1f);
	public static final Block stairsPlanksOakPainted = new Block("stairsPlanksOakPainted", 1f);
	public static final Block stairsBrickSlate = new Block("stairsBrickSlate", 1f);
	public static final Block stairsBrickStone = new Block("stairsBrickStone", 1f);
	public static final Block obsidian = new Block("obsidian", 1f);
	public static final Block glass = new Block("glass", 1f);
	public static final Block glassTinted = new Block("glassTinted", 1f);
	public static final Block grass = new Block("grass", 1f);
	public static final Block grassRetro = new Block("grassRetro", 1f);
	public static final Block grassScorched = new Block("grassScorched", 1f);
	public static final Block pathDirt = new Block("pathDirt", 1f);
	public static final Block dirt = new Block("dirt", 1f);
	public static final Block dirtScorched = new Block("dirtScorched", 1f);
	public static final Block dirtScorchedRich = new Block("dirtScorchedRich", 1f);
	public static final Block mud = new Block("mud", 1f);
	public static final Block mudBaked = new Block("mudBaked", 1f);
	public static final Block spongeDry = new Block("spongeDry", 1f);
	public static final Block spongeWet = new Block("spongeWet", 1f);
	public static final Block mossStone = new Block("mossStone", 1f);
	public static final Block mossBasalt = new Block("mossBasalt", 1f);
	public static final Block mossLimestone = new Block("mossLimestone", 1f);
	public static final Block mossGranite = new Block("mossGranite", 1f);
	public static final Block sand = new Block("sand", 1f);
	public static final Block gravel = new Block("gravel", 1f);
	/**
	 * Bedrock gets hardness 1 here, so it breaks after 30 ticks of digging, while in the game it
	 * cannot be broken.
	 */
	public static final Block bedrock = new Block("bedrock", 1f);
	public static final Block fluidWaterFlowing = new Block("fluidWaterFlowing", 1f);
	public static final Block fluidWaterStill = new Block("fluidWaterStill", 1f);
	public static final Block fluidLavaFlowing = new Block("fluidLavaFlowing", 1f);
	public static final Block fluidLavaStill = new Block("fluidLavaStill", 1f);
	public static final Block logOak = new Block("logOak", 1f);
	public static final Block logPine = new Block("logPine", 1f);
	public static final Block logBirch = new Block("logBirch", 1f);
	public static final Block logCherry = new Block("logCherry", 1f);
	public static final Block logEucalyptus = new Block("logEucalyptus", 1f);
	public static final Block logOakMossy = new Block("logOakMossy", 1f);
	public static final Block leavesOak = new Block("leavesOak", 1f);
	public static final Block leavesOakRetro = new Block("leavesOakRetro", 1f);
	public static final Block leavesPine = new Block("leavesPine", 1f);
	public static final Block leavesBirch = new Block("leavesBirch", 1f);
	public static final Block leavesCherry = new Block("leavesCherry", 1f);
	public static final Block leavesEucalyptus = new Block("leavesEucalyptus", 1f);
	public static final Block leavesShrub = new Block("leavesShrub", 1f);
	public static final Block leavesCherryFlowering = new Block("leavesCherryFlowering", 1f);
	public static final Block leavesCacao = new Block("leavesCacao", 1f);
	public static final Block saplingOak = new Block("saplingOak", 0f);
	public static final Block saplingOakRetro = new Block("saplingOakRetro", 0f);
	public static final Block saplingPine = new Block("saplingPine", 0f);
	public static final Block saplingBirch = new Block("saplingBirch", 0f);
	public static final Block saplingCherry = new Block("saplingCherry", 0f);
	public static final Block saplingEucalyptus = new Block("saplingEucalyptus", 0f);
	public static final Block saplingShrub = new Block("saplingShrub", 0f);
	public static final Block saplingCacao = new Block("saplingCacao", 0f);
	public static final Block tallgrass = new Block("tallgrass", 0f);
	public static final Block tallgrassFern = new Block("tallgrassFern", 0f);
	public static final Block deadbush = new Block("deadbush", 0f);
	public static final Block spinifex = new Block("spinifex", 0f);
	public static final Block algae = new Block("algae", 0f);
	public static final Block flowerYellow = new Block("flowerYellow", 0f);
	public static final Block flowerRed = new Block("flowerRed", 0f);
	public static final Block mushroomBrown = new Block("mushroomBrown", 0f);
	public static final Block mushroomRed = new Block("mushroomRed", 0f);
	public static final Block oreCoalStone = new Block("oreCoalStone", 1f);
	public static final Block oreCoalBasalt = new Block("oreCoalBasalt", 1f);
	public static final Block oreCoalLimestone = new Block("oreCoalLimestone", 1f);
	public static final Block oreCoalGranite = new Block("oreCoalGranite", 1f);
	public static final Block oreIronStone = new Block("oreIronStone", 1f);
	public static final Block oreIronBasalt = new Block("oreIronBasalt", 1f);
	public static final Block oreIronLimestone = new Block("oreIronLimestone", 1f);
	public static final Block oreIronGranite = new Block("oreIronGranite", 1f);
	public static final Block oreGoldStone = new Block("oreGoldStone", 1f);
	public static final Block oreGoldBasalt = new Block("oreGoldBasalt", 1f);
	public static final Block oreGoldLimestone = new Block("oreGoldLimestone", 1f);
	public static final Block oreGoldGranite = new Block("oreGoldGranite", 1f);
	public static final Block oreLapisStone = new Block("oreLapisStone", 1f);
	public static final Block oreLapisBasalt = new Block("oreLapisBasalt", 1f);
	public static final Block oreLapisLimestone = new Block("oreLapisLimestone", 1f);
	public static final Block oreLapisGranite = new Block("oreLapisGranite", 1f);
	public static final Block oreRedstoneStone = new Block("oreRedstoneStone", 1f);
	public static final Block oreRedstoneBasalt = new Block("oreRedstoneBasalt", 1f);
	public static final Block oreRedstoneLimestone = new Block("oreRedstoneLimestone", 1f);
	public static final Block oreRedstoneGranite = new Block("oreRedstoneGranite", 1f);
	public static final Block oreRedstoneGlowingStone = new Block("oreRedstoneGlowingStone", 1f);
	public static final Block oreRedstoneGlowingBasalt = new Block("oreRedstoneGlowingBasalt", 1f);
	public static final Block oreRedstoneGlowingLimestone = new Block("oreRedstoneGlowingLimestone", 1f);
	public static final Block oreRedstoneGlowingGranite = new Block("oreRedstoneGlowingGranite", 1f);
	public static final Block oreDiamondStone = new Block("oreDiamondStone", 1f);
	public static final Block oreDiamondBasalt = new Block("oreDiamondBasalt", 1f);
	public static final Block oreDiamondLimestone = new Block("oreDiamondLimestone", 1f);
	public static final Block oreDiamondGranite = new Block("oreDiamondGranite", 1f);
	public static final Block oreNethercoalNetherrack = new Block("oreNethercoalNetherrack", 1f);
	public static final Block blockCoal = new Block("blockCoal", 1f);
	public static final Block blockIron = new Block("blockIron", 1f);
	public static final Block blockGold = new Block("blockGold", 1f);
	public static final Block blockLapis = new Block("blockLapis", 1f);
	public static final Block blockRedstone = new Block("blockRedstone", 1f);
	public static final Block blockDiamond = new Block("blockDiamond", 1f);
	public static final Block blockNetherCoal = new Block("blockNetherCoal", 1f);
	public static final Block blockSteel = new Block("blockSteel", 1f);
	public static final Block blockQuartz = new Block("blockQuartz", 1f);
	public static final Block blockOlivine = new Block("blockOlivine", 1f);
	public static final Block blockCharcoal = new Block("blockCharcoal", 1f);
	public static final Block wireRedstone = new Block("wireRedstone", 0f);
	public static final Block torchRedstoneIdle = new Block("torchRedstoneIdle", 0f);
	public static final Block torchRedstoneActive = new Block("torchRedstoneActive", 0f);
	public static final Block buttonStone = new Block("buttonStone", 1f);
	public static final Block leverCobbleStone = new Block("leverCobbleStone", 1f);
	public static final Block pressureplateStone = new Block("pressureplateStone", 1f);
	public static final Block pressureplatePlanksOak = new Block("pressureplatePlanksOak", 1f);
	public static final Block pressureplateCobbleStone = new Block("pressureplateCobbleStone", 1f);
	public static final Block motionsensorIdle = new Block("motionsensorIdle", 1f);
	public static final Block motionsensorActive = new Block("motionsensorActive", 1f);
	public static final Block repeaterIdle = new Block("repeaterIdle", 0f);
	public static final Block repeaterActive = new Block("repeaterActive", 0f);
	public static final Block pistonBase = new Block("pistonBase", 1f);
	public static final Block pistonBaseSticky = new Block("pistonBaseSticky", 1f);
	public static final Block pistonHead = new Block("pistonHead", 1f);
	public static final Block pistonMoving = new Block("pistonMoving", 1f);
	public static final Block noteblock = new Block("noteblock", 1f);
	public static final Block rail = new Block("rail", 1f);
	public static final Block railPowered = new Block("railPowered", 1f);
	public static final Block railDetector = new Block("railDetector", 1f);
	public static final Block spikes = new Block("spikes", 1f);
	public static final Block dispenserCobbleStone = new Block("dispenserCobbleStone", 1f);
	public static final Block trapdoorPlanksOak = new Block("trapdoorPlanksOak", 1f);
	public static final Block trapdoorIron = new Block("trapdoorIron", 1f);
	public static final Block trapdoorGlass = new Block("trapdoorGlass", 1f);
	public static final Block tnt = new Block("tnt", 0f);
	public static final Block doorPlanksOakBottom = new Block("doorPlanksOakBottom", 1f);
	public static final Block doorPlanksOakTop = new Block("doorPlanksOakTop", 1f);
	public static final Block doorIronBottom = new Block("doorIronBottom", 1f);
	public static final Block doorIronTop = new Block("doorIronTop", 1f);
	public static final Block mesh = new Block("mesh", 1f);
	public static final Block bed = new Block("bed", 1f);
	public static final Block seat = new Block("seat", 1f);
	public static final Block cobweb = new Block("cobweb", 1f);
	public static final Block fire = new Block("fire", 0f);
	public static final Block mobspawner = new Block("mobspawner", 1f);
	public static final Block mobspawnerDeactivated = new Block("mobspawnerDeactivated", 1f);
	public static final Block workbench = new Block("workbench", 1f);
	public static final Block furnaceStoneIdle = new Block("furnaceStoneIdle", 1f);
	public static final Block furnaceStoneActive = new Block("furnaceStoneActive", 1f);
	public static final Block furnaceBlastIdle = new Block("furnaceBlastIdle", 1f);
	public static final Block furnaceBlastActive = new Block("furnaceBlastActive", 1f);
	public static final Block trommelIdle = new Block("trommelIdle", 1f);
	public static final Block trommelActive = new Block("trommelActive", 1f);
	public static final Block chestLegacy = new Block("chestLegacy", 1f);
	public static final Block chestLegacyPainted = new Block("chestLegacyPainted", 1f);
	public static final Block chestPlanksOak = new Block("chestPlanksOak", 1f);
	public static final Block chestPlanksOakPainted = new Block("chestPlanksOakPainted", 1f);
	public static final Block basket = new Block("basket", 1f);
	public static final Block cropsWheat = new Block("cropsWheat", 0f);
	public static final Block cropsPumpkin = new Block("cropsPumpkin", 1f);
	public static final Block farmlandDirt = new Block("farmlandDirt", 1f);
	public static final Block signPostPlanksOak = new Block("signPostPlanksOak", 1f);
	public static final Block signWallPlanksOak = new Block("signWallPlanksOak", 1f);
	public static final Block flag = new Block("flag", 1f);
	public static final Block layerSnow = new Block("layerSnow", 1f);
	public static final Block layerLeavesOak = new Block("layerLeavesOak", 1f);
	public static final Block layerSlate = new Block("layerSlate", 1f);
	public static final Block ice = new Block("ice", 1f);
	public static final Block permaice = new Block("permaice", 1f);
	public static final Block blockSnow = new Block("blockSnow", 1f);
	public static final Block cactus = new Block("cactus", 1f);
	public static final Block blockClay = new Block("blockClay", 1f);
	public static final Block sugarcane = new Block("sugarcane", 0f);
	public static final Block blockSugarcane = new Block("blockSugarcane", 1f);
	public static final Block blockSugarcaneBaked = new Block("blockSugarcaneBaked", 1f);
	public static final Block jukebox = new Block("jukebox", 1f);
	public static final Block pumpkin = new Block("pumpkin", 1f);
	public static final Block pumpkinCarvedIdle = new Block("pumpkinCarvedIdle", 1f);
	public static final Block pumpkinCarvedActive = new Block("pumpkinCarvedActive", 1f);
	public static final Block netherrack = new Block("netherrack", 1f);
	public static final Block netherrackIgneous = new Block("netherrackIgneous", 1f);
	public static final Block soulsand = new Block("soulsand", 1f);
	public static final Block glowstone = new Block("glowstone", 1f);
	public static final Block portalNether = new Block("portalNether", 1f);
	public static final Block portalParadise = new Block("portalParadise", 1f);
	public static final Block cake = new Block("cake", 1f);
	public static final Block lampIdle = new Block("lampIdle", 1f);
	public static final Block lampActive = new Block("lampActive", 1f);
	public static final Block lanternFireflyGreen = new Block("lanternFireflyGreen", 1f);
	public static final Block lanternFireflyBlue = new Block("lanternFireflyBlue", 1f);
	public static final Block lanternFireflyOrange = new Block("lanternFireflyOrange", 1f);
	public static final Block lanternFireflyRed = new Block("lanternFireflyRed", 1f);
	public static final Block jarGlass = new Block("jarGlass", 1f);
	public static final Block overlayPebbles = new Block("overlayPebbles", 1f);
	public static final Block fenceChainlink = new Block("fenceChainlink", 1f);
	public static final Block fencePaperWall = new Block("fencePaperWall", 1f);
	public static final Block paperWall = new Block("paperWall", 1f);

	public final int id;
	protected final String key;
	protected final float hardness;

	/**
	 * Ids come from a counter, so stone gets 1 and each later field gets one more. The game's
	 * constructor instead takes each block's id as an argument and throws when that slot is
	 * already taken, a check this stub does not make.
	 */
	public Block(String name, float hardness) {
		this.id = nextId++;
		this.key = "tile." + name;
		this.hardness = hardness;
		blocksList[id] = this;
	}

	public static Block getBlock(int id) {
		return id < blocksList.length ? blocksList[id] : null;
	}

	public String getKey() {
		return key;
	}

	// Share of the block broken per tick of digging.
	public float blockStrength(EntityPlayer player) {
		// The player and held tool are ignored here, while the game's version scales this by the
		// player's digging speed and by whether the block can be harvested. With hardness 1 this
		// gives 1/30 per tick, so the block breaks in 30 ticks; with hardness 0 it gives 1, so the
		// block breaks in a single tick.
		return hardness == 0 ? 1.0f : 1.0f / (hardness * 30);
	}

	// A survival player gets the block at once (its drop and pick-up in one), joining a stack of the same block.
	public void onBlockDestroyedByPlayer(World world, int x, int y, int z, int meta, EntityPlayer player, Item heldItem) {
		if (player.getGamemode() != Gamemode.survival) return;
		for (ItemStack stack : player.inventory.mainInventory) {
			if (stack != null && stack.itemID == id) {
				stack.stackSize++;
				return;
			}
		}
		player.inventory.addItemStackToInventory(new ItemStack(this));
	}

	public void onBlockClicked(World world, int x, int y, int z, EntityPlayer player) {}

	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
		return false;
	}
}
