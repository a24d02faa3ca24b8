/*
 * Runs the upgrade engine in-process on test-resource reports with chosen options, then checks the
 * serialized result as text. Each option is given as a name and a value under the rsupgrade
 * property prefix and goes into a Configuration that shares the message collector with the engine.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;

import java.io.StringReader;
import java.util.Properties;

import org.junit.Test;

/** The upgrade options that are jobs of their own. */
public class UpgradeOptionsTest {

	private static String upgrade(String report, String... settings) throws Exception {
		Properties properties = new Properties();
		// settings must alternate a name and a value; each name gets the prefix before it is set.
		for (int i = 0; i < settings.length; i += 2) {
			properties.setProperty("com.norbevia.rspecupgrade.rsupgrade." + settings[i], settings[i + 1]);
		}
		MessagesImpl messages = new MessagesImpl();
		// The same MessagesImpl goes to both the configuration and the engine; the configuration's
		// second argument is null.
		Configuration config = new Configuration(messages, null, properties);
		return XmlUtils.toString(new UpgradeReportSpecification(messages, config)
				.upgrade(XmlUtils.readDocument(new StringReader(JavaMain.resource(report)))));
	}

	@Test
	public void rewritesQueryExpressionsOnlyWhenAsked() throws Exception {
		// Without rewriteCqe the expression text stays as written, with no spaces around *. With
		// it, the printed form has spaced operators, AT and AND, and > escaped as &gt; in the XML.
		assertTrue(upgrade("/reports/report14.xml").contains("[Sales].[Orders].[Revenue]*2</expression>"));
		String rewritten = upgrade("/reports/report14.xml", "rewriteCqe", "true");
		assertTrue(rewritten, rewritten.contains("[Sales].[Orders].[Revenue] * 2</expression>"));
		assertTrue(rewritten, rewritten.contains("total([Sales].[Orders].[Revenue] AT [Sales].[Products].[Product])</expression>"));
		assertTrue(rewritten, rewritten.contains("AND (average([Sales].[Orders].[Revenue]) &gt; 5)"));
	}

	@Test
	public void rewritesReportExpressionsOnlyWhenAsked() throws Exception {
		// Report expressions work the same way: they are left as written by default and are
		// printed with spaced operators when rewriteCrx is on.
		assertTrue(upgrade("/reports/report14.xml").contains(">ParamValue('p')+'x'<"));
		assertTrue(upgrade("/reports/report14.xml", "rewriteCrx", "true").contains(">ParamValue('p') + 'x'<"));
	}

	@Test
	public void embedsTheOriginalSpecification() throws Exception {
		// With ALWAYS the output carries both the 14.0 namespace of the embedded input and the
		// 15.0 namespace of the result.
		String upgraded = upgrade("/reports/report14.xml", "embedOriginalSpecification", "ALWAYS");
		assertTrue(upgraded, upgraded.contains("http://developer.norbevia.com/schemas/report/14.0/"));
		assertTrue(upgraded, upgraded.contains("http://developer.norbevia.com/schemas/report/15.0/"));
	}

	@Test
	public void upgradesToTheTargetNamespace() throws Exception {
		// targetNamespace makes the result's root element use the given 14.0 namespace.
		String upgraded = upgrade("/reports/report13.xml", "targetNamespace", "http://developer.norbevia.com/schemas/report/14.0/");
		assertTrue(upgraded, upgraded.contains("<report xmlns=\"http://developer.norbevia.com/schemas/report/14.0/\""));
	}

	@Test
	public void keepsTheTextOfAModuleQuery() throws Exception {
		// A module query keeps its metadata path, its filter values in order and its range bounds,
		// and no "not allowed here" text appears in the output.
		String upgraded = upgrade("/reports/report13.xml");
		assertTrue(upgraded, upgraded.contains("<source><metadataPath type=\"module\">/content/module[@name='Vendite']</metadataPath></source>"));
		assertTrue(upgraded, upgraded.contains("<filterValues><filterValue>Nord</filterValue><filterValue>Sud</filterValue></filterValues>"));
		assertTrue(upgraded, upgraded.contains("<filterFrom>1</filterFrom><filterTo>99</filterTo>"));
		assertTrue(upgraded, !upgraded.contains("not allowed here"));
	}
}
