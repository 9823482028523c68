package net.minecraft.client.gui.hud;

import java.util.ArrayList;
import java.util.List;

/**
 * The HUD components. Their layouts are saved as one options.txt value of the form
 * id=ANCHOR,offsetX,offsetY;id=..., which holds no ':'.
 */
public class HudComponents {

	public static String DEFAULT_LAYOUT;
	public static HudComponents INSTANCE = new HudComponents();

	public final List<MovableHudComponent> components = new ArrayList<>();

	private HudComponents() {
		components.add(new HotbarComponent("hotbar", new Layout(ComponentAnchor.BOTTOM_CENTER, 0, 0)));
	}

	public String toSettingsString() {
		StringBuilder sb = new StringBuilder();
		for (MovableHudComponent component : components) {
			if (sb.length() > 0) {
				sb.append(';');
			}
			sb.append(component.getId()).append('=').append(component.getLayout().toSettingsString());
		}
		return sb.toString();
	}

	/**
	 * Entries for unknown ids are ignored.
	 */
	public void fromSettingsString(String s) {
		for (String entry : s.split(";")) {
			String[] parts = entry.split("=");
			for (MovableHudComponent component : components) {
				if (component.getId().equals(parts[0])) {
					component.setLayout(Layout.fromSettingsString(parts[1]));
				}
			}
		}
	}
}
