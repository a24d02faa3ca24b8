/*
 * Checks that a message template fills its {name} placeholders from a map of named arguments,
 * using the text from a resource bundle, and that a null bundle throws.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

public class MessageTemplateFrameworkTest {

	private static final ResourceBundle BUNDLE = new ListResourceBundle() {
		protected Object[][] getContents() {
			// The text uses {name} twice, and {other} has no matching argument.
			return new Object[][] { { "RSU_TEST", "Item {name} of {query} ({name}), {other}." } };
		}
	};

	@Test
	public void applyPutsEachNamedArgumentInItsPlaces() {
		Map<String, Object> arguments = new HashMap<String, Object>();
		arguments.put("name", "a$1");
		arguments.put("query", "{name}");
		MessageTemplateFramework template = new MessageTemplateFramework("RSU_TEST", arguments);
		// Each {name} is filled in and the $ in the value is kept literally. The "{name}" inserted
		// for query is not expanded again, and {other}, with no argument, stays as written.
		assertEquals("Item a$1 of {name} (a$1), {other}.", template.apply(BUNDLE));
	}

	@Test(expected = MissingResourceException.class)
	public void applyWithoutBundleThrowsSoTheCallerFallsBack() {
		// With a null bundle, apply throws MissingResourceException.
		new MessageTemplateFramework("RSU_TEST", new HashMap<String, Object>()).apply(null);
	}
}
