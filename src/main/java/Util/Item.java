/*
 * Builds the menu's buttons, each a barrier with a name and lore for one action. Every call
 * returns a new stack, and Click identifies a clicked button by comparing it with such a stack, so
 * the display name and lore must match exactly. Because all the buttons share one material, only
 * their name and lore tell them apart.
 */
package Util;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {
	

	public static ItemStack Ban() {
		return createItem(Material.BARRIER, "§cBan",
				Arrays.asList("§7> Ban this Player"));
	}
	
	public static ItemStack Teleport() {
		return createItem(Material.BARRIER, "§cTeleport",
				Arrays.asList("§7> Left Click Teleport to this Player", "§7> Right Click Teleport this Player to You"));
	}
	
	public static ItemStack Fly() {
		return createItem(Material.BARRIER, "§cFly",
				Arrays.asList("§7> Toggle Fly for this Player"));
	}
	
	public static ItemStack Kick() {
		return createItem(Material.BARRIER, "§cKick",
				Arrays.asList("§7> Kick this Player"));
	}
	
	public static ItemStack Kill() {
		return createItem(Material.BARRIER, "§cKill",
				Arrays.asList("§7> Kill this Player"));
	}
	
	public static ItemStack Heal() {
		return createItem(Material.BARRIER, "§cHeal",
				Arrays.asList("§7> Heal this Player"));
	}
	
	/**
	 * Sets the name and lore through the item's meta, which must be written back with setItemMeta
	 * before the stack shows them.
	 */
	private static ItemStack createItem(Material mat, String Displayname,
			List<String> lore) {
		ItemStack item = new ItemStack(mat);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Displayname);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
}
