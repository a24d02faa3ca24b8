package com.norbevia.rspecupgrade.internal.xml.css;

import java.util.Iterator;
import java.util.Vector;

/**
 * Defines a colleciton of CSS declarations.
 * 
 * A collection of declarations have order, but are not compared based on order.
 * 
 * Additionally Collections of declarations can have multiple identical properties, but
 * they are not tested or generally cared about.
 * 
 */
public class CssDeclarations {
	/**
	 * A Vector keeps insertion order and allows several declarations with the same property name.
	 */
	private Vector<CssDeclaration> declarations = new Vector<CssDeclaration>();
	
	/**	
	 * @return The number of CssDeclarations.
	 */
	public int size()
	{
		return declarations.size();
	}
	
	/**
	 * Adds a CssDeclaration too the collection of declarations.
	 * 
	 * @param aDeclaration A Declaration to be added to the collection.
	 */
	public void add(CssDeclaration aDeclaration)
	{
		declarations.add(aDeclaration);
	}
	
	/**
	 * Get's the first declaration in the collection which has the specified property name.
	 * 
	 * @param propertyName The property name of the CssDeclaration you are searching for.
	 * @return The first declaration in the collection which has the specified property name.  Or <code>null</code>
	 * if there is no matching declaration.
	 */
	public CssDeclaration get(String propertyName)
	{
		// Property names are compared exactly, so case matters. Only the first match is returned.
		for (CssDeclaration declaration : declarations)
		{
			if (declaration.getPropertyName().equals(propertyName))
			{
				return declaration;
			}
		}
		return null;
	}	
	
	/**
	 * Returns the CssDeclaration at a given index in the declaration list.
	 * 
	 * @param index The zero based index of the declaration to return.  If the index is not less than 
	 * <code>size()</code>, this will throw an exception.  Like <code>vector.get(int)</code>
	 * 
	 * @return The declaration at the given index.
	 */
	public CssDeclaration get(int index)
	{
		return declarations.get(index);
	}
	
	/**
	 * removes the first instance of a declaration from the list of CssDeclarations.
	 * 
	 * @param aDeclaration The Declaration to be removed.
	 */
	public void remove(CssDeclaration aDeclaration)
	{
		// Removal uses CssDeclaration.equals, so it drops the first equal declaration, which need
		// not be the same instance.
		declarations.remove(aDeclaration);
	}

	/**
	 * Returns a string representation of the list of declarations.
	 * 
	 * The delimiting character is <code>;</code>. 
	 * 
	 * @return The string representation of the list of declarations.
	 * @see CssDeclaration#toString()
	 */
	public String toString()
	{ 		
		// Declarations are joined with ";" and no trailing one. Two declarations d1 and d2 give
		// "d1;d2", and an empty list gives "".
		StringBuffer buffer = new StringBuffer();
		Iterator<CssDeclaration> iter = declarations.iterator();
		if (iter.hasNext())
		{
			buffer.append(iter.next());
		}
		while (iter.hasNext())
		{
			buffer.append(";");
			buffer.append(iter.next());
		}
		return buffer.toString();
	}
	
	
	/**
	 * Returns whether this list of declarations and the specified
	 * object define the same list of declarations.
	 * 
	 * Declarations are compared using {@link CssDeclaration#equals(Object)}.
	 * 
	 * Also order is ignored. 
	 * 
	 * @param other the object to be compared for equality with this object.
	 * @return true if the specified object is equal to this object. 
	 */
	public boolean equals(Object other)
	{
		if (other == null)
		{
			return false;
		}
		if (this == other)
		{
			return true;
		}
		
		if (!(other instanceof CssDeclarations))
		{
			return false;
		}
		
		CssDeclarations otherDeclarations = (CssDeclarations)other;
		// Equal sizes are required. Each declaration is then looked up by property name in the
		// other list, which is why order does not matter.
		if (declarations.size() !=  otherDeclarations.declarations.size())
		{
			return false;
		}
		for (CssDeclaration declaration : declarations)
		{			
			CssDeclaration otherDeclaration =  
				otherDeclarations.get(declaration.getPropertyName());
			if (!declaration.equals(otherDeclaration))
			{
				return false;
			}
		}
		return true;
	}
}
