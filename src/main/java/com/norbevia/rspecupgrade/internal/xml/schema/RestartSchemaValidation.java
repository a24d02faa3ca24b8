package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * <p>Signals that schema validation was aborted and should be
 * started again.</p>
 */
public class RestartSchemaValidation extends AbortSchemaValidation
{
	/**
	 * A fixed value keeps serialized instances compatible across builds.
	 */
	private static final long serialVersionUID = 1L;
}
