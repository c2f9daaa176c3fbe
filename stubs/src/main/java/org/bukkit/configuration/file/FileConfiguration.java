package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

/** Stand-in for the server API: a plug-in's configuration values by key. */
public class FileConfiguration {
	private final Map<String, Object> values;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public FileConfigurationOptions options() {
		return options;
	}
}
