/*
 * Runs the upgrade's command line in a separate JVM and checks exit codes, printed errors and the
 * output file. Input and output are given either with -i and -o or as two positional paths. Exit
 * code 0 comes with a written file, and 1 comes with a printed cause for bad arguments or bad
 * input.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevia.rspecupgrade.JavaMain;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The command-line upgrade, started as its users start it. */
public class UpgradeReportSpecificationMainTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The path is relative to the working directory, which the child process inherits from the
	 * test JVM.
	 */
	private static final String report14 = "src/test/resources/reports/report14.xml";

	@Test
	public void upgradesReportToTheCurrentVersion() throws Exception {
		File out = new File(folder.getRoot(), "out.xml");
		JavaMain run = JavaMain.run(UpgradeReportSpecification.class, "-i", report14, "-o", out.getPath());
		// Expects exit code 0; on failure the child's printed output becomes the message.
		assertEquals(run.output, 0, run.exitCode);
		String upgraded = JavaMain.read(out);
		// The result starts with the root element in the 15.0 namespace, names the 14.0 namespace
		// it was upgraded from, carries a checksum comment, and has no upgrade messages.
		assertTrue(upgraded, upgraded.startsWith("<report xmlns=\"http://developer.norbevia.com/schemas/report/15.0/\""));
		assertTrue(upgraded, upgraded.contains("upgraded from http://developer.norbevia.com/schemas/report/14.0/"));
		assertTrue(upgraded, upgraded.contains("<!--RSUChecksum-"));
		assertTrue(upgraded, !upgraded.contains("upgradeMessage"));
	}

	@Test
	public void refusesBadArgumentsAndInputs() throws Exception {
		// Two extra positional arguments after -i are a usage error: exit code 1, with every
		// argument echoed in double quotes and separated by spaces.
		JavaMain usage = JavaMain.run(UpgradeReportSpecification.class, "-i", report14, "a", "b");
		assertEquals(1, usage.exitCode);
		assertTrue(usage.output, usage.output.contains("\"-i\" \"" + report14 + "\" \"a\" \"b\""));
		// --help is not an error and exits with 0.
		assertEquals(0, JavaMain.run(UpgradeReportSpecification.class, "--help").exitCode);

		File out = new File(folder.getRoot(), "out.xml");
		// A directory given as input fails with exit code 1 and its canonical path in the message.
		JavaMain missing = JavaMain.run(UpgradeReportSpecification.class, folder.getRoot().getPath(), out.getPath());
		assertEquals(1, missing.exitCode);
		assertTrue(missing.output, missing.output.contains(folder.getRoot().getCanonicalPath()));

		File broken = folder.newFile("broken.xml");
		Files.write(broken.toPath(), "<report>\n  <layouts>\n</report>".getBytes("UTF-8"));
		// Malformed XML, with layouts never closed, fails with exit code 1, names the absolute
		// input path, and leaves no output file.
		JavaMain notXml = JavaMain.run(UpgradeReportSpecification.class, broken.getPath(), out.getPath());
		assertEquals(1, notXml.exitCode);
		assertTrue(notXml.output, notXml.output.contains(broken.getAbsolutePath()));
		assertTrue(!out.exists());
	}

	@Test
	public void writesAnEmptyReportWithANoteForAnUnknownVersion() throws Exception {
		// For an unknown numeric version and for a version that is not a number, the run still
		// exits with 0. It writes a 15.0 report that carries an error message saying the version
		// is not supported.
		for (String version : new String[] { "99.0", "beta" }) {
			File in = folder.newFile(version + ".xml");
			Files.write(in.toPath(), ("<report xmlns=\"http://developer.norbevia.com/schemas/report/" + version + "/\"><layouts/></report>").getBytes("UTF-8"));
			File out = new File(folder.getRoot(), "out.xml");
			assertEquals(0, JavaMain.run(UpgradeReportSpecification.class, in.getPath(), out.getPath()).exitCode);
			String upgraded = JavaMain.read(out);
			assertTrue(upgraded, upgraded.contains("type=\"error\">The report specification cannot be upgraded: its version is not supported."));
			assertTrue(upgraded, upgraded.contains("15.0/"));
		}
	}

	@Test
	public void putsTheImageInThePlaceOfAStatisticsContent() throws Exception {
		File in = folder.newFile("in.xml");
		// A version 9 report with a statistics customContent placed between two text items.
		Files.write(in.toPath(), ("<report xmlns=\"http://developer.norbevia.com/schemas/report/9.0/\" expressionLocale=\"en-us\"><layouts><layout>"
				+ "<reportPages><page name=\"Page1\"><pageBody><contents>"
				+ "<textItem><dataSource><staticValue>First</staticValue></dataSource></textItem>"
				+ "<customContent name=\"Stats\" plugin=\"norbevia_stats\"/>"
				+ "<textItem><dataSource><staticValue>Last</staticValue></dataSource></textItem>"
				+ "</contents></pageBody></page></reportPages></layout></layouts></report>").getBytes("UTF-8"));
		File out = new File(folder.getRoot(), "out.xml");
		assertEquals(0, JavaMain.run(UpgradeReportSpecification.class, in.getPath(), out.getPath()).exitCode);
		String upgraded = JavaMain.read(out);
		// (?s) lets . match line breaks. The pattern needs First, then an image element directly
		// followed by the Last text item, so the image sits where the custom content was.
		assertTrue(upgraded, upgraded.matches("(?s).*First.*<image>.*</image><textItem><dataSource><staticValue>Last.*"));
	}
}
