package org.bukkit;

/** Stand-in for the server API: the skull types the plug-in uses. */
public enum SkullType {
	PLAYER
}
