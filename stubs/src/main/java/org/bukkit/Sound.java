package org.bukkit;

/** Stand-in for the server API: the sounds the plug-in plays. */
public enum Sound {
	ENTITY_VILLAGER_YES, ENTITY_VILLAGER_NO
}
