/*
 * Runs the /pag command: a player with pag.manage names one online player and gets the
 * administration menu for them. Console senders and players without the permission get no reply,
 * while a missing or offline name gets a prefixed error message.
 */
package Executor;

import Handler.ConfigHandler;

import Util.Inv;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OpenGui implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {

		if (!(sender instanceof Player))
			return true;

		Player player = (Player) sender;

		if (!player.hasPermission("pag.manage"))
			return true;

		if (args.length == 0) {
			player.sendMessage(ConfigHandler.getInstance().getPrefix()
					.replace("&", "§")
					+ " §cSyntax: /pag <Player>");
			return true;
		}

		if (args.length == 1) {
			// Bukkit.getPlayer only matches online players, so an offline name takes the error
			// branch.
			Player target = Bukkit.getPlayer(args[0]);

			if (target == null) {
				player.sendMessage(ConfigHandler.getInstance().getPrefix()
						.replace("&", "§")
						+ " §cPlayer is Offline.");
				return true;
			}
			player.openInventory(Inv.AdminInv(target));
			return true;
		}
		// Returning false here, when more than one argument is given, makes Bukkit print the
		// command's usage text.
		return false;
	}
}
