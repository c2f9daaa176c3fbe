package org.bukkit.plugin;

/** Stand-in for the server API: a plug-in. */
public interface Plugin {
}
