package com.weldetec.plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Listener for the Poof UI menu. Nothing can be taken out of it, and a click on the toggle in
 * slot 13 runs a bare /poof for the player, then opens the menu again to show the new state.
 */
public class MenuListener implements Listener {
	
	private Main main;
	
	public MenuListener(Main main) {
		this.main = main;
	}

	@EventHandler
	public void onClick(InventoryClickEvent event) {
		if(event.getView().getTitle().equals(ChatColor.AQUA + "Poof UI")) {
			event.setCancelled(true);
			if(event.getRawSlot() == 13) {
				Player player = (Player) event.getWhoClicked();
				Bukkit.dispatchCommand(player, "poof");
				main.buildPoofUI(player);
			}
		}
	}
}
