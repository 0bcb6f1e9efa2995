// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private String place;
	private boolean allowFlight;
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open = inventory;

	public Player(String name, String place, String... permissions) {
		this.name = name;
		this.place = place;
		this.permissions = Arrays.asList(permissions);
		System.out.println(name + " joined at " + place);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only the permissions given at join count; Bukkit also weighs op status and permission
		// defaults.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inv) {
		open = inv;
		StringBuilder items = new StringBuilder();
		for (ItemStack item : inv.getContents())
			if (item != null)
				items.append(items.length() == 0 ? "" : ", ").append(item.getItemMeta().getDisplayName());
		System.out.println(name + " opens \"" + inv.getTitle() + "\": " + items);
	}

	public void closeInventory() {
		open = inventory;
		System.out.println(name + " closes the inventory");
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().remove(this);
		System.out.println(name + " was kicked: " + reason);
	}

	public void setHealth(double health) {
		// Only prints here; Bukkit stores the value, so zero kills the player.
		System.out.println(name + " has health " + health);
	}

	public void teleport(Player to) {
		place = to.place;
		System.out.println(name + " is now at " + place);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		System.out.println(name + " may fly: " + flight);
	}
}
