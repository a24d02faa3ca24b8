package com.norbevia.rspecupgrade.internal.xml;

/**
 * Defines a general Xml exception.
 * 
 * All other exceptions thrown in the xml file updating framework are 
 * represented as this type of exception.
 * 
 * 
 */
public class XmlException extends Exception {

	private static final long serialVersionUID = 1L;
	

	/**
	 * Constructor for an XmlException with no cause specified.
	 */
	public XmlException()
	{
		super();
	}
	

	/**
	 * Constructor for an XmlException with a message specified.
	 * 
	 * @param message The text message for the Exception.
	 */
	public XmlException(String message)
	{
		super(message);
	}	
	
		
	/**
	 * Constructor which wraps another exception.
	 * 
	 * @param nested The nested Exception.
	 */
	public XmlException(Throwable nested)
	{
		super(nested);
	}
	
	
	/**
	 * Constructor which wraps another exception.
	 * 
	 * @param message The text message for the Exception.
	 * @param nested The nested Exception.
	 */		
	public XmlException(String message, Throwable nested)
	{
		super(message, nested);
	}
	
	
	/**
	 * Inspects an exception being thrown.  If The nested exception or one
	 * of its causes is an instance of XmlException, then the innermost such XmlException
	 * is re-thrown.  Otherwise a new XmlException wrapping the nested exception is thrown.
	 * 
	 * @param nested Some other exception which potentially has an XmlException as a cause.
	 * @throws XmlException Always thrown; either the innermost XmlException in the cause
	 * list or a new one wrapping <code>nested</code>.
	 */
	public static void throwNestedException(Throwable nested) throws XmlException
	{
		// The whole cause chain is walked and the last match is kept. For RuntimeException
		// wrapping XmlException A, which wraps XmlException B, B is thrown.
		XmlException xmlCause = null;
		Throwable cause = nested;
		while (cause != null)
		{
			if (cause instanceof XmlException)
			{
				xmlCause = (XmlException)cause;
				// continue processing as cause could contain a more inner XmlException.
			}
			cause = cause.getCause();
		}
		if (xmlCause != null)
		{
			throw xmlCause;
		}
		// Reached only when no cause in the chain is an XmlException, so the whole original
		// exception is wrapped.
		throw new XmlException(nested);
	}
}
