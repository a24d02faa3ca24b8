/*
 * Starts a main class in a separate JVM and captures everything it prints, and offers two helpers
 * that read a file or a class-path resource as UTF-8 text. Tests call run to drive command-line
 * entry points end to end, then assert on exitCode and output.
 */
package com.norbevia.rspecupgrade;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs a main class in a JVM of its own, as its users start it, from the project root. */
public class JavaMain {

	public int exitCode;
	public String output;

	/**
	 * Builds the command from the running JVM's own java binary and class path, so the child loads
	 * the same classes as the test. Standard error is merged into standard output.
	 */
	public static JavaMain run(Class<?> mainClass, String... args) throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + "/bin/java");
		command.add("-cp");
		command.add(System.getProperty("java.class.path"));
		command.add(mainClass.getName());
		command.addAll(Arrays.asList(args));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		JavaMain result = new JavaMain();
		// All output is read before waitFor, so the child never blocks on a full pipe; the bytes
		// are decoded as UTF-8.
		result.output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		result.exitCode = process.waitFor();
		return result;
	}

	public static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	public static String resource(String name) throws Exception {
		return new String(JavaMain.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
	}
}
