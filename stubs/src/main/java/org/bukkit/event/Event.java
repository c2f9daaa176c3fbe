package org.bukkit.event;

/** Stand-in for the server API: something that happens on the server. */
public abstract class Event {
}
