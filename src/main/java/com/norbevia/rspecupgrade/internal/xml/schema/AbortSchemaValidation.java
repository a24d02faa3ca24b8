package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * 
 * Thrown when we do the schema validation within the load of the model
 *
 */
public class AbortSchemaValidation extends SchemaException {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * Default Constructor
	 */
	public AbortSchemaValidation() {

	}

	/**
	 * @param msg message
	 */
	public AbortSchemaValidation(String msg) {
		super(msg);

	}

	/**
	 * @param ex cause
	 */
	public AbortSchemaValidation(Exception ex) {
		// Keeps the given exception as the cause, so the original failure travels up with the
		// abort.
		super(ex);
	}

}
