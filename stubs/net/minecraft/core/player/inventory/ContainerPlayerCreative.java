// Stand-in for the host: the creative screen's slots, with a paged, searchable grid of every item.
package net.minecraft.core.player.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.slot.Slot;

public class ContainerPlayerCreative extends ContainerPlayer {
	public static final int COLUMNS = 6, ROWS = 6, PAGE_SIZE = COLUMNS * ROWS;

	public String searchText = "";
	public int page, maxPage;
	private final List<Item> found = new ArrayList<>();

	/** Slot ids 0-44 as in ContainerPlayer, then the grid (45 on); a grid click hands out a fresh stack and takes what was held. */
	public ContainerPlayerCreative(InventoryPlayer inventory) {
		super(inventory);
		IInventory grid = new IInventory() {
			public int getSizeInventory() {
				return PAGE_SIZE;
			}

			public ItemStack getStackInSlot(int slot) {
				int i = page * PAGE_SIZE + slot;
				return i < found.size() ? new ItemStack(found.get(i), 1) : null;
			}

			public void setInventorySlotContents(int slot, ItemStack stack) {}
		};
		for (int i = 0; i < PAGE_SIZE; i++) {
			addSlot(new Slot(grid, i, 174 + i % COLUMNS * 18, 26 + i / COLUMNS * 18));
		}
		filter();
	}

	public void lastPage() {
		page = Math.max(page - 1, 0);
	}

	public void nextPage() {
		page = Math.min(page + 1, maxPage);
	}

	/** Keeps the items whose translated name contains text (any case); a new text goes back to the first page. */
	public void searchPage(String text) {
		if (!text.equals(searchText)) {
			page = 0;
		}
		searchText = text;
		filter();
	}

	private void filter() {
		String query = searchText.toLowerCase(Locale.ROOT);
		found.clear();
		for (Item item : Item.itemsList) {
			if (item != null && I18n.getInstance().translateKey(item.getKey()).toLowerCase(Locale.ROOT).contains(query)) {
				found.add(item);
			}
		}
		maxPage = Math.max(0, (found.size() - 1) / PAGE_SIZE);
		page = Math.min(page, maxPage);
	}
}
