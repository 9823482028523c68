// Stand-in for the host: a season, with its translated name.
package net.minecraft.core.world.season;

import net.minecraft.core.lang.I18n;

public class Season {
	public final String languageKey;

	public Season(String languageKey) {
		this.languageKey = languageKey;
	}

	public String getTranslatedName() {
		return I18n.getInstance().translateKey(languageKey);
	}
}
