// Stand-in of Bukkit's FileConfiguration: a YAML file's values over the defaults from the
// plug-in's jar, read and written with SnakeYAML. options() gives the configuration itself.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> defaults, values = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) {
				values.putAll(read);
			}
		} catch (IOException e) {
			// no file yet: the defaults stand
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public String getString(String path) {
		return Objects.toString(values.containsKey(path) ? values.get(path) : defaults.get(path), null);
	}

	public void save(File file) {
		Map<String, Object> out = new LinkedHashMap<String, Object>(copyDefaults ? defaults : values);
		out.putAll(values);
		file.getParentFile().mkdirs();
		try (Writer w = new FileWriter(file)) {
			new Yaml().dump(out, w);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
