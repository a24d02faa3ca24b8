/*
 * Checks extra properties key by key against a fixed list of twelve accepted property names and
 * throws an UpgradeException with a localized message for the first key not on the list.
 * Configuration's factory runs this check before it stores any property, so a rejected key stops
 * construction.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.Enumeration;
import java.util.Properties;

public class PropertySecurityCheckImpl implements PropertySecurityCheck {

	/**
	 * Returns quietly when the name equals one of the twelve listed keys; matching is exact and
	 * case-sensitive, so a key differing only in case is rejected.
	 */
	private void verify(Messages translatedMessages, String name, String value)
			throws UpgradeException {

		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.embedOriginalSpecification")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.enableShareResultSet")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.pageBreakText")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.interactivePageBreakByFrame")) {
			return;
		}
		if (name.equals("com.norbevia.rspecupgrade.rsupgrade.upgradeInfoMessage")) {
			return;
		}
		if (name.equals("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.1")) {
			return;
		}
		if (name.equals("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.20")) {
			return;
		}
		if (name.equals("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.30")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.enableWorkOrder2628")) {
			return;
		}
		if (name.equals("com.norbevia.rspecupgrade.rsupgrade.targetNamespace")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.enableChecksumGenerator")) {
			return;
		}
		if (name
				.equals("com.norbevia.rspecupgrade.rsupgrade.numRecentReportSchemasToPreload")) {
			return;
		}

		// The message names the rejected key.
		String msg = translatedMessages.getString(RspecUpgradeMessage
				.RSU_UPG_TAINTED_UNSAFE_PROPERTY(name));
		throw new UpgradeException(msg);
	}

	/**
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.configuration.PropertySecurityCheck#verify(com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages,
	 *      java.util.Properties)
	 */
	@Override
	public void verify(Messages translatedMessages,
			Properties additionalProperties) throws UpgradeException {

		// Enumeration order is not defined by Properties, so when several keys are rejected, which
		// one is reported is not fixed; an empty Properties passes.
		Enumeration<Object> keys = additionalProperties.keys();
		while (keys.hasMoreElements()) {
			// Keys must be Strings; any other key type makes this cast throw ClassCastException
			// rather than UpgradeException.
			String name = (String) keys.nextElement();
			String value = (String) additionalProperties.get(name);
			verify(translatedMessages, name, value);
		}
	}

}
