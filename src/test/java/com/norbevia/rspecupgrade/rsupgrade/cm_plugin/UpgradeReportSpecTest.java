/*
 * Drives the content-manager plug-in the way its host does: initialize, upgrade, terminate. The
 * report text goes in under the "specification" key together with the UPGRADE_REPORT flag.
 */
package com.norbevia.rspecupgrade.rsupgrade.cm_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbevia.cm.plugin.Interface.CMUpgradeData;
import com.norbevia.cm.plugin.Interface.CMUpgradeResult;
import com.norbevia.rspecupgrade.JavaMain;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The content-manager plug-in, driven as the host drives it. */
public class UpgradeReportSpecTest {

	/**
	 * A new plug-in is set up and torn down for each call, with null for both initialize
	 * arguments.
	 */
	private CMUpgradeResult upgrade(String specification) throws Exception {
		Map<String, String> input = new HashMap<String, String>();
		input.put("specification", specification);
		input.put("UPGRADE_REPORT", "True");
		CMUpgradeData data = new CMUpgradeData();
		data.setData(input);
		UpgradeReportSpec plugin = new UpgradeReportSpec();
		plugin.initialize(null, null);
		CMUpgradeResult result = plugin.upgrade(data);
		plugin.terminate();
		return result;
	}

	@Test
	public void returnsTheUpgradedSpecification() throws Exception {
		CMUpgradeResult result = upgrade(JavaMain.resource("/reports/report14.xml"));
		// Status 1 comes back with the upgraded text under the same "specification" key.
		assertEquals(1, result.getUpgradeStatus());
		assertTrue(result.getPropertyValue("specification").contains("http://developer.norbevia.com/schemas/report/15.0/"));
	}

	@Test
	public void failsWithAMessageForTextThatIsNotAReport() throws Exception {
		CMUpgradeResult result = upgrade("<report");
		// Text that does not parse as a report yields status 2 and at least one message.
		assertEquals(2, result.getUpgradeStatus());
		assertFalse(result.getMessages().isEmpty());
	}
}
