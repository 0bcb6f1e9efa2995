/*
 * Keeps one shared instance that reads plugin settings from
 * plugins/PlayerAdministrationGUI/config.yml. createFile writes the default prefix, kick and ban
 * messages only when the file is absent, so edits survive restarts. Each getter reloads the file
 * from disk on every call, so changes take effect without a restart.
 */
package Handler;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigHandler {

	static ConfigHandler instance = null;

	public static ConfigHandler getInstance() {
		if (instance == null)
			instance = new ConfigHandler();
		return instance;
	}

	public void createFile() {
		final File file = new File("plugins//PlayerAdministrationGUI",
				"config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (!file.exists()) {
			// Values use & colour codes, which callers convert to § before sending.
			cfg.set("prefix", "&7[Your Prefix]");
			cfg.set("message.kick", "&7You got Kicked");
			cfg.set("message.ban", "&cYou got Banned");
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String getPrefix() {
		final File file = new File("plugins//PlayerAdministrationGUI",
				"config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString("prefix");
	}

	public String getKickReason() {
		final File file = new File("plugins//PlayerAdministrationGUI",
				"config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString("message.kick");
	}

	public String getBanReason() {
		final File file = new File("plugins//PlayerAdministrationGUI",
				"config.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		return cfg.getString("message.ban");
	}
}
