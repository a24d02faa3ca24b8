package com.norbevia.rspecupgrade.internal.xml;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Implementation of a delete tool which notifies registered listeners before deleting a node.
 *
 */
public class XmlDeleteToolImpl implements XmlDeleteTool {
	/**
	 * A HashSet holds each listener once and notifies in no defined order.
	 */
	private Set<DeleteListener> listeners = new HashSet<DeleteListener>();
	
	/**
	 * Adds a listener to be notified when deletes occur.
	 * 
	 * @param listener
	 */
	public void addListener(DeleteListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * Removes a listener from the set of notified listeners.
	 * 
	 * @param listener
	 */
	public void removeListener(DeleteListener listener)
	{
		listeners.remove(listener);
	}
	
	/**
	 * Notify the listeners that a delete is about to occur.
	 * 
	 * If a listener throws, the exception is passed on and the node is not deleted.
	 * 
	 * @param deletedNode The node to be deleted.
	 * @throws XmlException
	 */
	private void notify(Node deletedNode) throws XmlException
	{
		Iterator<DeleteListener> iter = listeners.iterator();
		while (iter.hasNext()) 
		{
			DeleteListener listener = iter.next();
			listener.deleteNodeNotification(deletedNode);
		}		
	}

	/**
	 * Deletes a node from a existing document.
	 * 
	 * @param node The node to be removed from it's parent.
	 * @throws XmlException Throws <code>XmlException</code> when the delete fails for any reason.
	 */
	public void deleteNode(Node node) throws XmlException 
	{
		// Listeners are notified even when the node turns out to have no parent.
		notify(node);		
		Node parent = node.getParentNode();
		// A detached node, or an attribute (whose DOM parent is null), is left as is without
		// error.
		if (parent == null)
		{
			return;
		}
		parent.removeChild(node);
	}
}
