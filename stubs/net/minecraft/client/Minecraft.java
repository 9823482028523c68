// Stand-in for the host: the game instance with its parts, and the start (window, loop, screens, mouse look and clicks in the game, chat commands).
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.discord.RichPresenceHandlerThread;
import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.gui.GuiBlank;
import net.minecraft.client.gui.GuiContainer;
import net.minecraft.client.gui.GuiException;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiInventory;
import net.minecraft.client.gui.GuiInventoryCreative;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiPaintingPicker;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.input.InputType;
import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.client.player.controller.PlayerController;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.Resolution;
import net.minecraft.client.render.window.GameWindow;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.core.Global;
import net.minecraft.core.achievement.stat.StatsCounter;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.command.CommandSender;
import net.minecraft.core.net.command.Commands;
import net.minecraft.core.net.command.PlayerCommandSender;
import net.minecraft.core.net.command.ServerCommandHandler;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.sound.SoundTypes;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.server.GameServer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class Minecraft {
	private static Minecraft instance;

	public Resolution resolution;
	public boolean hasCrashed;
	public FontRenderer fontRenderer = new FontRenderer();
	public SoundManager sndManager = new SoundManager();
	public InputType inputType = InputType.MOUSE_KEYBOARD;
	public GameSettings gameSettings;
	public GameWindow gameWindow = new GameWindowLWJGL2(this);
	public World theWorld;
	public RenderEngine renderEngine = new RenderEngine();
	public ControllerInput controllerInput = new ControllerInput();
	public EntityPlayerSP thePlayer;
	public Session session = new Session();
	public PlayerController playerController;
	public GuiScreen currentScreen;
	public float hotbarSwapAnimationProgress;
	public RenderGlobal renderGlobal = new RenderGlobal();
	public GuiIngame ingameGUI = new GuiIngame(this);
	public EffectRenderer effectRenderer = new EffectRenderer();
	public StatsCounter statsCounter = new StatsCounter();
	public RichPresenceHandlerThread rpcThread;
	public ServerCommandHandler commandHandler;
	private final Queue<String> chat = new ConcurrentLinkedQueue<>();
	private volatile boolean running = true;
	/** What the crosshair is on: an entity, or a block (x, y, z) with its side and the hit point in it. */
	private Entity targetEntity;
	private int[] targetBlock;
	private Side targetSide;
	private double[] hit;

	public Minecraft(File gameDir) {
		instance = this;
		gameDir.mkdirs();
		Global.accessor = () -> gameDir;
		gameSettings = new GameSettings(this, gameDir);
		resolution = new Resolution(gameSettings, Display.isCreated() ? Display.getWidth() : 854, Display.isCreated() ? Display.getHeight() : 480);
		SoundTypes.registerSounds();
	}

	public static Minecraft getMinecraft(Object caller) {
		return instance;
	}

	/**
	 * Makes the world with the local player (survival, or creative) and the single-player controller.
	 */
	public void startWorld(boolean creative) {
		startWorld(new PlayerController(this) {}, creative);
	}

	/**
	 * Makes a fresh world under the given controller: a floor of a few block kinds, one plain
	 * entity on it, and the local player (survival, or creative) facing the entity and the floor.
	 */
	public void startWorld(PlayerController controller, boolean creative) {
		changeWorld(new World(Dimension.OVERWORLD));
		Block[] floor = {Block.stone, Block.dirt, Block.planksOak, Block.torchCoal};
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++) {
				theWorld.setBlockWithNotify(x, 0, z, floor[Math.floorMod(x + z, floor.length)].id);
			}
		}
		Entity entity = new Entity(theWorld);
		entity.setPosition(0.5, 1, -2);
		theWorld.loadedEntityList.add(entity);
		playerController = controller;
		thePlayer = (EntityPlayerSP) playerController.createPlayer(theWorld);
		thePlayer.setPosition(0.5, 1, 0.5);
		thePlayer.xRot = 45;
		thePlayer.setGamemode(creative ? Gamemode.creative : Gamemode.survival);
		statsCounter = thePlayer.stats;
		playerController.initPlayer(thePlayer);
		commandHandler = new ServerCommandHandler(new GameServer(theWorld)) {
			@Override
			public void sendCommandFeedback(CommandSender sender, String message) {
				sender.sendMessage(message);
			}
		};
	}

	public void shutdownMinecraftApplet() {
		running = false;
	}

	public void displayGuiScreen(GuiScreen screen) {
		if (currentScreen != null) {
			currentScreen.onClosed();
		}
		currentScreen = screen;
		if (Mouse.isCreated()) {
			Mouse.setGrabbed(screen == null);
		}
		if (screen != null) {
			screen.setWorldAndResolution(this, resolution.scaledWidth, resolution.scaledHeight);
		}
	}

	public void changeWorld(World world) {
		theWorld = world;
	}

	/**
	 * Runs a chat line of the local player, an operator, and prints the replies.
	 */
	public void sendChat(String line) {
		Commands.dispatch(commandHandler, new PlayerCommandSender() {
			public EntityPlayer getPlayer() {
				return thePlayer;
			}

			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean isAdmin() {
				return true;
			}
		}, line);
	}

	public GuiScreen createScreen(String name) {
		switch (name) {
			case "menu": return new GuiMainMenu();
			case "servers": return new GuiSelectServer(new GuiMainMenu());
			case "inventory": return thePlayer.getGamemode() == Gamemode.creative ? new GuiInventoryCreative(thePlayer) : new GuiInventory(thePlayer);
			case "painting": return new GuiPaintingPicker(thePlayer);
			case "gameover": return new GuiGameOver();
			case "guidebook": return new GuiGuidebook(null);
			default: return null; // game
		}
	}

	public void runTick() {
		for (String line; (line = chat.poll()) != null; ) {
			sendChat(line);
		}
		if (currentScreen != null) {
			currentScreen.tick();
		} else {
			playerController.tick();
			if (Mouse.isButtonDown(0)) {
				pickTarget();
				if (targetBlock != null) {
					playerController.continueDestroyBlock(targetBlock[0], targetBlock[1], targetBlock[2], targetSide);
				}
			}
		}
	}

	/**
	 * Steps along the look direction from the player's eyes and keeps the first entity within the
	 * entity reach, or else the first non-air block within the block reach, with the side it was
	 * entered from and the hit point inside it.
	 */
	private void pickTarget() {
		targetEntity = null;
		targetBlock = null;
		double yaw = Math.toRadians(thePlayer.yRot), pitch = Math.toRadians(thePlayer.xRot);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		int[] last = null;
		for (double d = 0; d <= Math.max(playerController.getEntityReachDistance(), playerController.getBlockReachDistance()); d += 0.02) {
			double x = thePlayer.x + dx * d, y = thePlayer.y + thePlayer.heightOffset + dy * d, z = thePlayer.z + dz * d;
			for (Entity entity : theWorld.loadedEntityList) {
				if (d <= playerController.getEntityReachDistance() && Math.abs(x - entity.x) < 0.3 && Math.abs(z - entity.z) < 0.3 && y >= entity.y && y < entity.y + 1.8) {
					targetEntity = entity;
					return;
				}
			}
			int[] block = {(int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)};
			if (d <= playerController.getBlockReachDistance() && theWorld.getBlockId(block[0], block[1], block[2]) != 0) {
				targetBlock = block;
				hit = new double[] {x - block[0], y - block[1], z - block[2]};
				for (Side side : Side.values()) {
					if (last != null && side.getOffsetX() * (last[0] - block[0]) + side.getOffsetY() * (last[1] - block[1]) + side.getOffsetZ() * (last[2] - block[2]) > 0) {
						targetSide = side;
						return;
					}
				}
				targetSide = Side.NONE;
				return;
			}
			last = block;
		}
	}

	public void runFrame(float partialTick) {
		int mouseX = Mouse.getX() * resolution.scaledWidth / resolution.width;
		int mouseY = resolution.scaledHeight - Mouse.getY() * resolution.scaledHeight / resolution.height - 1;
		if (currentScreen != null) {
			if (inputType == InputType.CONTROLLER && currentScreen instanceof GuiContainer) {
				((GuiContainer) currentScreen).guiSpecificControllerInput(controllerInput);
			}
			currentScreen.handleInput();
			if (currentScreen != null) {
				currentScreen.drawScreen(mouseX, mouseY, partialTick);
			}
			return;
		}
		playerController.render(partialTick);
		ingameGUI.renderGameOverlay(partialTick);
		// This stub turns each mouse pixel into a fixed 0.15 degrees, with no sensitivity or
		// invert setting; the game scales the mouse motion by its sensitivity option first.
		thePlayer.yRot += Mouse.getDX() * 0.15f;
		thePlayer.xRot = MathHelper.clamp(thePlayer.xRot - Mouse.getDY() * 0.15f, -90, 90);
		while (Mouse.next()) {
			int button = Mouse.getEventButton();
			if (button == 0 && !Mouse.getEventButtonState()) {
				playerController.stopDestroyBlock(false);
			} else if (button == 0) {
				pickTarget();
				if (targetEntity != null) {
					playerController.attack(thePlayer, targetEntity);
				} else if (targetBlock != null) {
					playerController.startDestroyBlock(targetBlock[0], targetBlock[1], targetBlock[2], targetSide, false);
				}
			} else if (button == 1 && Mouse.getEventButtonState()) {
				pickTarget();
				ItemStack stack = thePlayer.getCurrentEquippedItem();
				if (targetEntity != null) {
					playerController.interact(thePlayer, targetEntity);
				} else if (targetBlock != null && playerController.useItemOn(thePlayer, theWorld, stack, targetBlock[0], targetBlock[1], targetBlock[2], targetSide,
						targetSide.getOffsetX() != 0 ? hit[2] : hit[0], targetSide.getOffsetY() != 0 ? hit[2] : hit[1])) {
					// useItemOn leaves a used-up stack to its caller.
					if (stack != null && stack.stackSize <= 0) {
						thePlayer.destroyCurrentEquippedItem();
					}
				} else if (stack != null) {
					playerController.useItem(thePlayer, theWorld, stack);
				}
			}
		}
		while (Keyboard.next()) {
			if (Keyboard.getEventKeyState()) {
				keyPressed(Keyboard.getEventKey());
			}
		}
	}

	private static boolean isKey(KeyBinding binding, int key) {
		return binding.toOptionsString().equals("keyboard." + key);
	}

	public void keyPressed(int key) {
		if (isKey(gameSettings.keyInventory, key)) {
			displayGuiScreen(createScreen("inventory"));
		} else if (isKey(gameSettings.keyHotBarSwitch, key)) {
			thePlayer.inventory.hotbarOffset = (thePlayer.inventory.hotbarOffset + 9) % 36;
			hotbarSwapAnimationProgress = 1f;
		}
		for (KeyBinding binding : gameSettings.keys) {
			if (binding.getId().matches("key\\.hotbar\\.[1-9]") && isKey(binding, key)) {
				thePlayer.inventory.currentItem = binding.getId().charAt(11) - '1';
			}
		}
	}

	/**
	 * An exception from a screen or a tick shows the error popup over the current screen (unless
	 * the crash handler is off); an Error, or an exception while that popup is still up, shows the
	 * fatal one.
	 */
	public void crashed(Throwable t) {
		boolean again = hasCrashed;
		hasCrashed = true;
		if (t instanceof Error) {
			displayGuiScreen(GuiException.createFatal(t, this));
		} else if (gameSettings.disableCrashHandler.value) {
			throw new RuntimeException(t);
		} else if (again) {
			displayGuiScreen(GuiException.createFatal(t, this));
		} else {
			if (currentScreen == null) {
				displayGuiScreen(new GuiBlank());
			}
			// The screen stays open under the popup: closing it again may throw again.
			GuiScreen screen = currentScreen;
			currentScreen = null;
			displayGuiScreen(GuiException.create(screen, t, this));
		}
	}

	public void run() {
		long start = System.nanoTime();
		long ticks = 0;
		while (running && !Display.isCloseRequested()) {
			float elapsed = (System.nanoTime() - start) / 50_000_000f;
			try {
				for (; ticks < (long) elapsed; ticks++) {
					runTick();
				}
				GL11.glViewport(0, 0, resolution.width, resolution.height);
				GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
				GL11.glMatrixMode(GL11.GL_PROJECTION);
				GL11.glLoadIdentity();
				GL11.glOrtho(0, resolution.scaledWidth, resolution.scaledHeight, 0, 1000, 3000);
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glLoadIdentity();
				GL11.glTranslatef(0, 0, -2000);
				runFrame(elapsed - ticks);
			} catch (Throwable t) {
				crashed(t);
			}
			Display.update();
			Display.sync(60);
		}
	}

	/**
	 * Arguments, in any order: the game folder (default ./run), the first screen (menu, servers,
	 * inventory, painting, gameover, guidebook or game; default menu) and creative.
	 */
	public static void main(String[] args) throws Exception {
		File dir = new File("run");
		String screen = "menu";
		boolean creative = false;
		for (String arg : args) {
			if (arg.equals("creative")) {
				creative = true;
			} else if (arg.matches("menu|servers|inventory|painting|gameover|guidebook|game")) {
				screen = arg;
			} else {
				dir = new File(arg);
			}
		}
		if (System.getProperty("org.lwjgl.librarypath") == null) {
			System.setProperty("org.lwjgl.librarypath", new File("target/natives").getAbsolutePath());
		}
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Game client");
		Display.create();
		Minecraft mc = new Minecraft(dir);
		try {
			mc.startWorld(creative);
			mc.displayGuiScreen(mc.createScreen(screen));
		} catch (Throwable t) {
			mc.displayGuiScreen(GuiException.createStartupError(t, mc));
		}
		Thread input = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = reader.readLine()) != null; ) {
					mc.chat.add(line);
				}
			} catch (Exception ignored) {
			}
		});
		input.setDaemon(true);
		input.start();
		mc.run();
		Display.destroy();
		System.exit(0);
	}
}
