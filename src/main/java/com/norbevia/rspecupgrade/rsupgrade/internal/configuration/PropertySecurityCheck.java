package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.util.Properties;

/**
 * Describes the security test applied to additional properties that come
 * from an untrusted source before they are used.
 * 
 */
public interface PropertySecurityCheck {

	/**
	 * Throw UpgradeException to reject the set. This runs before any of the properties take
	 * effect.
	 */
	void verify(Messages translatedMessages, Properties additionalProperties)
			throws UpgradeException;
}
