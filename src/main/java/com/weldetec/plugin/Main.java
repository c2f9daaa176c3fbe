/*
 * Serves as the plugin's entry point: on enable it registers the poof command and a menu listener,
 * handing both this instance, and writes the default config. It owns the vanished list that the
 * command handler reads and changes to decide whether a player is hidden. buildPoofUI turns that
 * list into a 27-slot menu whose center toggle shows the opposite of the player's current state,
 * plus an info head in the last slot.
 */
package com.weldetec.plugin;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Players currently hidden, shared with PoofCommand through its Main reference; lookups rely
	 * on Player equality, and the command code adds only after a contains check, so each player
	 * appears at most once.
	 */
	List<Player> vanished = new ArrayList<>();
	
	@Override
	public void onEnable() {
		System.out.println("Poof|Poof by Nimbrel has been enabled!");
		getCommand("poof").setExecutor(new PoofCommand(this));
		Bukkit.getPluginManager().registerEvents(new MenuListener(this), this);
		// saveDefaultConfig writes the bundled config only when none exists yet; PoofCommand reads
		// its message prefix from the "name" key of this config.
		getConfig().options().copyDefaults();
		saveDefaultConfig();
	}
	
	//UI INVENTORY - STARTS HERE
	public void buildPoofUI(Player player) {
		// No holder and 27 slots, which is three rows of nine, so slot indexes run from 0 to 26.
		Inventory poofGui = Bukkit.createInventory(null, 27, ChatColor.AQUA + "Poof UI");
      
        List<String> infoLore = new ArrayList<String>();
        infoLore.add(ChatColor.GRAY + "Poof is created by " + ChatColor.GOLD + "Nimbrel");
        
        List<String> enableLore = new ArrayList<String>();
        enableLore.add(ChatColor.GREEN + "Click to vanish!");
        
        List<String> disableLore = new ArrayList<String>();
        disableLore.add(ChatColor.RED + "Click to appear!");
        
        ItemStack poofToggle;
        // The toggle offers the action the click would take: a vanished player sees red "Disable",
        // anyone else sees green "Enable".
        if (vanished.contains(player)) {
        	poofToggle = new ItemStack(Material.REDSTONE);
        	ItemMeta poofToggleMeta = poofToggle.getItemMeta();
        	poofToggleMeta.setDisplayName(ChatColor.RED + "Disable Poof!");
            poofToggleMeta.setLore(disableLore);
            poofToggle.setItemMeta(poofToggleMeta);
        } else {
        	 poofToggle = new ItemStack(Material.GLOWSTONE_DUST);
        	 ItemMeta poofToggleMeta = poofToggle.getItemMeta();
             poofToggleMeta.setDisplayName(ChatColor.GREEN + "Enable Poof!");
             poofToggleMeta.setLore(enableLore);
             poofToggle.setItemMeta(poofToggleMeta);
        }
        
        ItemStack info = new ItemStack(Material.PLAYER_HEAD, 1, (byte) SkullType.PLAYER.ordinal());
        
        SkullMeta infoMeta = (SkullMeta) info.getItemMeta();
        // A random UUID with no name gives the head its own profile, which then only carries the
        // textures property below.
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put("textures", new Property("textures", "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOWU2ODQyYjRmMjI4N2QxYTFiYzgxNzQxZWZiYzY2MzI5ZTFkZDU2NTIxOWMzN2ZjZDMzYTc1ZWJiZWZmOTczYiJ9fX0="));
        // The skull texture is applied by writing the profile into the meta's private field
        Field field;
		// If the reflective write fails, the stack trace is printed and the head keeps its default
		// look; the name, lore and menu opening still go ahead.
		try {
			field = infoMeta.getClass().getDeclaredField("profile");
	        field.setAccessible(true);
	        field.set(infoMeta, profile);
		} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
        infoMeta.setDisplayName(ChatColor.AQUA + "Plugin Creator Info");
        infoMeta.setLore(infoLore);
        info.setItemMeta(infoMeta);
        
        ItemStack empty1 = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
        ItemStack empty2 = new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS_PANE);
        ItemMeta emptyMeta1 = empty1.getItemMeta();
        ItemMeta emptyMeta2 = empty1.getItemMeta();
        empty1.setItemMeta(emptyMeta1);
        empty2.setItemMeta(emptyMeta2);
        
        // Layout by row of nine: row 0 is slots 0 to 8 in white panes, row 1 is slots 9 to 17 in
        // light blue with the toggle at 13 (row 1, column 4, the exact center), and row 2 is white
        // from 18 to 25 with the info head in 26.
        poofGui.setItem(0, empty1);
        poofGui.setItem(1, empty1);
        poofGui.setItem(2, empty1);
        poofGui.setItem(3, empty1);
        poofGui.setItem(4, empty1);
        poofGui.setItem(5, empty1);
        poofGui.setItem(6, empty1);
        poofGui.setItem(7, empty1);
        poofGui.setItem(8, empty1);
        poofGui.setItem(9, empty2);
        poofGui.setItem(10, empty2);
        poofGui.setItem(11, empty2);
        poofGui.setItem(12, empty2);
        poofGui.setItem(13, poofToggle);
        poofGui.setItem(14, empty2);
        poofGui.setItem(15, empty2);
        poofGui.setItem(16, empty2);
        poofGui.setItem(17, empty2);
        poofGui.setItem(18, empty1);
        poofGui.setItem(19, empty1);
        poofGui.setItem(20, empty1);
        poofGui.setItem(21, empty1);
        poofGui.setItem(22, empty1);
        poofGui.setItem(23, empty1);
        poofGui.setItem(24, empty1);
        poofGui.setItem(25, empty1);
        poofGui.setItem(26, info);
        
        //Finish all modifying - before this
        player.openInventory(poofGui);
	}
}
