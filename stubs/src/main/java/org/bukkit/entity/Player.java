/*
 * hasPermission answers by op status alone, whatever node is named, and playSound drops location,
 * volume and pitch. The server instead checks the named node and plays the sound at that place.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.hover.content.Text;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Stand-in for the server API: an online player who keeps and prints the messages and sounds it receives. Only ops have permissions. */
public class Player implements CommandSender {
	public final List<String> received = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final Set<Player> hidden = new HashSet<>();
	private InventoryView openInventory;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	private void receive(String text) {
		received.add(text);
		System.out.println("[" + name + "] " + text);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		receive(message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("sound " + sound);
	}

	public Location getLocation() {
		return new Location();
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(this, inventory);
		System.out.println("[" + name + "] opens " + openInventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			System.out.println("[" + name + "]   " + slot + ": " + inventory.getItem(slot));
		}
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	/** Stand-in for the server API: a chat component, received as its text, hover text and click. */
	public class Spigot {
		public void sendMessage(BaseComponent component) {
			HoverEvent hover = component.getHoverEvent();
			ClickEvent click = component.getClickEvent();
			receive(component.toPlainText()
					+ (hover == null ? "" : " [" + BaseComponent.toPlainText((BaseComponent[]) ((Text) hover.getContents().get(0)).getValue()) + "]")
					+ (click == null ? "" : " " + click.getAction() + " " + click.getValue()));
		}
	}
}
