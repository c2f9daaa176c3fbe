package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** Stand-in for the server API: an item with its name and lore; a player head has a skull meta. */
public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		meta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
	}

	public ItemStack(Material type, int amount, short damage) {
		this(type);
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	@Override
	public String toString() {
		return type + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore());
	}
}
