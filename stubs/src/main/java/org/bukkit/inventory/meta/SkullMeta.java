package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

/** Stand-in for the server API: a head's meta, whose private profile carries its texture. */
public class SkullMeta extends ItemMeta {
	private GameProfile profile;
}
