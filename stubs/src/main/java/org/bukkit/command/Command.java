package org.bukkit.command;

/** Stand-in for the server API: a command that players can type. */
public abstract class Command {
}
