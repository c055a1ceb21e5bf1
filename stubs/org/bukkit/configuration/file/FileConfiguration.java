// Stand-in for the Bukkit API's FileConfiguration: config.yml in the working folder.
package org.bukkit.configuration.file;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();

	public FileConfiguration() {
		// A missing, empty or unreadable file leaves the configuration empty.
		try (FileReader reader = new FileReader("config.yml")) {
			values.putAll(new Yaml().<Map<String, Object>>load(reader));
		} catch (Exception e) {
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		// Unlike Bukkit, a missing key gives null without consulting defaults, and a non-string
		// value throws instead of being converted.
		return (String) values.get(path);
	}

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		// A missing key gives null, where Bukkit returns an empty list.
		return (List<String>) values.get(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public void save() throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (FileWriter writer = new FileWriter("config.yml")) {
			new Yaml(options).dump(values, writer);
		}
	}
}
