/*
 * Reads whole files as text in a named character encoding, writes text to streams or files in such
 * an encoding, and copies a file byte for byte.
 */
package com.norbevia.rspecupgrade.internal.io;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Some basic tools for dealing with files.
 *
 */
public class FileUtils {	
	
	public static String readFile(File inFile, String encoding) throws java.io.IOException {
		// The canonical path is best effort; if it cannot be found, the exception carries an empty
		// path.
		if (!inFile.isFile()){
			String path = "";
			try{
				path = inFile.getCanonicalPath();
			} catch (Exception e) {
			}
			throw new FileNotFoundException(path);
		}
		
		FileInputStream inStream = null;
		InputStreamReader reader = null;
		BufferedReader bufferReader = null;
			
		try {
			long fileSize = inFile.length();
			StringBuffer buffer = new StringBuffer();
			// The byte length is only a capacity hint, since the character count can differ with
			// the encoding.
			buffer.ensureCapacity((int)fileSize);
			
			inStream = new FileInputStream(inFile);
			reader = new InputStreamReader( inStream, encoding);
			bufferReader = new BufferedReader(reader );
			
			char[] inputBuffer = new char[4096];
			
			int charsRead = 0;
			// read returns -1 at end of stream, which ends the loop, and a count of zero appends
			// nothing.
			while (charsRead >= 0) {
				charsRead = bufferReader.read(inputBuffer);
				if (charsRead > 0) {
					buffer.append( inputBuffer,0,charsRead); 
				}
			}
	
			String results = buffer.toString();
			return results;
		} finally {
			// The null checks cover a failure before every stream was opened, and each wrapper in
			// the chain is closed in turn.
			if ( null != bufferReader) bufferReader.close();
			if ( null != reader) reader.close();
			if ( null != inStream) inStream.close();
		}
	}

	public static void write(OutputStream out, String text, String encoding) throws java.io.IOException {
		// The whole text is encoded before writing, so an unknown encoding name throws before
		// anything is written.
		byte[] bytes = text.getBytes(encoding);
		out.write(bytes);
	}
	
	public static void write(OutputStream out, char c, String encoding) throws java.io.IOException {
		write(out, String.valueOf(c), encoding);
	}
	
	public static void write(File out, String text, String encoding) throws java.io.IOException {
		OutputStream outStream = null;
		try {
			// Encoding before opening the file means a bad encoding name leaves the destination
			// untouched.
			byte[] bytes = text.getBytes(encoding);
			outStream = new FileOutputStream(out);
			outStream.write(bytes);
		} finally {
			if (outStream != null) {
				outStream.close();
			}
		}
	}
	
	public static void copyFile(File src, File dest) throws java.io.IOException{
		// The destination is created or truncated before the source is opened.
		FileOutputStream outStream = new FileOutputStream(dest);
		FileInputStream inStream = null;
		try {
			inStream = new FileInputStream(src);
			byte[] buffer = new byte[1024];
			int nbRead;
			
			do {
				nbRead = inStream.read(buffer);
				if (nbRead > 0){
					outStream.write(buffer,0,nbRead);
				}
			} while (nbRead >= 0);
		} finally {
			// The nested finally still closes the input when closing the output throws.
			try {
				outStream.close();
			} finally {
				if (inStream != null) inStream.close();
			}
		}
	}
}
