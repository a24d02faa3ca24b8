/*
 * Stand-in for the content manager's plug-in API (com.norbevia.cm.plugin.Interface): what a
 * plug-in hands back to the host: status, next action, properties and messages.
 */
package com.norbevia.cm.plugin.Interface;

import java.util.List;
import java.util.Map;

public class CMUpgradeResult {

	private int upgradeStatus;
	private int nextAction;
	private Map<String, String> data;
	private List<CMUpgradeMessage> messages;

	public int getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(int upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}

	public int getNextAction() {
		return nextAction;
	}

	public void setNextAction(int nextAction) {
		this.nextAction = nextAction;
	}

	public Map<String, String> getData() {
		return data;
	}

	public void setData(Map<String, String> data) {
		this.data = data;
	}

	public String getPropertyValue(String name) {
		return data == null ? null : data.get(name);
	}

	public List<CMUpgradeMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<CMUpgradeMessage> messages) {
		this.messages = messages;
	}
}
