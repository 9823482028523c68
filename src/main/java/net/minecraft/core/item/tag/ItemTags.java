/*
 * Holds shared item tags, each created once through Tag.of from a string key, for other code to
 * test items against.
 */
package net.minecraft.core.item.tag;

import net.minecraft.core.data.tag.Tag;
import net.minecraft.core.item.Item;

public abstract class ItemTags {
	public static Tag<Item> renderFullbright = Tag.of("render_fullbright");
	public static Tag<Item> preventCreativeMining = Tag.of("prevent_creative_mining");
	public static Tag<Item> isSilkTouch = Tag.of("is_silk_touch");

}
