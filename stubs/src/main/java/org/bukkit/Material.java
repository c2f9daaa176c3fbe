package org.bukkit;

/** Stand-in for the server API: the materials the plug-in uses. */
public enum Material {
	REDSTONE, GLOWSTONE_DUST, PLAYER_HEAD, WHITE_STAINED_GLASS_PANE, LIGHT_BLUE_STAINED_GLASS_PANE
}
