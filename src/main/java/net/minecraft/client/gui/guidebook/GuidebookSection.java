package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.gui.guidebook.cover.CoverPage;

/**
 * A section of the guidebook: its text colour and its pages, which it creates from the given
 * page constructors.
 */
public class GuidebookSection {

	public static final GuidebookSection COVER = new GuidebookSection(0xFFFFFF, CoverPage::new);

	private final int foregroundColor;
	private final List<GuidebookPage> pages = new ArrayList<>();

	@SafeVarargs
	public GuidebookSection(int foregroundColor, Function<GuidebookSection, GuidebookPage>... pageConstructors) {
		this.foregroundColor = foregroundColor;
		for (Function<GuidebookSection, GuidebookPage> pageConstructor : pageConstructors) {
			pages.add(pageConstructor.apply(this));
		}
	}

	public int getForegroundColor() {
		return foregroundColor;
	}

	public List<GuidebookPage> getPages() {
		return pages;
	}
}
