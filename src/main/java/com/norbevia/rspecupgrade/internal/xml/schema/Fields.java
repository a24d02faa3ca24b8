package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * The ordered fields of a key, keyref or unique constraint. Together their values form the key
 * tuple of an element.
 */
class Fields
{
	void add(Field field)
	{
		fields.add(field);
	}

	/**
	 * True when every field selects a node from the element.
	 */
	boolean isDefined(Element base) throws SchemaException
	{
		for (Field field : fields)
		{
			if (!field.isDefined(base))
			{ return false; }
		}
		return true;
	}

	/**
	 * The semantic value of each field in field order. Vector compares element by element, so two
	 * tuples with equal values are equal.
	 */
	Vector<Object> getSemanticValue(Element base) throws SchemaException
	{
		Vector<Object> values = new Vector<Object>(fields.size());
		for (Field field : fields)
		{
			values.add(field.getSemanticValue(base));
		}
		return values;
	}

	private final List<Field> fields = new ArrayList<Field>();
}
