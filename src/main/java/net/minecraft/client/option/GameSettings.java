/*
 * Holds every client setting and key binding as public fields, turns each setting into the text
 * shown on its button, reacts when a setting changes, and stores everything in an options.txt file
 * as name:value lines. The constructor loads the file and then writes it back straight away, so
 * the file on disk always lists the full current set. The option and key lists are not kept by
 * hand: getAllOptions and keys find the fields of the matching types by reflection, so adding a
 * field is enough to have it saved and loaded. Menus are expected to call getDisplayString for
 * button labels and optionChanged after a value changes, so that the game reloads renderers,
 * textures or the window. optionChanged and getDisplayString reach into the shared Minecraft
 * instance for the renderer, window, resolution and current screen.
 */
package net.minecraft.client.option;

import com.b100.utils.ReflectUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.discord.RichPresenceHandlerThread;
import net.minecraft.client.gui.hud.HudComponents;
import net.minecraft.client.option.enums.Colorblindness;
import net.minecraft.client.option.enums.Difficulty;
import net.minecraft.client.option.enums.MipmapType;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.client.option.enums.RenderScale;
import net.minecraft.client.option.enums.TooltipStyle;
import net.minecraft.client.render.Tessellator;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.core.enums.PlacementMode;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.Color;
import net.minecraft.core.util.helper.ITranslatable;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class GameSettings {

	/**
	 * Label keys for limitFramerate, indexed directly by its value, so their order must match the
	 * option's numbering; index 3 is the one that optionChanged treats as vsync.
	 */
	private static final String[] LIMIT_FRAMERATES = "performance.max,performance.balanced,performance.powersaver,performance.vsync".split(",");
	/**
	 * Label keys for the animations option, indexed directly by its value; the array has three
	 * entries, so values 0 to 2 are the ones that map to a label.
	 */
	private static final String[] ANIMATIONS = "options.animations.off,options.animations.procedural,options.animations.custom".split(",");

    public final Minecraft mc;
    /**
     * The options.txt inside the directory passed to the constructor; loadOptions reads it and
     * saveOptions overwrites it completely.
     */
    private File optionsFile;

    public IntegerOption windowWidth = new IntegerOption(this, "windowWidth", 854);
    public IntegerOption windowHeight = new IntegerOption(this, "windowHeight", 480);
    public VolumeOption masterVolume = new VolumeOption(this, "sound.master", 1, SoundCategory.MASTER);
    public VolumeOption musicVolume = new VolumeOption(this, "sound.music", 1, SoundCategory.MUSIC);
    public VolumeOption worldSoundsVolume = new VolumeOption(this, "sound.world", 1, SoundCategory.WORLD_SOUNDS);
    public VolumeOption entitySoundsVolume = new VolumeOption(this, "sound.entity", 1, SoundCategory.ENTITY_SOUNDS);
    public VolumeOption caveSoundsVolume = new VolumeOption(this, "sound.cave", 1, SoundCategory.CAVE_SOUNDS);
    public VolumeOption guiSoundsVolume = new VolumeOption(this, "sound.gui", 1, SoundCategory.GUI_SOUNDS);
    public VolumeOption weatherSoundsVolume = new VolumeOption(this, "sound.weather", 1, SoundCategory.WEATHER_SOUNDS);
    /**
     * The stored value is a 0..1 slider position that getDisplayString turns into degrees as
     * value*100+30, so this default shows as 70 degrees.
     */
    public FloatOption FoV = new FloatOption(this, "fov", 0.40140846F);
    public FloatOption mouseSensitivity = new FloatOption(this, "mouseSensitivity", 0.5F);
    public FloatOption screenPadding = new FloatOption(this, "screenPadding", 0);
    public FloatOption gamma = new FloatOption(this, "gamma", 0.5F);
    public FloatOption fxaa = new FloatOption(this, "fxaa", 0);
    public FloatOption controllerSensitivity =          new FloatOption(this, "controllerSensitivity",      0.5f);
    public FloatOption controllerMenuSensitivity =      new FloatOption(this, "controllerMenuSensitivity",  0.5f);
    
    public FloatOption controllerDeadzoneLeft =         new FloatOption(this, "controllerDeadzoneL",        0.25f);
    public FloatOption controllerDeadzoneRight =        new FloatOption(this, "controllerDeadzoneR",        0.25f);
    public FloatOption blockOutlineWidth = new FloatOption(this, "blockOutlineWidth", 0.25f);
    public FloatOption flightSpeed =                    new FloatOption(this, "flightSpeed",                0.5f);
    public FloatOption flightSmoothness =               new FloatOption(this, "flightSmoothness",           0.5f);
    
    public BooleanOption invertMouse = new BooleanOption(this, "invertYMouse", false);
    public BooleanOption rawMouseInput = new BooleanOption(this, "rawMouseInput", false);
    public BooleanOption viewBobbing = new BooleanOption(this, "bobView", true);
    public BooleanOption advancedOpenGL = new BooleanOption(this, "advancedOpengl", false);
    public RangeOption fancyGraphics = new RangeOption(this, "fancyGraphics", 1, 2);
    public BooleanOption treeShadows = new BooleanOption(this, "treeShadows", true);
    public BooleanOption ambientOcclusion = new BooleanOption(this, "ambientOcclusion", true);
    public BooleanOption items3D = new BooleanOption(this, "3Ditems", false);
    public BooleanOption smoothCamera = new BooleanOption(this, "smoothCamera", false);
    public BooleanOption lockCamera = new BooleanOption(this, "lockCamera", false);
    public BooleanOption biomeWater = new BooleanOption(this, "biomeWater", true);
    public BooleanOption vignette = new BooleanOption(this, "vignette", true);
    public BooleanOption showPlayerList = new BooleanOption(this, "showPlayerList", false);
    public BooleanOption slimeParticles = new BooleanOption(this, "slimeParticles", true);
    public BooleanOption disableShaders = new BooleanOption(this, "disableShaders", false);

    public StringOption shaderOverride = new StringOption(this, "shaderOverride", "");
    
    public BooleanOption autoHit = new BooleanOption(this, "autoHit", true);
    public BooleanOption foodHealthRegenOverlay = new BooleanOption(this, "foodHealthRegenOverlay", true);
    public BooleanOption fpsInOverlay = new BooleanOption(this, "fpsInOverlay", false);
    public BooleanOption versionInOverlay = new BooleanOption(this, "versionInOverlay", false);
    public BooleanOption controllerSwapShoulderButtons = new BooleanOption(this, "controllerSwapShoulderButtons", false);
    public BooleanOption controllerSwapAB = new BooleanOption(this, "controllerSwapAB", false);
    public BooleanOption controllerSwapXY = new BooleanOption(this, "controllerSwapXY", false);
    public BooleanOption clouds = new BooleanOption(this, "clouds", true);
    public BooleanOption armorDurabilityOverlay = new BooleanOption(this, "armorDurabilityOverlay", false);
    public BooleanOption armorProtectionOverlay = new BooleanOption(this, "armorProtectionOverlay", true);
    public BooleanOption heldItemCountOverlay = new BooleanOption(this, "heldItemCountOverlay", false);
    public BooleanOption pauseOnLostFocus = new BooleanOption(this, "pauseOnLostFocus", true);
    public BooleanOption showDebugScreen = new BooleanOption(this, "showDebugScreen", false);
    public BooleanOption showFrameTimes = new BooleanOption(this, "showFrameTimes", false);
    public BooleanOption showItemDebugInfo = new BooleanOption(this, "showItemDebugInfo", false);
    public BooleanOption showChunkBorders = new BooleanOption(this, "showChunkBorders", false);
    public BooleanOption showCollisionBoxes = new BooleanOption(this, "showCollisionBoxes", false);
    public BooleanOption swapCraftingButtons = new BooleanOption(this, "swapCraftingButtons", false);
    public BooleanOption disableJInput = new BooleanOption(this, "disableJInput", false);
    public BooleanOption enableVbos = new BooleanOption(this, "enableVbos", false);
    public BooleanOption forceUnicodeFont = new BooleanOption(this, "forceUnicodeFont", false);
    /**
     * Shown as a stepped button rather than a slider; when it changes, optionChanged pushes the
     * new mode to the current player.
     */
    public EnumOption<PlacementMode> placementMode = new EnumOption<>(this, "placementMode", PlacementMode.class, PlacementMode.DEFAULT).setIsSlider(false);
    public BooleanOption discordRichPresence = new BooleanOption(this, "discordRichPresence", false);
    public ImmersiveModeOption immersiveMode = new ImmersiveModeOption(this);

    public ColorOption guiBackgroundColor = new ColorOption(this, "guiBackgroundColor", new Color().setARGB(0xC0101010));
    
    public EnumOption<Difficulty> difficulty = new EnumOption<>(this, "difficulty", Difficulty.class, Difficulty.NORMAL);
    public IntegerOption thirdPersonView = new IntegerOption(this, "thirdPersonView", 0);
    public EnumOption<RenderDistance> renderDistance = new EnumOption<>(this, "renderDistance", RenderDistance.class, RenderDistance.FAR);
    public RangeOption limitFramerate = new RangeOption(this, "limitFramerate", 1, 4);
    public RangeOption customFpsLimit =                     new RangeOption(this, "customFpsLimit",             0, 241);
    public IntegerOption guiScale =                 new IntegerOption(this, "guiScale",          0);
    public IntegerOption overlayMode =                    new IntegerOption(this, "overlayMode",              0);
    public IntegerOption rotationOverlayMode =             new IntegerOption(this, "rotationOverlayMode",      0);
    public RangeOption animations =                      new RangeOption(this, "animations",                 2, 3);
    public BooleanOption customAnimations =               new BooleanOption(this, "customAnimations",         true);
    public IntegerOption playerListPosition =             new IntegerOption(this, "playerListPosition",       2);
    public BooleanOption heldItemTooltips =               new BooleanOption(this, "heldItemTooltips",         true);
    public FloatOption colorCorrection =            new FloatOption(this, "colorCorrection",      0.5f);
    public BooleanOption sneakToggle = new BooleanOption(this, "sneakToggle", false);
    /**
     * Slider value times 24 gives an autosave step, and each step is 5 seconds, so 10/240 is step
     * 1, shown as "5 seconds".
     */
    public FloatOption autosaveTimer =          new FloatOption(this, "autosaveTimer", 10f / 240f);
    public BooleanOption disableResize =                 new BooleanOption(this, "disableResize",            false);
	public BooleanOption enableItemDragging = new BooleanOption(this, "enableItemDragging", true);
	public RangeOption bloom = new RangeOption(this, "bloom", 0, 3);
	public EnumOption<RenderScale> renderScale = new EnumOption<>(this, "renderScale", RenderScale.class, RenderScale.SCALE_100);
	public BooleanOption heatHaze = new BooleanOption(this, "heatHaze", false);
	
	public BooleanOption alphaMenu =                     new BooleanOption(this, "old",                      false);
	public BooleanOption enableItemClumping =             new BooleanOption(this, "enableItemClumping",       false);
	public BooleanOption alwaysShowDescriptions =         new BooleanOption(this, "alwaysShowDescriptions",   false);
	public BooleanOption turnWithVehicle =                new BooleanOption(this, "turnWithVehicle",          true);
	public BooleanOption disableCrashHandler =            new BooleanOption(this, "disableCrashHandler",      false);
	public BooleanOption downloadSoundfiles =             new BooleanOption(this, "downloadSoundfiles",       true);
	public BooleanOption allowSoundOverrides =            new BooleanOption(this, "allowSoundOverrides",      false);
	public BooleanOption loadAllSounds = 			      new BooleanOption(this, "loadAllSounds",            false);
	public BooleanOption overlayShowCoords =              new BooleanOption(this, "overlayShowCoords",        true);
	public BooleanOption overlayShowDirection =           new BooleanOption(this, "overlayShowDirection",     true);
	public BooleanOption overlayShowTime =                new BooleanOption(this, "overlayShowTime",          true);
	public BooleanOption overlayShowSeason =              new BooleanOption(this, "overlayShowSeason",        true);
	public BooleanOption overlayShowWeather =             new BooleanOption(this, "overlayShowWeather",       true);
    public BooleanOption overlayShowBiome =               new BooleanOption(this, "overlayShowBiome",         true);
    
	/**
	 * Groups the HUD overlay toggles in a fixed order so they can be walked as one set; the array
	 * holds the same option objects as the fields above it.
	 */
	public BooleanOption[] overlayElements = {
			overlayShowCoords,
			overlayShowDirection,
			overlayShowTime,
			overlayShowSeason,
			overlayShowWeather,
			overlayShowBiome
	};
    
    public StringOption lastServer =                       new StringOption(this, "lastServer",                "");
    public StringOption skin =                             new StringOption(this, "skin",                      "Default");
    public StringOption selectedController =               new StringOption(this, "selectedController",        "");
    public StringOption language =                         new StringOption(this, "language",                  "en_US");
	public RangeOption mipmapLevels = 					  new RangeOption(this, "mipmapLevels", 0, 5);
	public EnumOption<MipmapType> mipmapType = 			  new EnumOption<>(this, "mipmapType", MipmapType.class, MipmapType.SMOOTH);
	public BooleanOption fullscreen = 					  new BooleanOption(this, "fullscreen", false);
	public BooleanOption borderlessFullscreen = 		  new BooleanOption(this, "borderlessFullscreen", true);
	public BooleanOption startInFullscreen = 			  new BooleanOption(this, "startInFullscreen", true);
	public EnumOption<TooltipStyle> tooltipStyle = 		  new EnumOption<>(this, "tooltipStyle", TooltipStyle.class);
	public BooleanOption fog =                            new BooleanOption(this, "fog", true);
	public BooleanOption hideUndiscoveredItems =          new BooleanOption(this, "hideUndiscoveredItems", true);
	public BooleanOption muteOnLostFocus =                new BooleanOption(this, "muteOnLostFocus", false);
	public BooleanOption aurora =                         new BooleanOption(this, "aurora", true);
	public BooleanOption mobVariants =                    new BooleanOption(this, "mobVariants", true);
	public EnumOption<Colorblindness> colorblindnessFix =         new EnumOption<>(this, "colorblindnessFix", Colorblindness.class, Colorblindness.NONE);

    public KeyBinding keyAttack = new KeyBinding("key.attack").bindMouse(0);
    public KeyBinding keyInteract = new KeyBinding("key.interact").bindMouse(1);
    public KeyBinding keyPickBlock = new KeyBinding("key.pickBlock").bindMouse(2);
    /**
     * Shares mouse button 2 with keyPickBlock; each binding still keeps its own id and is saved
     * under its own key_ entry.
     */
    public KeyBinding keySortInventory = new KeyBinding("key.sortInventory").bindMouse(2);
    
    public KeyBinding keyForward = new KeyBinding("key.forward").bindKeyboard(Keyboard.KEY_W);
    public KeyBinding keyLeft = new KeyBinding("key.left").bindKeyboard(Keyboard.KEY_A);
    public KeyBinding keyBack = new KeyBinding("key.back").bindKeyboard(Keyboard.KEY_S);
    public KeyBinding keyRight = new KeyBinding("key.right").bindKeyboard(Keyboard.KEY_D);
    public KeyBinding keyJump = new KeyBinding("key.jump").bindKeyboard(Keyboard.KEY_SPACE);
    public KeyBinding keyInventory = new KeyBinding("key.inventory").bindKeyboard(Keyboard.KEY_E);
    public KeyBinding keyDrop = new KeyBinding("key.drop").bindKeyboard(Keyboard.KEY_Q);
    public KeyBinding keyChat = new KeyBinding("key.chat").bindKeyboard(Keyboard.KEY_T);
    public KeyBinding keyCommand = new KeyBinding("key.command").bindKeyboard(Keyboard.KEY_SLASH);
    public KeyBinding keyToggleFog = new KeyBinding("key.fog").bindKeyboard(Keyboard.KEY_F);
    public KeyBinding keyToggleGamma = new KeyBinding("key.gamma").bindKeyboard(Keyboard.KEY_G);
    public KeyBinding keySneak = new KeyBinding("key.sneak").bindKeyboard(Keyboard.KEY_LSHIFT);
    public KeyBinding keyFly = new KeyBinding("key.fly").bindKeyboard(Keyboard.KEY_LCONTROL);
    public KeyBinding keyGuidebook = new KeyBinding("key.guidebook").bindKeyboard(Keyboard.KEY_R);
    /**
     * Shares R with keyGuidebook; nothing here stops two bindings from having the same key.
     */
    public KeyBinding keyShowRecipe = new KeyBinding("key.showRecipe").bindKeyboard(Keyboard.KEY_R);
    public KeyBinding keyShowUsage = new KeyBinding("key.showUsage").bindKeyboard(Keyboard.KEY_U);
    public KeyBinding keyHotBarLeft = new KeyBinding("key.hotbar.left").bindKeyboard(Keyboard.KEY_COMMA);
    public KeyBinding keyHotBarRight = new KeyBinding("key.hotbar.right").bindKeyboard(Keyboard.KEY_PERIOD);
    public KeyBinding keyHotBarSwitch = new KeyBinding("key.hotbar.switch").bindKeyboard(Keyboard.KEY_TAB);
    
    public KeyBinding keyHotBarSlot1 = new KeyBinding("key.hotbar.1").bindKeyboard(Keyboard.KEY_1);
    public KeyBinding keyHotBarSlot2 = new KeyBinding("key.hotbar.2").bindKeyboard(Keyboard.KEY_2);
    public KeyBinding keyHotBarSlot3 = new KeyBinding("key.hotbar.3").bindKeyboard(Keyboard.KEY_3);
    public KeyBinding keyHotBarSlot4 = new KeyBinding("key.hotbar.4").bindKeyboard(Keyboard.KEY_4);
    public KeyBinding keyHotBarSlot5 = new KeyBinding("key.hotbar.5").bindKeyboard(Keyboard.KEY_5);
    public KeyBinding keyHotBarSlot6 = new KeyBinding("key.hotbar.6").bindKeyboard(Keyboard.KEY_6);
    public KeyBinding keyHotBarSlot7 = new KeyBinding("key.hotbar.7").bindKeyboard(Keyboard.KEY_7);
    public KeyBinding keyHotBarSlot8 = new KeyBinding("key.hotbar.8").bindKeyboard(Keyboard.KEY_8);
    public KeyBinding keyHotBarSlot9 = new KeyBinding("key.hotbar.9").bindKeyboard(Keyboard.KEY_9);
    
    public KeyBinding keyLookLeft = new KeyBinding("key.look.left").bindKeyboard(Keyboard.KEY_LEFT);
    public KeyBinding keyLookRight = new KeyBinding("key.look.right").bindKeyboard(Keyboard.KEY_RIGHT);
    public KeyBinding keyLookUp = new KeyBinding("key.look.up").bindKeyboard(Keyboard.KEY_UP);
    public KeyBinding keyLookDown = new KeyBinding("key.look.down").bindKeyboard(Keyboard.KEY_DOWN);
    public KeyBinding keyCenterView = new KeyBinding("key.look.center").bindKeyboard(Keyboard.KEY_END);
    
    public KeyBinding keyZoom = new KeyBinding("key.zoom").bindKeyboard(Keyboard.KEY_C);
    public KeyBinding keyPlayerList = new KeyBinding("key.playerList").bindKeyboard(Keyboard.KEY_L);
    public KeyBinding keyPhotoMode = new KeyBinding("key.photoMode").bindKeyboard(Keyboard.KEY_P);
    public KeyBinding keyLockRotation = new KeyBinding("key.lockRotation").bindKeyboard(Keyboard.KEY_Z);
    public KeyBinding keyScreenshot = new KeyBinding("key.screenshot").bindKeyboard(Keyboard.KEY_F2);
    public KeyBinding keyCinematicCamera = new KeyBinding("key.cinematicCamera").bindKeyboard(Keyboard.KEY_F8);
    public KeyBinding keySwitchPerspective = new KeyBinding("key.switchPerspective").bindKeyboard(Keyboard.KEY_F5);
    public KeyBinding keyHideGui = new KeyBinding("key.immersiveMode").bindKeyboard(Keyboard.KEY_F1);
    public KeyBinding keyAutoWalk = new KeyBinding("key.autoWalk").bindKeyboard(Keyboard.KEY_NONE);
    public KeyBinding keySprint = new KeyBinding("key.sprint").bindKeyboard(Keyboard.KEY_NONE);
    public KeyBinding keyToggleDebug = new KeyBinding("key.toggleDebug").bindKeyboard(Keyboard.KEY_F3);
    public KeyBinding keyToggleOverlay = new KeyBinding("key.toggleOverlay").bindKeyboard(Keyboard.KEY_F4);

    /**
     * Field initializers run in the order they are written, so this reflection call only sees the
     * KeyBinding fields above it already assigned; a new binding must be declared before this
     * line. The same array drives getKey's indexes and the key_ lines in the file.
     */
    public KeyBinding[] keys = ReflectUtils.getAllObjects(GameSettings.class, KeyBinding.class, this);

    /**
     * Reflects over the fields again on each call instead of caching, so loadOptions runs it once
     * for every line it reads.
     */
    public Option<?>[] getAllOptions() {
    	return ReflectUtils.getAllObjects(GameSettings.class, Option.class, this);
    }

    /**
     * Plain array access: an index outside the keys array throws, and an index's meaning depends
     * on the order in which reflection returned the fields.
     */
    public KeyBinding getKey(int i) {
        return this.keys[i];
    }
    
    /**
     * Translates the binding's id, such as key.jump, into the current language for display in the
     * controls menu.
     */
    public String getKeyBindName(int id) {
    	return I18n.getInstance().translateKey(getKey(id).getId());
    }

    /**
     * The file is loaded before it is saved. Because of that, a missing or partly filled file is
     * rewritten with every option at its current value, and unknown or malformed lines are dropped
     * from it.
     */
    public GameSettings(Minecraft minecraft, File file) {
        this.mc = minecraft;
        this.optionsFile = new File(file, "options.txt");
        this.loadOptions();
        this.saveOptions();
    }
    
    /**
     * Each branch either returns or, as for an unknown bloom level or a custom FPS limit that is
     * in range, drops through to the generic Boolean, Enum and toString cases at the end. A null
     * option gives an empty label.
     */
    public String getDisplayString(Option<?> option) {
    	if (option == null) {
    		return "";
    	}
    	
    	I18n trans = I18n.getInstance();

        // Checked before the type branches so that, on a window without borderless support, this
        // boolean shows as unavailable instead of on or off.
        if (option == borderlessFullscreen && !mc.gameWindow.isBorderlessFullscreenSupported()) {
        	return trans.translateKey("options.borderlessFullscreen.unavailable");
        }

        if (option instanceof FloatOption) {
            // Every FloatOption is handled inside this block and returns from it, so the later
            // branches never see float options.
            Float f = (Float)option.value;

            // Mouse sensitivity
            if (option == this.mouseSensitivity) {
            	if (f == 0) {
            		return trans.translateKey("options.mouseSensitivity.min");
            	} else if (f == 1) {
            		return trans.translateKey("options.mouseSensitivity.max");
            	} else {
            		// The value is doubled, so 0.5, the default, reads as 100% and 0.75 as 150%;
            		// the exact ends 0 and 1 get their own min and max labels.
            		return (int)(f * 200) + "%";
            	}
            }
            
            // Fov
            if (option == this.FoV) {
            	if (f == 0) {
            		return trans.translateKey("options.fov.min");
            	} else if (f == 1) {
            		return trans.translateKey("options.fov.max");
            	} else {
            		// Maps 0..1 to 30..130 degrees and truncates, so 0.4014 gives 70 degrees; 0
            		// and 1 use translated min and max labels instead.
            		return (int)(f * 100 + 30) + "\u00b0";
            	}
            }

            // Screen padding
            if (option == this.screenPadding) {
                int percent = (int)(f * 100);
                return percent + "%";
            }

            // Gamma
            if (option == this.gamma) {
                // Doubled like mouse sensitivity, so the default 0.5 reads as 100%.
                int percent = (int)(f * (100 * 2));
                return percent + "%";
            }
            
    		// Autosave timer
            if (option == this.autosaveTimer) {
            	// Truncates to whole steps of 5 seconds: 0.5 gives step 12, or 60 seconds.
            	// Anything under 1/24 gives step 0, which shows as off.
            	int timer = (int)(f * 24);
            	if (timer == 0) {
            		return trans.translateKey("options.autosaveTimer.off");
            	} else {
            		return (timer * 5) + " seconds";
            	}
            }
        	
            // Fallback for the other float options, such as fxaa and the volumes: 0 shows as off
            // and any other value as a truncated percentage, so 0.25 reads as 25%.
            if (f == 0) {
            	return trans.translateKey("options.off");
            } else {
            	return (int)(f * 100) + "%";
            }
        }

        // GUI scale
		if (option == this.guiScale) {
			if (this.guiScale.value == 0) {
				return trans.translateKey("options.guiScale.auto");
			} else {
				return this.guiScale.value + "x";
			}
		}
		
		// FPS limit
		if (option == this.limitFramerate) {
			// Throws if the value is outside 0..3, the range of the label array.
			return trans.translateKey(LIMIT_FRAMERATES[this.limitFramerate.value]);
		}
		
		// Custom FPS limit
		if (option == this.customFpsLimit) {
			// This branch also changes the option while building its label: a value above the
			// current mode's cap is lowered to the cap, and a value under 15 is reset to 0, which
			// means unlimited.
			RangeOption limit = this.customFpsLimit;
			int value = limit.value;
			// Cap depends on limitFramerate: 240 for modes 0 and 4 and any other value, 120 for 1,
			// 40 for 2, and the display's default refresh rate for 3 when the window is the LWJGL2
			// one, or 240 otherwise.
			int maxValue = 240;
			
			switch (limitFramerate.value) {
			case 1:
				maxValue = 120;
				break;
			case 2:
				maxValue = 40;
				break;
			case 3:
				if (this.mc.gameWindow instanceof GameWindowLWJGL2) {
					GameWindowLWJGL2 window = (GameWindowLWJGL2)this.mc.gameWindow;
					maxValue = window.defaultDisplayMode.getFrequency();
				}
				break;
			}
			
			// `value` still holds the old number after the clamp, so with mode 2 and a stored 60
			// the limit becomes 40. Because 60 is not under 15 the branch then drops through and
			// the label comes from the final toString.
			if (value > maxValue) {
				limit.set(maxValue);
			}
			
			// Values 1 to 14 are treated as unlimited and stored as 0, so a slider dragged to 10
			// saves as 0.
			if (value < 15) {
				limit.set(0);
				return trans.translateKey("options.customFpsLimit.unlimited");
			}
		}
		
		// Animations
		if (option == this.animations) {
			// Indexes the three-entry array, so an animations value above 2 throws here.
			return trans.translateKey(ANIMATIONS[this.animations.value]);
		}
		
		// Fancy graphics
		if (option == this.fancyGraphics) {
			// Only value 1 is fancy; 0 and any other value read as fast.
			if (this.fancyGraphics.value == 1) {
				return trans.translateKey("options.graphics.fancy");
			} else {
				return trans.translateKey("options.graphics.fast");
			}
		}

		// Bloom
		if (option == this.bloom) {
			// Values outside 0 to 2 match no case here and fall through to the generic toString
			// label at the end.
			if (this.bloom.value == 0) {
				return trans.translateKey("options.off");
			} else if (this.bloom.value == 1) {
				return trans.translateKey("options.bloom.low");
			} else if (this.bloom.value == 2) {
				return trans.translateKey("options.bloom.high");
			}
		}
		
		// Boolean
		if (option instanceof BooleanOption) {
			Boolean flag = (Boolean)option.value;
			if (flag) {
				return trans.translateKey("options.on");
			} else {
				return trans.translateKey("options.off");
			}
		}
		
		// Enum
		if (option instanceof EnumOption) {
			EnumOption<?> enumOption = (EnumOption<?>)option;
			
			String key;
			// Enums that give their own translation key use it. Other enums use their constant
			// name in lower case, so Difficulty.NORMAL becomes options.difficulty.normal, unless
			// Difficulty implements ITranslatable.
			if (enumOption.value instanceof ITranslatable) {
				ITranslatable translatable = (ITranslatable)enumOption.value;
				key = translatable.getTranslationKey();
			} else {
				key = ((Enum<?>)enumOption.value).toString().toLowerCase();
			}
			return trans.translateKey("options." + enumOption.name + "." + key);
		}

		// Last resort for integer, range, string and color options that have no special case: the
		// raw value as text.
		return option.value.toString();
    }

    /**
     * Called after a value has already been set. Each check is separate and does not return, so an
     * option that matches several conditions runs all of their side effects.
     */
    public void optionChanged(Option<?> option) {
    	
    	// FPS limit
    	if (option == this.limitFramerate) {
    		// Only limitFramerate mode 3 turns vsync on; every other mode turns it off.
    		Display.setVSyncEnabled(this.limitFramerate.value == 3);
    	}
    	
    	// Graphics
        if (option == this.fancyGraphics) {
            // Fancy graphics, ambient occlusion, advanced OpenGL, biome water and tree shadows
            // change how the world is meshed, so each one rebuilds the world renderers.
            this.mc.renderGlobal.loadRenderers();
        }
    	
    	// Ambient occlusion
        if (option == this.ambientOcclusion) {
            this.mc.renderGlobal.loadRenderers();
        }
        
    	// Advanced OpenGL
        if (option == this.advancedOpenGL) {
            this.mc.renderGlobal.loadRenderers();
        }

        // Biome water
        if (option == this.biomeWater) {
            this.mc.renderGlobal.loadRenderers();
            // Biome water also changes a texture that is generated at runtime, so dynamic textures
            // are refreshed as well as the renderers being rebuilt.
            this.mc.renderEngine.updateDynamicTextures();
        }
    	
        // Tree shadows
        if (option == this.treeShadows) {
            this.mc.renderGlobal.loadRenderers();
        }

        // Placement mode
        if (option == this.placementMode) {
        	// No player exists on the title screen, so the sync is skipped there; a player created
        	// later is not synced from this method.
        	if (this.mc.thePlayer != null) {
        		this.mc.thePlayer.syncPlacementMode();
        	}
        }
    	
        // Reload animations
        if (option == this.animations || option == this.customAnimations) {
        	// Animation settings affect how textures animate, so textures are reloaded and then
        	// the dynamic ones are refreshed.
        	mc.renderEngine.refreshTexturesAndDisplayErrors();
        	mc.renderEngine.updateDynamicTextures();
        }

        if (option == this.fullscreen || option == this.borderlessFullscreen) {
			// Both flags feed into one window state, so a change to either one makes the window
			// re-apply the pair.
			mc.gameWindow.updateWindowState();
		}

		if (option == this.guiScale) {
			int max = mc.resolution.getMaxScale();
            // Wraps the scale into 0..max-1 so that cycling past the largest scale returns to 0
            // (auto): with max 4, a value of 4 becomes 0 and -1 becomes 3. The resolution is then
            // recomputed and any open screen is laid out again at the new scaled size.
            guiScale.value = (this.guiScale.value + max) % max;
			mc.resolution.update();
			if (mc.currentScreen != null) {
				mc.currentScreen.setWorldAndResolution(mc, mc.resolution.scaledWidth, mc.resolution.scaledHeight);
			}
		}

		if (option == this.mipmapType || option == this.mipmapLevels) {
			// Mipmap level and type are applied when textures load, so both need a texture reload.
			this.mc.renderEngine.refreshTexturesAndDisplayErrors();
		}

		if (option == this.autosaveTimer) {
			int max = 24;
            autosaveTimer.value = (this.autosaveTimer.value + max) % max;
		}
		
		// Only turning the option on with no thread running starts a handler thread. Turning it
		// off does nothing here, and an existing thread is not started again.
		if (option == this.discordRichPresence) {
			if (this.discordRichPresence.value && this.mc.rpcThread == null) {
				this.mc.rpcThread = new RichPresenceHandlerThread(this.mc);
				this.mc.rpcThread.start();
			}
		}

		if (option == this.language) {
			// Re-initialising the open screen rebuilds its buttons and text, so labels appear in
			// the newly selected language.
			if (this.mc.currentScreen != null) {
				this.mc.currentScreen.setWorldAndResolution(mc, mc.resolution.scaledWidth, mc.resolution.scaledHeight);
			}
		}

		if (option == this.enableVbos) {
			// The Tessellator is a shared static instance, so this switch affects all drawing;
			// renderers are rebuilt only once renderGlobal exists.
			Tessellator.instance.setUseVBO(this.enableVbos.value);
			if (this.mc.renderGlobal != null) {
		        this.mc.renderGlobal.loadRenderers();
			}
		}
    }

    /**
     * Fills fields from options.txt one line at a time. Each line is split at colons; the first
     * part is the key and the second the value, so any text after a second colon is dropped. A
     * line that fails for any reason, such as a missing colon, is skipped and reported without
     * stopping the rest. If the same key appears twice, the later line wins.
     */
    public void loadOptions() {
    	// Captured before the file is read so the built-in HUD layout is kept even after a saved
    	// hudLayout line replaces the live one.
    	HudComponents.DEFAULT_LAYOUT = HudComponents.INSTANCE.toSettingsString(); // Save default values

        // With no file, every field keeps its default, and the constructor's save then creates the
        // file.
        if (!optionsFile.exists()) return;

        try {
            BufferedReader br = new BufferedReader(new FileReader(optionsFile));
            String line = "";

            lines:
            while ((line = br.readLine()) != null) {
                try {
                    // The -1 limit keeps trailing empty strings, so a line such as lastServer:
                    // gives an empty value instead of failing on a missing second part.
                    String[] parts = line.split(":", -1);
                    String key = parts[0];
                    String value = parts[1];

                    // HUD options
                    if (key.equals("hudLayout")) {
                        HudComponents.INSTANCE.fromSettingsString(value);
                        continue;
                    }
                    
                    // Options
                    for (Option<?> option : getAllOptions()) {
                        // Option names match regardless of case. The labelled continue jumps to
                        // the next file line, so the key bindings are not checked for a line that
                        // already matched an option.
                        if (option.name.equalsIgnoreCase(key)) {
                            option.parse(value);
                            continue lines;
                        }
                    }

                    // Keys
                    for (KeyBinding keyBinding : keys) {
                        // Key lines must match exactly, including case, and use the key_ prefix
                        // that saveOptions writes. Lines that match no option or binding are
                        // ignored.
                        if (key.equals("key_" + keyBinding.getId())) {
                            keyBinding.fromOptionsString(value);
                            break;
                        }
                    }
                }
                catch (Exception e) {
                    System.out.println("Skipping bad option: " + line);
                }
            }

            br.close();
        }
        catch (Exception e) {
            System.out.println("Failed to load options");
            e.printStackTrace();
        }
    }

    public void saveOptions() {
        try {
            // FileWriter truncates the file, so each save rewrites it in full. The order is all
            // options, then all key bindings, then the HUD layout.
            PrintWriter writer = new PrintWriter(new FileWriter(optionsFile));

            // Save options
            for (Option<?> option : getAllOptions()) {
                // Writes name:value, using the same name that loadOptions matches when it reads
                // the line back.
                writer.println(option.name + ":" + option.getValueString());
            }

            // Save keys
            for (KeyBinding key : keys) {
            	writer.println("key_" + key.getId() + ":" + key.toOptionsString());
            }

            // Save hud
            String hudComponentsString = HudComponents.INSTANCE.toSettingsString();
            // When the HUD gives no layout string, the hudLayout line is left out and the live
            // layout stays unchanged on the next load.
            if (hudComponentsString != null) {
            	writer.println("hudLayout:" + hudComponentsString);
            }

            // Close
            writer.close();
        }
        catch (Exception e) {
            // Errors are only printed and are not thrown further, so a failed save leaves the
            // in-memory settings as they were and the game keeps running.
            System.out.println("Failed to save options");
            e.printStackTrace();
        }
    }
}
