// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(int size, String title) {
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	/**
	 * When full, the item is dropped; Bukkit returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < contents.length; i++)
			if (contents[i] == null) {
				contents[i] = item;
				return;
			}
	}
}
