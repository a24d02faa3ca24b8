/*
 * Checks that stylesheets listed under the preprocess and postprocess configuration keys are
 * applied to a report during the upgrade. Each test stylesheet copies the document as it is,
 * except for a name attribute equal to one value, which it rewrites. Finding both new names in the
 * upgraded text shows that each stylesheet ran.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.plugin;

import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The XSL pre- and post-processing plug-ins named by the configuration. */
public class XslPluginsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A stylesheet that copies the report and renames what is named "from". */
	private File rename(String from, String to) throws Exception {
		// The file is named after the new name, so each call needs a distinct value for to,
		// because TemporaryFolder.newFile throws when the file already exists.
		File xsl = folder.newFile(to + ".xsl");
		// The identity template copies every attribute and node, and the more specific template
		// replaces a name attribute equal to from. Because from sits inside a single-quoted XPath
		// literal, it must not contain an apostrophe.
		Files.write(xsl.toPath(), ("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
				+ "<xsl:template match=\"@*|node()\"><xsl:copy><xsl:apply-templates select=\"@*|node()\"/></xsl:copy></xsl:template>"
				+ "<xsl:template match=\"@name[.='" + from + "']\"><xsl:attribute name=\"name\">" + to + "</xsl:attribute></xsl:template>"
				+ "</xsl:stylesheet>").getBytes("UTF-8"));
		return xsl;
	}

	@Test
	public void runsThePreprocessorsBeforeAndThePostprocessorsAfterTheUpgrade() throws Exception {
		Properties properties = new Properties();
		// The [0] index makes each stylesheet path the first entry of its list.
		properties.setProperty("com.norbevia.rspecupgrade.rsupgrade.plugin.preprocess[0]", rename("Page1", "PrePage").getPath());
		properties.setProperty("com.norbevia.rspecupgrade.rsupgrade.plugin.postprocess[0]", rename("List1", "PostList").getPath());
		MessagesImpl messages = new MessagesImpl();
		Configuration config = new Configuration(messages, null, properties);
		String upgraded = XmlUtils.toString(new UpgradeReportSpecification(messages, config)
				.upgrade(XmlUtils.readDocument(new StringReader(JavaMain.resource("/reports/report14.xml")))));
		// The upgraded text is also the assertion message, so a failure shows the whole report.
		assertTrue(upgraded, upgraded.contains("name=\"PrePage\""));
		assertTrue(upgraded, upgraded.contains("name=\"PostList\""));
	}
}
