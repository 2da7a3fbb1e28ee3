// Stand-in for Bukkit: the console prints to standard output.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Bukkit {

    public static ConsoleCommandSender getConsoleSender() {
        return System.out::println;
    }
}
