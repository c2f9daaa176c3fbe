package org.bukkit.configuration.file;

/** Stand-in for the server API: a configuration's options. */
public class FileConfigurationOptions {
	private boolean copyDefaults;

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
