/*
 * Loads gamebase.properties from the classpath once, in the static initializer, and serves lookups
 * by key. getProperty returns null for a missing key.
 */
package game.base.common;

import game.base.exception.ApplicationRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

	private static Properties configuration = new Properties();
	
	static {
		load();
	}

	/**
	 * Can be called again to reload. Keys are merged into the same Properties, and keys absent
	 * from the new file stay. An IOException is rethrown unchecked.
	 */
	public static void load() {
		try (InputStream stream = PropertiesUtil.class.getClassLoader().getResourceAsStream("gamebase.properties")) {
			configuration.load(stream);
		} catch (IOException e) {
			throw new ApplicationRuntimeException(e);
		}
	}

	public static String getProperty(String key) {
		return configuration.getProperty(key);
	}

}
