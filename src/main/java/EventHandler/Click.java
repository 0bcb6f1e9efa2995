/*
 * Handles the administration menu: clicking a button in an inventory whose title contains "Player
 * Administration" applies that button's action to the player named in the title. Right-clicking a
 * player opens that menu for the clicker if they hold pag.manage. Buttons are recognised by
 * comparing the clicked stack with a freshly built one from Item, so their names and lore must
 * stay identical to the ones Inv places. Each action checks its own permission node, then whether
 * the target is still online, before acting.
 */
package EventHandler;

import Handler.ConfigHandler;

import Util.Inv;
import Util.Item;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class Click implements Listener {

	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		if (!event.getInventory().getName().contains("Player Administration"))
			return;
		if (event.getSlotType() != InventoryType.SlotType.CONTAINER)
			return;
		// Cancelling stops the buttons from being taken out or moved; it comes before the null
		// check, so clicks on empty menu slots are cancelled too.
		event.setCancelled(true);
		if (event.getCurrentItem() == null)
			return;
		Player player = (Player) event.getWhoClicked();
		// The target player's name is the rest of the inventory title
		String Name = event.getInventory().getTitle().replace("Player Administration ", "");
		// Null when no matching player is online: the title "Player Administration Steve" gives
		// "Steve", and if Steve has logged out since the menu opened, every action below closes
		// the menu and reports him offline.
		Player p = Bukkit.getPlayer(Name);

		// A missing permission returns silently and leaves the menu open. The configured ban
		// reason has & turned into § colour codes and %from% replaced by the clicker's name, and
		// it serves as both the kick message and the ban-list reason; the null expiry makes the
		// ban permanent.
		if (event.getCurrentItem().equals(Item.Ban())) {
			if (!player.hasPermission("pag.manage.ban"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			p.kickPlayer(ConfigHandler.getInstance().getBanReason()
					.replace("&", "§").replace("%from%", player.getName()));
			Bukkit.getBanList(BanList.Type.NAME).addBan(p.getName(),
					ConfigHandler.getInstance().getBanReason()
							.replace("&", "§").replace("%from%", player.getName()), null, player.getName());
		}

		if (event.getCurrentItem().equals(Item.Kick())) {
			if (!player.hasPermission("pag.manage.kick"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			p.kickPlayer(ConfigHandler.getInstance().getKickReason()
					.replace("&", "§").replace("%from%", player.getName()));
		}

		if (event.getCurrentItem().equals(Item.Kill())) {
			if (!player.hasPermission("pag.manage.kill"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			p.setHealth(0D);
		}

		if (event.getCurrentItem().equals(Item.Heal())) {
			if (!player.hasPermission("pag.manage.heal"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			// 20 is full health for a player with the default maximum.
			p.setHealth(20D);
		}

		if (event.getCurrentItem().equals(Item.Teleport())) {
			if (!player.hasPermission("pag.manage.teleport"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			// Other click types, such as shift-clicks, do nothing for this button.
			if (event.getClick() == ClickType.LEFT) {
				player.closeInventory();
				player.teleport(p);
			}
			if (event.getClick() == ClickType.RIGHT) {
				player.closeInventory();
				p.teleport(player);
			}
		}

		if (event.getCurrentItem().equals(Item.Fly())) {
			if (!player.hasPermission("pag.manage.fly"))
				return;
			if (p == null) {
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage("§cPlayer is Offline.");
				return;
			}
			// Flips the target's permission to fly and tells the clicker, not the target, which
			// state it now has.
			if (!p.getAllowFlight()) {
				p.setAllowFlight(true);
				player.sendMessage(ConfigHandler.getInstance().getPrefix()
						.replace("&", "§")
						+ " §9Flying enabled for §7" + p.getName());
			} else {
				p.setAllowFlight(false);
				player.sendMessage(ConfigHandler.getInstance().getPrefix()
						.replace("&", "§")
						+ " §9Flying disabled for §7" + p.getName());
			}
		}

	}

	/**
	 * Opens the menu for the right-clicked player; clicks on non-player entities are ignored.
	 */
	@EventHandler
	public void onInt(PlayerInteractAtEntityEvent e) {
		if (!(e.getRightClicked() instanceof Player))
			return;
		Player clicked = (Player) e.getRightClicked();
		Player click = e.getPlayer();

		if (click.hasPermission("pag.manage"))
			click.openInventory(Inv.AdminInv(clicked));
	}
}
