/*
 * Narrows XsInteger to values of at most zero, with null passed for the lower bound. getInstance
 * hands out one lazily created shared instance.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

class XsNonPositiveInteger extends XsInteger {
	private final static NamespaceQualifiedName name = new NamespaceQualifiedName("http://www.w3.org/2001/XMLSchema","nonPositiveInteger");;
	public NamespaceQualifiedName getName() {
		return name;
	}
	public XsNonPositiveInteger() throws SchemaException {
		super(null, BigInteger.ZERO);
	}
	static synchronized XsInteger getInstance() throws SchemaException
	{
		if (instance==null)
		{
			instance = new XsNonPositiveInteger();
		}
		return instance;
	}

	private static XsNonPositiveInteger instance = null;
}
