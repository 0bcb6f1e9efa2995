/*
 * Builds the nine-slot administration menu, whose title Click parses to find the target's name.
 */
package Util;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Inv {

	public static Inventory AdminInv(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "Player Administration "
				+ p.getName());

		// addItem fills the first free slots, so the buttons land in slots 0 to 5 in this order.
		inv.addItem(Item.Kick());
		inv.addItem(Item.Ban());
		inv.addItem(Item.Teleport());
		inv.addItem(Item.Fly());
		inv.addItem(Item.Kill());
		inv.addItem(Item.Heal());
		
		return inv;
	}
}
