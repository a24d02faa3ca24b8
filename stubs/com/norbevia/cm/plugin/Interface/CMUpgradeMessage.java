/*
 * Stand-in for the content manager's plug-in API (com.norbevia.cm.plugin.Interface): one message
 * of an upgrade result with its severity.
 */
package com.norbevia.cm.plugin.Interface;

public class CMUpgradeMessage {

	private final String message;
	private final int severity;

	public CMUpgradeMessage(String message, int severity) {
		this.message = message;
		this.severity = severity;
	}

	public String getMessage() {
		return message;
	}

	public int getSeverity() {
		return severity;
	}
}
