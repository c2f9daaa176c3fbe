/*
 * Runs the plug-in's commands and menu on the stub server with a fresh start for each test: the
 * saved config is deleted, the plug-in is enabled, and Alice joins as an op and Bob without op, so
 * only Alice passes permission checks. The helpers send a command and return only what the caller
 * received from it, or read the toggle item from the open menu.
 */
package com.weldetec.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.authlib.GameProfile;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job of the plug-in, as the stand-in server loads it from plugin.yml. */
class PoofTest {
	/**
	 * Relative to the working directory, and deleted before each start so that the plug-in writes
	 * its default config there again.
	 */
	static final Path CONFIG = Path.of("plugins/Poof/config.yml");
	static final String HIDDEN = "§bPoof §7>> §cYou are no longer visible to other players.";
	Player alice;
	Player bob;

	@BeforeEach
	void start() throws Exception {
		// Without this, the name that editedNamePrefixesMessagesAtTheNextStart writes would carry
		// into later tests.
		Files.deleteIfExists(CONFIG);
		restart();
	}

	/**
	 * Bukkit.start clears every player and builds a new plug-in instance, so both players must
	 * join again after it.
	 */
	void restart() throws Exception {
		Bukkit.start();
		alice = Bukkit.join("Alice", true);
		bob = Bukkit.join("Bob", false);
	}

	/**
	 * Clears only this player's list, so messages another player got in earlier runs stay, as
	 * Bob's do.
	 */
	List<String> run(Player player, String command) {
		player.received.clear();
		Bukkit.dispatchCommand(player, command);
		return player.received;
	}

	void assertToggles(String command) {
		// Alice is an op, so her first run hides her and her second run shows her again.
		assertEquals(List.of(HIDDEN, "sound ENTITY_VILLAGER_YES"), run(alice, command));
		assertFalse(bob.canSee(alice));
		assertEquals(List.of("§bPoof §7>> §aYou are now visible to other players.", "sound ENTITY_VILLAGER_NO"), run(alice, command));
		assertTrue(bob.canSee(alice));
	}

	void assertToggle(Material type, String name) {
		ItemStack toggle = alice.getOpenInventory().getTopInventory().getItem(13);
		assertEquals(type, toggle.getType());
		assertEquals(name, toggle.getItemMeta().getDisplayName());
	}

	@Test
	void enablingWritesTheDefaultConfig() throws Exception {
		assertTrue(Files.readString(CONFIG).contains("name: '&bPoof'"));
	}

	@Test
	void poofTogglesTheCaller() {
		assertToggles("poof");
	}

	@Test
	void poofPoofTogglesTheCaller() {
		// The single argument poof toggles the caller, just as a bare poof does.
		assertToggles("poof poof");
	}

	@Test
	void poofNameTogglesThatPlayerAndTellsBoth() {
		// Names match regardless of case: bob and Bob both reach Bob.
		assertEquals("§bPoof §7>> §cPlayer §fBob §chas been vanished!", run(alice, "poof bob").get(0));
		assertEquals("§bPoof §7>> §cPlayer §fAlice §chas vanished you!", bob.received.get(0));
		assertFalse(alice.canSee(bob));
		assertEquals("§bPoof §7>> §aPlayer §fBob §ahas been unvanished!", run(alice, "poof Bob").get(0));
		assertTrue(alice.canSee(bob));
	}

	@Test
	void offlineNameOrTwoArgumentsChangeNothing() {
		// An empty list also means no usage line, which the stub command sends only when the
		// executor returns false.
		assertEquals(List.of(), run(alice, "poof Carol"));
		assertEquals(List.of(), run(alice, "poof poof poof"));
		assertTrue(bob.canSee(alice));
	}

	@Test
	void guiOpensTheMenu() throws Exception {
		run(alice, "poof gui");
		Inventory menu = alice.getOpenInventory().getTopInventory();
		assertEquals("§bPoof UI", alice.getOpenInventory().getTitle());
		assertEquals(27, menu.getSize());
		assertEquals(Material.WHITE_STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertToggle(Material.GLOWSTONE_DUST, "§aEnable Poof!");
		// The head's profile is a private field of SkullMeta, so reflection reads it to check that
		// a texture was set.
		Object head = menu.getItem(26).getItemMeta();
		Field profile = head.getClass().getDeclaredField("profile");
		profile.setAccessible(true);
		assertTrue(((GameProfile) profile.get(head)).getProperties().containsKey("textures"));
	}

	@Test
	void clickOnTheToggleTogglesAndReopensTheMenu() {
		run(alice, "poof gui");
		// The click is cancelled and reopens the menu, so the toggle in slot 13 now shows the
		// hidden state.
		assertTrue(Bukkit.click(alice, 13).isCancelled());
		assertEquals(HIDDEN, alice.received.get(0));
		assertFalse(bob.canSee(alice));
		assertToggle(Material.REDSTONE, "§cDisable Poof!");
		Bukkit.click(alice, 13);
		assertTrue(bob.canSee(alice));
		assertToggle(Material.GLOWSTONE_DUST, "§aEnable Poof!");
		alice.received.clear();
		// Clicks on slots other than 13 are still cancelled but run nothing.
		assertTrue(Bukkit.click(alice, 0).isCancelled());
		assertEquals(List.of(), alice.received);
	}

	@Test
	void infoSendsThreeLinks() {
		assertEquals(List.of("-------My Media-------",
				"My Spigot Page [Click here to visit my Spigot page!] OPEN_URL https://profile.example/spigot",
				"My YouTube Channel [Click here to visit my YouTube channel!] OPEN_URL https://channel.example/youtube"),
				run(alice, "poof info"));
	}

	@Test
	void withoutPermissionNothingToggles() {
		// The trailing usage line shows that the command returned false after refusing.
		assertEquals(List.of("§bPoof §7>> §cYou do not have permission to use §bPoof", "sound ENTITY_VILLAGER_NO", "/poof <gui|player|poof|info>"), run(bob, "poof"));
		assertTrue(alice.canSee(bob));
	}

	@Test
	void editedNamePrefixesMessagesAtTheNextStart() throws Exception {
		Files.writeString(CONFIG, "name: '&cHidden'");
		// The file is not deleted first, so getConfig lays the edited name over the jar's
		// defaults.
		restart();
		assertEquals("§cHidden §7>> §cYou are no longer visible to other players.", run(alice, "poof").get(0));
	}
}
