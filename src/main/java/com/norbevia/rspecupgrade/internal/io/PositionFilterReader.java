/*
 * Wraps a reader and tracks the line, column and character count of what has been read. Mark and
 * reset restore the position together with the stream. Bulk reads and skips go through the
 * single-character read, so every character is counted.
 */
package com.norbevia.rspecupgrade.internal.io;

import java.io.FilterReader;
import java.io.Reader;

public class PositionFilterReader extends FilterReader {

	/**
	 * Lines count from 1, and columns and characters from 0; a copy is taken on mark so that later
	 * reads do not alter the saved position.
	 */
	class Position implements Cloneable {
		public Object clone() {
            Position theClone = new Position();
        	theClone.lineNumber = lineNumber;
        	theClone.columnNumber = columnNumber;
        	theClone.characterNumber = characterNumber;
        	return theClone;
		}
		
		int lineNumber = 1;
		int columnNumber = 0;
		int characterNumber = 0;
	}
	
	public PositionFilterReader(Reader in) {
		super(in);
	}
	
	public synchronized int read() throws java.io.IOException {
		int c = super.read();
		if (c == -1) {
			return c;
		}

		currentPosition.characterNumber++;

		if ( c== '\n') {
			currentPosition.lineNumber++;
			currentPosition.columnNumber = 0;
		}else {
			currentPosition.columnNumber++;
		}
		return c;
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
	
	public boolean markSupported() {
		return super.markSupported();
	}
	
	public void mark(int readAheadLimit) throws java.io.IOException {
		// The position is saved before the underlying mark so that both refer to the same point.
		markedPosition = (Position) currentPosition.clone();
		super.mark(readAheadLimit);
	}
	
	public void reset() throws java.io.IOException {
		// Without an earlier mark, the counters go back to their start values before the
		// underlying reset runs.
		if ( markedPosition != null) {
			// A fresh clone keeps the saved mark intact for further resets.
			currentPosition = (Position) markedPosition.clone();
		}else {
			currentPosition.characterNumber = 0;
			currentPosition.lineNumber = 1;
			currentPosition.columnNumber = 0;
		}
		super.reset();
	}
	public int getLineNumber(){
		return currentPosition.lineNumber;
	}
	
	public int getColumnNumber(){
		return currentPosition.columnNumber;
	}
	
	public int getCharacterNumber(){
		return currentPosition.characterNumber;
	}

	private Position currentPosition = new Position();
	private Position markedPosition = null;
}
