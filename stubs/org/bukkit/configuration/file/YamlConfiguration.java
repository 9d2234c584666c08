// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> root = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration cfg = new YamlConfiguration();
        try (FileReader r = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(r);
            if (loaded != null) {
                cfg.root = loaded;
            }
        } catch (IOException e) {
        }
        return cfg;
    }

    public Object get(String path) {
        Object o = root;
        for (String key : path.split("\\.")) {
            o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
        }
        return o;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }

    /**
     * A null value is stored as a null entry, unlike Bukkit, which removes the key.
     */
    public void set(String path, Object value) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(file)) {
            new Yaml().dump(root, w);
        }
    }
}
