/*
 * Maps each KeyModel to the set of value vectors recorded for it; getKeyValues returns null for a
 * key that was never set.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

class KeyValues
{
	public KeyValues()
	{
		keys = new HashMap<KeyModel, Set<Vector<Object>>>();
	}
	void setKeyValues(KeyModel key, Set<Vector<Object>> values)
	{
		keys.put(key, values);
	}
	Set<Vector<Object>> getKeyValues(KeyModel key)
	{
		return keys.get(key);
	}
	private HashMap<KeyModel, Set<Vector<Object>>> keys;
}
