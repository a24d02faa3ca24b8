/*
 * Writes an upgraded report to a temporary file and then runs the checksum tool three times. The
 * file as written must exit 0 and report passed. After Page1 is renamed to Page2 in its text, the
 * run must report failed. A file that does not exist must give exit code 2.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;
import com.norbevia.rspecupgrade.rsupgrade.api.UpgradeReportSpecificationApiImpl;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The checksum check on a report the upgrade wrote. */
public class ValidateChecksumMainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void passesOnAnUpgradedReportAndFailsOnceItIsEdited() throws Exception {
		File upgraded = folder.newFile("upgraded.xml");
		new UpgradeReportSpecificationApiImpl("en").upgrade(new StringReader(JavaMain.resource("/reports/report14.xml")),
				new FileWriter(upgraded));
		JavaMain passed = JavaMain.run(ValidateChecksumMain.class, "-i", upgraded.getPath());
		assertEquals(0, passed.exitCode);
		assertTrue(passed.output, passed.output.contains("passed"));

		// Only the text changes and the stored checksum stays as written, which is what makes the
		// next check fail; the exit code of that run is not asserted.
		String edited = JavaMain.read(upgraded).replace("Page1", "Page2");
		Files.write(upgraded.toPath(), edited.getBytes("UTF-8"));
		JavaMain failed = JavaMain.run(ValidateChecksumMain.class, "-i", upgraded.getPath());
		assertTrue(failed.output, failed.output.contains("failed"));

		assertEquals(2, JavaMain.run(ValidateChecksumMain.class, "-i", new File(folder.getRoot(), "none.xml").getPath()).exitCode);
	}
}
