/*
 * Stand-in for the content manager's plug-in API (com.norbevia.cm.plugin.Interface): the
 * interface an upgrade plug-in implements for the host.
 */
package com.norbevia.cm.plugin.Interface;

import com.norbevia.cclcfgapi.ICCLConfiguration;

public interface CMUpgradePlugin {

	void initialize(CMPluginDescriptor desc, ICCLConfiguration cfg) throws Exception;

	CMUpgradeResult upgrade(CMUpgradeData data);

	void terminate() throws Exception;
}
