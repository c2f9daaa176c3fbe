/*
 * Handles the poof command for players only, after checking the poof.poof permission. With no
 * argument, or with "poof", it toggles the sender's own visibility; "gui" opens the menu from
 * Main; an online player's exact name toggles that player and tells both sides; "info" sends three
 * chat lines with hover text and click links. Each toggle flips membership in the shared vanished
 * list and then hides or shows the player for everyone online, so the list and actual visibility
 * change together.
 */
package com.weldetec.plugin;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PoofCommand implements CommandExecutor {
	
	private Main main;
	
	public PoofCommand(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			// /poof
			// /poof <gui|player|poof|info>
			// Permission: poof.poof
			
			String name = main.getConfig().getString("name");
			
			if(!player.hasPermission("poof.poof")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cYou do not have permission to use " + name));
				player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
				// Returning false makes Bukkit also show the command's usage text after the denial
				// message.
				return false;
			} 
			// With no arguments the sender's own state flips: not in the list means add and hide,
			// already in the list means remove and show.
			if(args.length < 1) {
				if(!main.vanished.contains(player)) {
					main.vanished.add(player);
					// Every online player, including the sender, is asked to hide the vanished
					// player.
					for(Player target : Bukkit.getOnlinePlayers()) {
						target.hidePlayer(player);
					}
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cYou are no longer visible to other players."));
					player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 1, 1);
				} else {
					main.vanished.remove(player);
					for(Player target : Bukkit.getOnlinePlayers()) {
						target.showPlayer(player);
					}
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &aYou are now visible to other players."));
					player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
				}
			}
			
			// Only exactly one argument is handled; two or more arguments do nothing and end in
			// the final return true.
			if(args.length == 1) {
				// Order decides which meaning a word gets: "gui" is checked before player names,
				// and names are checked before "poof" and "info", so an online player named "info"
				// would be toggled instead of getting the media lines.
				if(args[0].equalsIgnoreCase("gui")) {
					main.buildPoofUI(player);
				} else if(Bukkit.getPlayerExact(args[0]) != null) {
					final Player target = Bukkit.getPlayerExact(args[0]);
					if(target == null) {
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cPlease enter the name of a online player."));
						player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
					}
					// The target toggles like the sender does above, but both players get a
					// message and sound; if the sender names themselves, both messages reach the
					// same player.
					if(!main.vanished.contains(target)) {
						main.vanished.add(target);
						for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
							onlinePlayer.hidePlayer(target);
						}
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cPlayer &f" + target.getName() + " &chas been vanished!"));
						player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 1, 1);
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cPlayer &f" + player.getName() + " &chas vanished you!"));
						target.playSound(target.getLocation(), Sound.ENTITY_VILLAGER_YES, 1, 1);
					} else {
						main.vanished.remove(target);
						for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
							onlinePlayer.showPlayer(target);
						}
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &aPlayer &f" + target.getName() + " &ahas been unvanished!"));
						player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &aPlayer &f" + player.getName() + " &ahas unvanished you!"));
						target.playSound(target.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
					}
				} else if(args[0].equalsIgnoreCase("poof")) {
					if(!main.vanished.contains(player)) {
						main.vanished.add(player);
						for(Player target : Bukkit.getOnlinePlayers()) {
							target.hidePlayer(player);
						}
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &cYou are no longer visible to other players."));
						player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_YES, 1, 1);
					} else {
						main.vanished.remove(player);
						for(Player target : Bukkit.getOnlinePlayers()) {
							target.showPlayer(player);
						}
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', name + " &7>> &aYou are now visible to other players."));
						player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_NO, 1, 1);
					}
				} else if(args[0].equalsIgnoreCase("info")) {
					
					// A dark gray header line followed by two colored lines, each showing hover
					// text and opening a web page when clicked.
					TextComponent info = new TextComponent("-------My Media-------");
					info.setColor(ChatColor.DARK_GRAY);
					
					TextComponent info1 = new TextComponent("My Spigot Page");
					info1.setColor(ChatColor.GOLD);
					
					ComponentBuilder cb1 = new ComponentBuilder("Click here to visit my Spigot page!").color(ChatColor.GOLD);
					info1.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, cb1.create()));
					info1.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://profile.example/spigot"));
					
					TextComponent info2 = new TextComponent("My YouTube Channel");
					info2.setColor(ChatColor.RED);
					
					ComponentBuilder cb2 = new ComponentBuilder("Click here to visit my YouTube channel!").color(ChatColor.RED);
					info2.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, cb2.create()));
					info2.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://channel.example/youtube"));
					
					player.spigot().sendMessage(info);
					player.spigot().sendMessage(info1);
					player.spigot().sendMessage(info2);
				}
			}
		}
		// Every path other than the permission denial returns true, console senders included, so
		// Bukkit never shows the usage text for them.
		return true;
	}
}
