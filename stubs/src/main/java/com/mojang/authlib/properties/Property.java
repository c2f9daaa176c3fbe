package com.mojang.authlib.properties;

/** Stand-in for the game's profile classes: a named property of a profile. */
public class Property {
	public Property(String name, String value) {
	}
}
