package com.norbevia.rspecupgrade.internal.io;

/**
 * An exception that reports a UTFContractViolation or other encoding errors.
 */
public class UTFDataFormatException extends IOException {
    /**
     * Creates a new UTFDataFormatException.
     */
    public UTFDataFormatException() {
        super();
    }
    /**
     * Creates a new UTFDataFormatException with a detailed message.
     * @param msg a detailed message.
     */
    public UTFDataFormatException(String msg) {
        super(msg);
    }
    /**
     * Creates a new UTFDataFormatException with a detailed message and
     * the object that caused this exception.
     * @param msg a detailed message.
     * @param cause the object causing this exception.
     */
    public UTFDataFormatException(String msg,
                                  Throwable cause) {
        super(msg, cause);
    }
    /**
     * Creates a new UTFDataFormatException with the object that caused
     * this exception.
     * @param cause the object causing this exception.
     */
    public UTFDataFormatException(Throwable cause) {
        super(cause);
    }
    /**
     * Returns the relative character offset from the start of the stream.
     * @return -1 if count is not available.
     */
    public int getCharacterNumber() {
        // Stays -1 until setCharacterNumber is called; no constructor sets any of the three
        // positions.
        return characterNumber;
    }
    /**
     * Sets the relative character offset from the start of the stream.
     * @param characterNumber the relative character offset.
     */
    public void setCharacterNumber(int characterNumber) {
        // No range check is made, so any value, including -1, can be stored.
        this.characterNumber = characterNumber;
    }
    /**
     * Returns the column nubmer.
     * @return -1 if offset within line is not available.
     */
    public int getColumnNumber() {
        return columnNumber;
    }
    /**
     * Sets the column nubmer.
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
     * Line number where the contract violation occured.
     */
    private int lineNumber = -1;
    /**
     * Offset in line where the contract violation occured.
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
