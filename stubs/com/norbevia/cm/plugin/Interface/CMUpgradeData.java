/*
 * Stand-in for the content manager's plug-in API (com.norbevia.cm.plugin.Interface): the named
 * properties the host hands a plug-in to upgrade.
 */
package com.norbevia.cm.plugin.Interface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CMUpgradeData {

	private Map<String, String> data = new HashMap<String, String>();

	public void setData(Map<String, String> data) {
		this.data = data;
	}

	/** The names of the properties present. */
	public Collection<String> getProperties() {
		return data.keySet();
	}

	public Object getPropertyValue(String name) {
		return data.get(name);
	}
}
