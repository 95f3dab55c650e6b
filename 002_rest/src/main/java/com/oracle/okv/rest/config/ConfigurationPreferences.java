package com.oracle.okv.rest.config;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.exception.FormatException;
import com.oracle.okv.rest.tool.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.prefs.AbstractPreferences;

/**
 * The configuration file (okvrestcli.ini) held as an in-memory preferences tree: every
 * "[profile]" section is a child node of the root, and every "key=value" line below it a key of
 * that node. Lines starting with ';' or '#' are comments, blank lines are skipped, and key=value
 * lines before the first section belong to the default profile. Keys and values are trimmed; a
 * value keeps any '=' after the first one. A repeated section adds to the first one, and a
 * repeated key keeps the last value. Nothing is written back to the file.
 */
public class ConfigurationPreferences extends AbstractPreferences implements RestClient {

	private final Map<String, String> values = new LinkedHashMap<String, String>();
	private final Map<String, ConfigurationPreferences> children =
			new LinkedHashMap<String, ConfigurationPreferences>();

	/**
	 * Reads the whole stream; the caller closes it.
	 *
	 * @throws FormatException for a line that is neither a comment, a section nor a key=value
	 *             pair, or for a section or key the tree cannot hold
	 */
	public ConfigurationPreferences(InputStream input) throws IOException, FormatException {
		super(null, "");
		BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
		AbstractPreferences section = null;
		String line;
		while ((line = reader.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || COMMENTS.indexOf(line.charAt(0)) >= 0) {
				continue;
			}
			try {
				int operator = line.indexOf(OPERATOR);
				if (line.charAt(0) == PROFILE_BEGIN && line.charAt(line.length() - 1) == PROFILE_END
						&& line.length() > 2) {
					section = (AbstractPreferences) node(line.substring(1, line.length() - 1).trim());
				} else if (operator > 0) {
					if (section == null) {
						section = (AbstractPreferences) node(DEFAULT_PROFILE);
					}
					section.put(line.substring(0, operator).trim(), line.substring(operator + 1).trim());
				} else {
					throw new IllegalArgumentException(line);
				}
			} catch (IllegalArgumentException e) {
				throw new FormatException(Utility.getMessage("INVALID_CONFIG_FILE", new String[]{line}));
			}
		}
	}

	private ConfigurationPreferences(ConfigurationPreferences parent, String name) {
		super(parent, name);
	}

	@Override
	protected void putSpi(String key, String value) {
		values.put(key, value);
	}

	@Override
	protected String getSpi(String key) {
		return values.get(key);
	}

	@Override
	protected void removeSpi(String key) {
		values.remove(key);
	}

	@Override
	protected void removeNodeSpi() {
		((ConfigurationPreferences) parent()).children.remove(name());
	}

	@Override
	protected String[] keysSpi() {
		return values.keySet().toArray(new String[0]);
	}

	@Override
	protected String[] childrenNamesSpi() {
		return children.keySet().toArray(new String[0]);
	}

	@Override
	protected AbstractPreferences childSpi(String name) {
		ConfigurationPreferences child = children.get(name);
		if (child == null) {
			child = new ConfigurationPreferences(this, name);
			children.put(name, child);
		}
		return child;
	}

	@Override
	protected void syncSpi() {
	}

	@Override
	protected void flushSpi() {
	}
}
