/*
 * Runs SchemaModelImpl's main in its own JVM on a report that breaks the schema in several ways,
 * then reads the written copy to see what was removed and what was kept. The arguments are the
 * schema path relative to the working directory, the output folder and the input file, and the
 * output keeps the input's file name.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Validate-and-repair of a report against the shipped 15.0 report schema, through the
 * SchemaModelImpl command line.
 */
public class SchemaModelImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void invalidReportIsRepairedAndItsValidPartsKept() throws Exception {
		File in = folder.newFile("report.xml");
		// The input has an undeclared attribute, a list element inside an expression, an
		// unexpected element inside a list, and an upgradeMessage of type fatal.
		Files.write(in.toPath(), (
			"<report xmlns='http://developer.norbevia.com/schemas/report/15.0/' expressionLocale='en' bogus='1'>"
			+ "<queries><query name='Q'><selection><dataItem name='A'>"
			+ "<expression>[a]<list/></expression></dataItem></selection></query></queries>"
			+ "<layouts><layout><reportPages><page name='P'><pageBody><contents>"
			+ "<list refQuery='Q'><notAReportElement/></list></contents></pageBody></page></reportPages></layout></layouts>"
			+ "<upgradeInfo><upgradeMessages><upgradeMessage type='fatal'>m</upgradeMessage></upgradeMessages></upgradeInfo>"
			+ "</report>").getBytes("UTF-8"));
		File outDir = new File(folder.getRoot(), "out");
		JavaMain run = JavaMain.run(SchemaModelImpl.class, "install/schemas/rspec/15.0/V5_report_one.xsd", outDir.getPath(), in.getPath());
		// Expects exit code 0; on failure the child's printed output becomes the message.
		assertEquals(run.output, 0, run.exitCode);
		Document doc = XmlUtils.readDocument(new File(outDir, "report.xml"));

		Element report = XmlUtils.getRoot(doc);
		// The undeclared attribute is dropped, while the valid expressionLocale stays.
		assertFalse(report.hasAttribute("bogus"));
		assertEquals("en", report.getAttribute("expressionLocale"));
		Element expression = (Element) doc.getElementsByTagNameNS("*", "expression").item(0);
		// The list inside the expression is removed but its text [a] stays, so the only list left
		// is the one on the page.
		assertEquals(0, expression.getElementsByTagNameNS("*", "list").getLength());
		assertEquals("[a]", XmlUtils.getText(expression));
		assertEquals(1, doc.getElementsByTagNameNS("*", "list").getLength());
		assertEquals(0, doc.getElementsByTagNameNS("*", "notAReportElement").getLength());
		Element message = (Element) doc.getElementsByTagNameNS("*", "upgradeMessage").item(0);
		// The type fatal is turned into error, and the message text is kept.
		assertEquals("error", message.getAttribute("type"));
		assertEquals("m", XmlUtils.getText(message));
	}
}
