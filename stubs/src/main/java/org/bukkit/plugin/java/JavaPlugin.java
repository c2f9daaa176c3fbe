/*
 * Config keys stay flat here, so getString finds only top-level keys, while the server's
 * configuration also reads dotted paths into nested sections.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the server API: a plug-in as plugin.yml describes it, with plugins/NAME/config.yml over the jar's defaults. */
public abstract class JavaPlugin implements Plugin {
	private final Map<String, Object> description = new Yaml().load(getResource("plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin() {
		for (Map.Entry<?, ?> command : ((Map<?, ?>) description.get("commands")).entrySet()) {
			commands.put((String) command.getKey(), new PluginCommand((String) ((Map<?, ?>) command.getValue()).get("usage")));
		}
	}

	public void onEnable() {
	}

	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			Map<String, Object> values = new Yaml().load(getResource("config.yml"));
			try {
				if (configFile.exists()) {
					values.putAll(new Yaml().load(Files.readString(configFile.toPath())));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			config = new FileConfiguration(values);
		}
		return config;
	}

	public void saveDefaultConfig() {
		try {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(getResource("config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
