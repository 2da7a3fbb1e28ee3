// Stand-in for Bukkit's ConsoleCommandSender.
package org.bukkit.command;

/**
 * Only sendMessage exists here, unlike Bukkit's interface.
 */
public interface ConsoleCommandSender {
    void sendMessage(String message);
}
