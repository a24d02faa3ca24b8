/*
 * Stand-in for the host's configuration API (com.norbevia.cclcfgapi), which is not available
 * outside the host. The install tree is the folder named by the system property
 * rspecupgrade.install (default "install", relative to the working directory); relative paths
 * resolve against its bin folder, so "../bin" is {install}/bin and "../configuration" is
 * {install}/configuration. Configuration values are read from system properties.
 */
package com.norbevia.cclcfgapi;

import java.io.File;

public class CCLConfigurationFactory {

	private static final ICCLConfiguration instance = new ICCLConfiguration() {

		public String resolveEffectivePath(String path) {
			File file = new File(path);
			if (!file.isAbsolute()) {
				File root = new File(System.getProperty("rspecupgrade.install", "install"));
				file = new File(new File(root, "bin"), path);
			}
			return file.getAbsoluteFile().toPath().normalize().toString();
		}

		public String getValue(String key, boolean expand) {
			return System.getProperty(key);
		}
	};

	public static ICCLConfiguration getInstance() {
		return instance;
	}
}
