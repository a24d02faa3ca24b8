/*
 * Expands a path pattern with wildcard components into the existing files it matches. listFiles
 * splits the pattern into its longest existing prefix plus the remaining name parts, stored last
 * part first. getFiles then walks those parts recursively, matching each part literally when that
 * path exists and by glob against the current directory otherwise.
 */
package com.norbevia.rspecupgrade.internal.io;

import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.apache.oro.io.GlobFilenameFilter;

public class Glob {
	public static File[] listFiles(String pattern) {
		List<String> patternParts = new LinkedList<String>();
		File pat = new File(pattern);
		while(pat!=null) {
			if(pat.exists()) {
				String patText = pat.toString();
				patternParts.add(patText);
				pat = null;
			}else {
				String patText =pat.getName();
				patternParts.add(patText);
				File patternHead = pat.getParentFile();
				pat = patternHead;
			}
		}
		
		Vector<File> files = new Vector<File>();
		getFiles(patternParts, null, files);
		
		File []result = new File[files.size()];
		int i = 0;
		for (Iterator<File> iter = files.iterator(); iter.hasNext();) {
			result[i++] = iter.next();
		}
		return result;
	}
	private static void getFiles(List<String> patternParts, File base, Vector<File> files) {
		if (patternParts.isEmpty()) {
			if (base.exists()) {
				files.add(base);
			}
		} else {
			int size = patternParts.size();
			String part = patternParts.remove(size - 1);
			File f = new File(base, part);
			if (f.exists()) {
				getFiles(patternParts, f, files);
			} else {
				// expand the glob
				GlobFilenameFilter filter = new GlobFilenameFilter(part);
				if (base == null) {
					// A null base with a glob part means the pattern had no existing prefix, so
					// matching starts in the working directory.
					base = new File(System.getProperty("user.dir"));
				}
				// listFiles returns null when base is not a directory it can list, and that branch
				// then yields nothing.
				File[] filteredFiles = base.listFiles((FileFilter)filter);
				if (filteredFiles != null) {
					for (int i = 0; i < filteredFiles.length; i++) {
						getFiles(patternParts, filteredFiles[i], files);
					}
				}
			}
			// The part is put back after each branch so that sibling matches see the same
			// remaining list.
			patternParts.add(part);
		}
	}
}
