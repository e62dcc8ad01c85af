// Stand-in of Bukkit's FileConfiguration: a YAML file's values over the jar's defaults, read and
// saved with SnakeYAML; options() is the configuration itself, and the defaults are always saved.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(InputStream defaults, File file) {
		values = new Yaml().load(defaults);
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
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer w = new FileWriter(file)) {
			new Yaml().dump(values, w);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
