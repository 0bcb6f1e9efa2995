// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final Player who;
	private final Inventory inventory;
	private final InventoryType.SlotType slotType;
	private final ItemStack current;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(Player who, int slot, ClickType click) {
		this.who = who;
		this.inventory = who.getOpenInventory();
		ItemStack[] contents = inventory.getContents();
		// A slot past the open inventory counts as OUTSIDE here; in Bukkit such slots belong to
		// the player's own inventory.
		boolean inside = slot >= 0 && slot < contents.length;
		this.slotType = inside ? InventoryType.SlotType.CONTAINER : InventoryType.SlotType.OUTSIDE;
		this.current = inside ? contents[slot] : null;
		this.click = click;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	public Player getWhoClicked() {
		return who;
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public ClickType getClick() {
		return click;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
