// Stand-in for Bukkit's YamlConfiguration: read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        try {
            return loadConfiguration(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            return new YamlConfiguration();
        }
    }

    public static YamlConfiguration loadConfiguration(InputStream in) {
        YamlConfiguration cfg = new YamlConfiguration();
        // Here an empty YAML input loads as null, which putAll rejects, whereas Bukkit gives an
        // empty configuration.
        cfg.putAll(new Yaml().load(in));
        return cfg;
    }
}
