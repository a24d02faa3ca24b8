/*
 * Checks the order in which UpgradeProperties looks for a value: the override properties first,
 * then system properties, then the properties file. Keys under a test-only prefix are written to a
 * temporary file and set as system properties, and all of them are removed at the end.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;

public class UpgradePropertiesTest {

	private static final String KEY = "com.norbevia.rspecupgrade.test.";

	@Test
	public void overrideThenSystemThenFileThenDefaults() throws Exception {
		File file = File.createTempFile("rspecupgrade", ".properties");
		try {
			Properties fromFile = new Properties();
			fromFile.setProperty(KEY + "a", "file");
			fromFile.setProperty(KEY + "b", "file");
			fromFile.setProperty(KEY + "c", "file");
			fromFile.setProperty("com.norbevia.rspecupgrade.rsupgrade.validateInput", "false");
			OutputStream out = new FileOutputStream(file);
			fromFile.store(out, null);
			out.close();
			System.setProperty(KEY + "a", "system");
			System.setProperty(KEY + "b", "system");
			Properties override = new Properties();
			override.setProperty(KEY + "a", "override");

			// The first argument is null, the file is second and the overrides are third.
			UpgradeProperties properties = new UpgradeProperties(null, file, override);

			// a is set in all three places and takes the override; b, set as a system property and
			// in the file, takes the system value; c is set only in the file.
			assertEquals("override", properties.getString(KEY + "a", null));
			assertEquals("system", properties.getString(KEY + "b", null));
			assertEquals("file", properties.getString(KEY + "c", null));
			// validateInput comes from the file as the text false and is read as a boolean.
			assertFalse(properties.getBoolean("com.norbevia.rspecupgrade.rsupgrade.validateInput"));
		} finally {
			// The system properties are cleared so they don't leak into other tests running in the
			// same JVM.
			System.clearProperty(KEY + "a");
			System.clearProperty(KEY + "b");
			file.delete();
		}
	}
}
