package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message made of an identifier and named arguments. The identifier is the key of the message
 * text in the resource bundle; in that text each argument is written as its name in braces, for
 * example "The file {path} cannot be read.", and apply puts the argument's value in its place.
 */
public class MessageTemplateFramework implements MessageTemplate {

	/**
	 * A placeholder: a name of letters, digits or underscores in braces.
	 */
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\w+)\\}");

	private final String identifier;

	private final Map<String, Object> arguments;

	protected MessageTemplateFramework(String id, Map<String, Object> arguments) {
		this.identifier = id;
		this.arguments = arguments;
	}

	public String getIdentifier() {
		return identifier;
	}

	public Map<String, Object> getArguments() {
		return arguments;
	}

	/**
	 * Returns the bundle text for the identifier with every {name} whose name is an argument
	 * replaced by that argument's value; a placeholder with no such argument is left as written.
	 * Values are put in as they are and not searched for placeholders again. Throws
	 * MissingResourceException when there is no bundle or it has no text for the identifier, so
	 * the caller can fall back to the untranslated form.
	 */
	public String apply(ResourceBundle rb) {
		if (rb == null) {
			throw new MissingResourceException("No message bundle", null, identifier);
		}
		String text = rb.getString(identifier);
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuilder result = new StringBuilder();
		while (matcher.find()) {
			Object value = (arguments != null) ? arguments.get(matcher.group(1)) : null;
			String replacement = (value != null) ? value.toString() : matcher.group();
			matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
