/*
 * Wraps a reader so that CR and CR LF line endings come out as LF. The single lastChar field holds
 * either a pending CR or a character read ahead after a CR. The bulk read and skip loop over the
 * single-character read, so they see the same translation.
 */
package com.norbevia.rspecupgrade.internal.io;

import java.io.FilterReader;
import java.io.Reader;

/**
 * CrLfFilterReader changes CR and CR LF to LF
 */
public class CrLfFilterReader extends FilterReader {
	
	public CrLfFilterReader(Reader in) {
		super(in);
	}
	
	public synchronized int read() throws java.io.IOException {
		// A pending CR always yields LF, and the character after it decides what stays pending:
		// another CR stays as the next break, LF is swallowed, and anything else is returned on
		// the next call. Example: a CR CR b gives a LF LF b.
		if (lastChar == '\r'){
			int c = super.read();
			if (c == -1) {
				lastChar = -1;
			} else if (c == '\r') {
				;//continue
			} else if (c == '\n') {
				lastChar = -1;
			}  else {
				lastChar = c;
			}
			
			return '\n';
		} else if (lastChar != -1){
			int pending = lastChar;
			lastChar = -1;
			return pending;
		}
		
		int c = super.read();
		if (c == -1) {
			return c;
		} else if (c == '\r') {
			lastChar = c;
			// The recursive call takes the CR branch above, reading one character ahead.
			return read();
		}  else {
			return c;
		}
	}
	
	
	public synchronized int read(char[] cbuf, int off, int len) throws java.io.IOException {
		int charsRead;
		
		for (charsRead = 0; charsRead < len; charsRead++) {
			int c = read();
			if (c == -1) {
				if (charsRead == 0) {
					return -1;
				} else {
					return charsRead;
				}
			}
			
			cbuf[off + charsRead] = (char) c;
		} 
		
		return charsRead;
	}
	
	public synchronized long skip(long n) throws java.io.IOException {
		long charactersSkipped;
		
		for (charactersSkipped = 0; charactersSkipped < n; charactersSkipped++) {
			int c = read();
			if (c == -1) {
				return charactersSkipped;
			}
		}
		
		return charactersSkipped;
	}
	
	public synchronized boolean ready() throws java.io.IOException {
		// A pending character other than CR can be returned without touching the underlying
		// reader.
		if (lastChar != -1 && lastChar != '\r'){
			return true;
		} else if (!(super.ready())){
			return false;
		} else if (lastChar == '\r') {
			return true;
		} else {
			// Something to read in the super Reader
			int c = super.read();
			if (c == -1) {
				return true;
			}
			// The character read ahead is stored so that the next read returns it.
			lastChar = c;
			return ready();
		}
	}
	
	private int lastChar = -1;
}
