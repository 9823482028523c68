// Stand-in for the host: translations read from lang/en_US.lang on the classpath.
package net.minecraft.core.lang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final I18n instance = new I18n();
	private final Map<String, String> entries = new HashMap<>();

	private I18n() {
		InputStream in = I18n.class.getResourceAsStream("/lang/en_US.lang");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#")) {
					entries.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static I18n getInstance() {
		return instance;
	}

	public String translateKey(String key) {
		return entries.getOrDefault(key, key);
	}

	public String translateKeyAndFormat(String key, Object... args) {
		return String.format(translateKey(key), args);
	}
}
