// Stand-in for Bukkit's FileConfiguration: flat keys, saved as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
    private Map<String, Object> defaults;

    public String getString(String path) {
        // Unlike Bukkit, this does not fall back to defaults or turn values into text: a missing
        // key gives null, and a number throws.
        return (String) get(path);
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes());
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults = defaults;
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(this::putIfAbsent);
        }
    }
}
