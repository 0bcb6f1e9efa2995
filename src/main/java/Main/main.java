/*
 * Starts the plugin: writes the default config if it is missing, registers the click listener and
 * binds the pag command to its executor.
 */
package Main;

import EventHandler.Click;

import Executor.OpenGui;

import Handler.ConfigHandler;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		ConfigHandler.getInstance().createFile();
		getServer().getPluginManager().registerEvents(new Click(), this);
		getCommand("pag").setExecutor(new OpenGui());
	}

	@Override
	public void onDisable() {
	}
}
