package com.norbevia.rspecupgrade.internal.io;

/**
 * An exception raised while reading or writing a document. Besides the message and cause, it can
 * carry the position in the input where the error was found; each position is -1 until it is set.
 * This is a checked exception of its own and not a java.io.IOException.
 */
public class IOException extends Exception {
    /**
     * Creates a new IOException.
     */
    public IOException() {
        super();
    }
    /**
     * Creates a new IOException with a detailed message.
     * @param msg a detailed message.
     */
    public IOException(String msg) {
        super(msg);
    }
    /**
     * Creates a new IOException with a detailed message and the object that caused this exception.
     * @param msg a detailed message.
     * @param cause the object causing this exception.
     */
    public IOException(String msg, Throwable cause) {
        super(msg, cause);
    }
    /**
     * Creates a new IOException with the object that caused this exception.
     * @param cause the object causing this exception.
     */
    public IOException(Throwable cause) {
        super(cause);
    }
    /**
     * Returns the relative character offset from the start of the stream.
     * @return -1 if count is not available.
     */
    public int getCharacterNumber() {
        return characterNumber;
    }
    /**
     * Sets the relative character offset from the start of the stream.
     * @param characterNumber the relative character offset.
     */
    public void setCharacterNumber(int characterNumber) {
        this.characterNumber = characterNumber;
    }
    /**
     * Returns the column number.
     * @return -1 if offset within line is not available.
     */
    public int getColumnNumber() {
        return columnNumber;
    }
    /**
     * Sets the column number.
     * @param columnNumber the offset within the line.
     */
    public void setColumnNumber(int columnNumber) {
        this.columnNumber = columnNumber;
    }
    /**
     * Returns the line number.
     * @return -1 if line number is not available.
     */
    public int getLineNumber() {
        return lineNumber;
    }
    /**
     * Sets the line number.
     * @param lineNumber the line number.
     */
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
    /**
     * Line number where the error occurred.
     */
    private int lineNumber = -1;
    /**
     * Offset in line where the error occurred.
     */
    private int columnNumber = -1;
    /**
     * Character number from the start of the stream.
     */
    private int characterNumber = -1;
    /**
     * Serial number.
     */
    private static final long serialVersionUID = -1L;
}
