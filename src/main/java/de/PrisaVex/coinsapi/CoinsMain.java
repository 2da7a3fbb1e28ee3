/*
 * Bukkit plugin entry point that stores itself in a static field, announces start and stop on the
 * console, writes the bundled config defaults to disk and, when the "backend" setting is "mysql",
 * connects through MySQL and creates the coins table. Static callers such as CoinsAPI read the
 * config through getInstance, so they work only after onEnable has run.
 */
package de.PrisaVex.coinsapi;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CoinsMain extends JavaPlugin {

    private final String prefix = "§8[§6CoinsAPI§8] ";
    private static CoinsMain Instance;
    private final ConsoleCommandSender ConsoleSender = Bukkit.getConsoleSender();


    private final FileConfiguration cfg = getConfig();

    public void onEnable() {
        // Assigned first so that getInstance is non-null for anything the later startup steps
        // reach.
        Instance =this;
        ConsoleSender.sendMessage(prefix + "§7The plugin has been §aactivated");
        ConsoleSender.sendMessage(prefix + "§7The plugin is from §bPluginDev");
        loadConfig();
        // The "backend" key must exist in the saved config or its defaults, since equalsIgnoreCase
        // is called on the returned string.
        if (cfg.getString("backend").equalsIgnoreCase("mysql")) {
            startMySQL();
        }
    }

    public void onDisable() {
        ConsoleSender.sendMessage(prefix + "§7The Plugin has been §cdisabled");
    }

    private void loadConfig() {
        cfg.options().copyDefaults(true);
        saveConfig();
        reloadConfig();
    }

    private void startMySQL() {
        MySQL.connect();
        MySQL.createTable();
    }

    public static CoinsMain getInstance() {
        return Instance;
    }
}
