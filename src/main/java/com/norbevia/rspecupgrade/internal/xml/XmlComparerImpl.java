package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Implementation of XmlComparer.
 *
 */
public class XmlComparerImpl implements XmlComparer {
	private boolean commentsInsignificant = true;
	/**
	 * Listeners are asked in no defined order; the first one that returns false excludes the node.
	 */
	private Set<CompareListener> compareListeners = new HashSet<CompareListener>();
	
	/**
	 * Add a listener allowing nodes to be hidden from the compare.
	 * 
	 * @param listener The listener object which will determine which nodes should be used in the compare.
	 */
	public void addCompareListener(CompareListener listener)
	{
		compareListeners.add(listener);
	}
	
	/**
	 * Removes a compare listener.
	 * 
	 * @param listener The to be removed compare listener.
	 */
	public void removeCompareListener(CompareListener listener)
	{
		compareListeners.remove(listener);
	}
	
	/**
	 * Namespace declarations are left out of the compare because namespaces are checked through
	 * getNamespaceURI. For example, "xmlns:a" and "xmlns:b" bound to the same URI do not make two
	 * nodes differ.
	 */
	private boolean definesNamespace(Attr attr)
	{
		if (attr.getNodeName().startsWith("xmlns:"))
		{
			return true;
		}
		if (attr.getNodeName().equals("xmlns"))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Filters run in order: comments when insignificant, then namespace declarations, then
	 * listeners. Listeners are never asked about nodes already excluded.
	 */
	boolean useNode(Node node)
	{		
		if (commentsInsignificant)
		{
			if (node instanceof Comment)
			{
				return false;
			}
		}
		if (node instanceof Attr)
		{
			Attr attr = (Attr)node;
			if (definesNamespace(attr))
			{
				return false;
			}
		}
		Iterator<CompareListener> listenerIter = compareListeners.iterator();		
		while (listenerIter.hasNext()) 
		{
			CompareListener listener = listenerIter.next();
			if (!listener.useNode(node))
			{
				return false;
			}
		}
		return true;
	}
	

	/**
	 * Checks to see if a given attribute is defined in a map of attributes.
	 * 
	 * @param anAttr The attribute to look for.
	 * @param attributes The map of attributes to look in.
	 * @return <code>true</code> if a attribute defined in the attribute map.
	 */
	boolean attributeDefined(Attr anAttr, NamedNodeMap attributes)
	{
		// Attributes are matched by qualified name, so the same attribute under a different prefix
		// counts as missing.
		String aName = anAttr.getNodeName();
		
		Node bAttribute = attributes.getNamedItem(aName);
		if (bAttribute == null)
		{
			return false;
		}
		String aValue = anAttr.getNodeValue();
		String bValue = bAttribute.getNodeValue();
		if (!aValue.equals(bValue))
		{
			return false;
		}	
		return true;
	}
	
	/**
	 * This checks one direction only. Excluded attributes in the subset are skipped, so an
	 * excluded attribute present on just one side makes no difference.
	 */
	private boolean attributesDefined(NamedNodeMap subset, NamedNodeMap superset)
	{
		int length = subset.getLength();
		for (int i = 0; i < length; i++)
		{
			Attr attr = (Attr)subset.item(i);
			if (useNode(attr))
			{
				if (!attributeDefined(attr, superset))
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Check to see whether two sets of attributes are the same.
	 * 
	 * @param a The first set of attributes to check.
	 * @param b The second set of attributes to check.
	 * @return <code>true</code> if two sets of attributes are the same.
	 */
	private boolean areAttributesSame(NamedNodeMap a, NamedNodeMap b)
	{
		if (a == b)
		{
			return true;
		}
		if (a == null)
		{
			return false;
		}
		if (b == null)
		{
			return false;
		}		
		// Both directions are needed. If a has x="1" y="2" and b has only x="1", the first check
		// passes but the second fails.
		if (!attributesDefined(a, b))
		{
			return false;
		}
		if (!attributesDefined(b, a))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Checks whether the attributes of two nodes are the same or not.
	 * 
	 * @param a The first of the two nodes to compare.
	 * @param b The second of the two nodes to compare.
	 * @return <code>true</code> if the attributes of the two nodes are the same.
	 */
	public boolean areAttributesSame(Node a, Node b)
	{
		if (a == b)
		{
			return true;
		}
		NamedNodeMap aAttributes = a.getAttributes();
		NamedNodeMap bAttributes = b.getAttributes();
		// Both maps are null for nodes that have no attributes, and such nodes compare as equal
		// here.
		if (aAttributes == bAttributes){
			return true;
		}
		if (aAttributes == null)
		{
			return false;
		}
		if (bAttributes == null)
		{
			return false;
		}
		
		if (!areAttributesSame(aAttributes, bAttributes))
		{
			return false;
		}	
		return true;		
	}
	
	/**
	 * Returns the first node, starting at this one, that useNode accepts, or null if the siblings
	 * run out.
	 */
	private Node skipUnusedNodes(Node node)
	{
		while (node != null)
		{
			if (useNode(node))
			{
				break;
			}
			node = node.getNextSibling();
		}
		return node;
	}
	
	private boolean checkChildren(Node a, Node b)
	{
		// Check that the children are the same.
		Node aChild = a.getFirstChild();
		aChild = skipUnusedNodes(aChild);
		Node bChild = b.getFirstChild();
		bChild = skipUnusedNodes(bChild);
		// Children are compared pairwise after skipping excluded nodes. With comments
		// insignificant, <x/><!--c--><y/> matches <x/><y/>.
		while ((aChild != null) && (bChild != null))
		{
			if (!areNodesSame(aChild, bChild))
			{
				return false;
			}
			aChild = aChild.getNextSibling();
			bChild = bChild.getNextSibling();
			aChild = skipUnusedNodes(aChild);
			bChild = skipUnusedNodes(bChild);
		}
		
		// The child lists are equal only if both run out together, so an extra used child on
		// either side fails.
		if ((aChild == null) == (bChild == null))
		{
			return true;
		}
		return false;
	}

	private boolean isNamespaceSame(Node a, Node b)
	{
		String aNamespace = a.getNamespaceURI();
		String bNamespace = b.getNamespaceURI();
		// Reference equality covers the case where both are null.
		if (aNamespace == bNamespace)
		{
			return true;
		}
		if ((aNamespace == null) || (bNamespace == null))
		{
			return false;
		}
		
		return aNamespace.equals(bNamespace);		
	}
	
	/**
	 * Checks whether two nodes are the same or not.
	 * 
	 * @param a The first of the two nodes to compare.
	 * @param b The second of the two nodes to compare.
	 * @return <code>true</code> if the two nodes are the same.
	 */
	public boolean areNodesSame(Node a, Node b)
	{
		if (a == b)
		{
			return true;
		}
		if ((a == null) || (b == null))
		{
			return false;
		}		
		boolean useA = useNode(a);
		boolean useB = useNode(b);
		// Two excluded nodes count as the same; one excluded and one used do not.
		if ((!useA) && (!useB))
		{
			return true;
		}
		if (useA != useB)
		{
			return false;
		}
		
		if (a.getNodeType() != b.getNodeType()) 
		{
			return false;
		}
		if (!isNamespaceSame(a, b))
		{
			return false;
		}
		String aNodeName = XmlUtils.getName(a);
		String bNodeName = XmlUtils.getName(b);
		if (aNodeName != bNodeName)
		{
			if (aNodeName == null)
			{
				return false;
			}
			if (bNodeName == null)
			{
				return false;
			}
			
			if (!aNodeName.equals(bNodeName))
			{
				return false;
			}			
		}
		
		String aNodeValue = a.getNodeValue();
		String bNodeValue = b.getNodeValue();
		
		if (aNodeValue != bNodeValue)
		{
			if (aNodeValue == null)
			{
				return false;
			}
			if (bNodeValue == null)
			{
				return false;
			}			
			
			if (!aNodeValue.equals(bNodeValue))
			{
				return false;
			}
		}
		
		if (!areAttributesSame(a, b))
		{
			return false;
		}

		// Recursion goes one level per level of the tree.
		return checkChildren(a, b);
	}
	
	/**
	 * Returns whether comments are to be ignored during the compare.  The default is <code>true</code>.  comments
	 * are ignored.
	 * 
	 * @return <code>true</code> if comments are treated as insignificant and are not compared.
	 */	
	public boolean getCommentsInsignificant()
	{
		return commentsInsignificant;
	}
	
	/**
	 * Sets whether comments are ignored or not.  If true, comments are ignored.  If false, comments are 
	 * compared along with all other nodes.
	 * 
	 * @param ignoreComments
	 */
	public void setCommentsInsignificant(boolean ignoreComments)
	{
		commentsInsignificant = ignoreComments;
	}	
}
