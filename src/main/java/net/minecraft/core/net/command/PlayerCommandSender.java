/*
 * Marker interface extending CommandSender with no members of its own.
 */
package net.minecraft.core.net.command;

public interface PlayerCommandSender extends CommandSender {
}
