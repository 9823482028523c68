// Stand-in for the host: a dimension, with its id and translated name.
package net.minecraft.core.world;

import net.minecraft.core.lang.I18n;

public class Dimension {
	public static final Dimension OVERWORLD = new Dimension(0, "dimension.overworld");

	public final int id;
	public final String languageKey;

	public Dimension(int id, String languageKey) {
		this.id = id;
		this.languageKey = languageKey;
	}

	public String getTranslatedName() {
		return I18n.getInstance().translateKey(languageKey);
	}
}
