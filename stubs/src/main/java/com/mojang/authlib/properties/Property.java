package com.mojang.authlib.properties;

/** Stand-in for the game's profile classes: a named property of a profile. */
public class Property {
	private final String name;
	private final String value;

	public Property(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
