package org.bukkit;

/** Stand-in for the server API: a place in the world, where a sound is played. */
public class Location {
}
