// Stand-in for Bukkit's JavaPlugin: its config is plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private final File configFile = new File("plugins/" + resource("plugin.yml").getString("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
        config.setDefaults(resource("config.yml"));
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Bukkit has no such static method; its getResource returns an InputStream instead.
     */
    public static YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(JavaPlugin.class.getResourceAsStream("/" + name));
    }
}
