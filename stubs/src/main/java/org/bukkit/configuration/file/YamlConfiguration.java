// Stand-in for Bukkit's YamlConfiguration, on SnakeYAML; "a.b" names key b in section a.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists())
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				cfg.root = new Yaml().load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		return cfg;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		// A scalar at a middle key throws ClassCastException here; Bukkit replaces it with a
		// section.
		for (int i = 0; i < keys.length - 1; i++)
			map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		// Null is stored here, not removed as in Bukkit.
		map.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(root, out);
		}
	}
}
