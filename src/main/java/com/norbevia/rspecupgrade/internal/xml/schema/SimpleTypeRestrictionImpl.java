package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A simple type derived by restriction. Checks go to Restrictions. An optional validSample
 * extension attribute overrides any value the restrictions would pick.
 */
class SimpleTypeRestrictionImpl implements SimpleType
{
	/**
	 * Builds directly from a base type, with no sample value and no validation.
	 */
	protected SimpleTypeRestrictionImpl (SimpleType baseType, NamespaceQualifiedName typeName)
	{
		this.name = typeName;
		this.restrictions = new Restrictions(baseType);
	}

	/**
	 * Reads validSample from the simpleType element and checks it right away. A bad sample then
	 * fails schema loading instead of being handed out later by getValidValue.
	 */
	private void loadSampleValue
		(
			final Element simpleTypeElement
		)
	throws InvalidSchemaException
	{
		final Attr
			sampleValueAttr = simpleTypeElement.getAttributeNodeNS (
				"http://developer.norbevia.com/schemas/rspecExtension/", "validSample");

		if (sampleValueAttr != null)
		{
			sampleValue = sampleValueAttr.getValue();

			// We know what the sample value should be.  Let's verify whether the sample
			// value is in itself valid.
			final MessageGenerator
				errorMessage = new MessageGenerator()
					{
						// Built only when validation fails, so the XPath is computed only then.
						public String getMessage()
						{
							final String
								locationHint = XPathGenerator.getXPath (sampleValueAttr);

							return "Sample value (" + sampleValue + ") is not valid at "
									+ locationHint;
						}
					};

			assertIsValidValue (sampleValue, errorMessage);
		}
	}

	/**
	 * Proves that a value can be produced and that it passes the restrictions. Any failure,
	 * including one thrown by getValidValue, is rethrown as InvalidSchemaException with the
	 * caller's message and the original as cause.
	 */
	private void assertValidValueCanBeDetermined (
			final MessageGenerator errorMessage)
	throws InvalidSchemaException
	{
		try
		{
			// Determine an arbitrary valid value.  Will calling getValidValue() throw an
			// exception?
			final String
				validValue = getValidValue();

			final MessageGenerator
				message = new MessageGenerator()
					{
						public String getMessage()
						{
							// The function name is not the best since it does not really return a valid value.
							// It actually determine the constraints that the value should conform to.  This
							// method only returns a value that fulfill all the constraints.  Sometimes such
							// a value does not exist due to conflicting constraints declared by the designer.
							final StringBuffer
								buffer = new StringBuffer();

							buffer.append ("Unable to determine valid value for simple type ");
							if (name == null)
							{
								buffer.append ("anonymous");
							}
							else
							{
								buffer.append (name);
							}
							buffer.append (". Valid value tested is ");
							buffer.append (validValue);
							buffer.append ("\n");
							buffer.append (errorMessage.getMessage());

							return buffer.toString();
						}
					};

			// The valid value should be a valid value.
			assertIsValidValue (validValue, message);
		}
		catch (final InvalidSchemaException ex)
		{
			throw new InvalidSchemaException (errorMessage.getMessage(), ex);
		}
		catch (final SchemaException ex)
		{
			throw new InvalidSchemaException (errorMessage.getMessage(), ex);
		}
	}

	SimpleTypeRestrictionImpl (
			final NamespaceQualifiedName typeName,
			final Element schemaElement,
			final NamedModelFactory simpleTypeFactory
			)
		throws SchemaException
	{
		this.name = typeName;

		// Order matters. Restrictions must exist before the sample is checked against them. The
		// sample must be loaded before the final check, because getValidValue returns it when
		// present.
		restrictions = new Restrictions(schemaElement, simpleTypeFactory);

		// schemaElement is the restriction element, and its parent simpleType carries validSample.
		loadSampleValue ((Element)schemaElement.getParentNode());

		assertValidValueCanBeDetermined (
			new MessageGenerator()
				{
					public String getMessage()
					{
						final String
							locationHint = XPathGenerator.getXPath (schemaElement);

						final String
							message = "Unable to determine a valid value for "
									+ (name == null ? "anonymous" : name.toString())
									+ " located at " + locationHint;

						return message;
					}
				});
	}

	public boolean isValidValue(String lexicalValue)
	{
		return restrictions.isValidValue(lexicalValue);
	}

	public String getValidValue() throws SchemaException
	{
		// Follow the restrictions by default unless we have a hint from the
		// schema designer (via sample value) on a valid value.
		if (sampleValue != null)
		{
			// Returned as is; it was already checked at construction.
			return sampleValue;
		}

		return restrictions.getValidValue();
	}

	public String verifyAndFix(String text) throws SchemaException {
		// Valid text is kept. Otherwise the sample is used, and failing that the restrictions pick
		// a value with the original text as input.
		if (isValidValue(text))
		{ return text; }

		// Follow the restrictions by default unless we have a hint from the
		// schema designer (via sample value) on a valid value.
		if (sampleValue != null)
		{ return sampleValue; }

		return restrictions.getValidValue(text);
	}

	public Object getSemanticValue(String lexicalValue) throws SchemaException
	{
		return restrictions.getSemanticValue(lexicalValue);
	}

	// TODO: We might need to include additional restriction data such as enumeration.
	public boolean definesAttribute(String attributeName)
	{
		// Facets do not change attributes, elements or content, so the base implementation
		// answers.
		return restrictions.baseImplementation.definesAttribute(attributeName);
	}

	// TODO: We might need to include additional restriction data such as enumeration.
	public boolean definesElement(String elementName)
	throws SchemaException
	{
		return restrictions.baseImplementation.definesElement(elementName);
	}

	public ContentModel getModel(Node child)
	throws SchemaException
	{
		return restrictions.baseImplementation.getModel(child);
	}

	public Range newRangeInstance(String minExclusive, String minInclusive,
			String maxInclusive, String maxExclusive)
		throws SchemaException
	{
		return restrictions.newRangeInstance (minExclusive, minInclusive,
											  maxInclusive, maxExclusive);
	}

	public NamespaceQualifiedName getName()
	{
		return this.name;
	}

	public void assertIsValidValue (
			final String lexicalValue,
			final MessageGenerator message
			)
	throws InvalidSchemaException
	{
		restrictions.assertIsValidValue (lexicalValue, message);
	}

	final Restrictions
		restrictions;

	private String
		sampleValue = null;

	private final NamespaceQualifiedName
		name;
}
