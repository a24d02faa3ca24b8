package com.norbevia.rspecupgrade.internal.xml;

import org.w3c.dom.Node;

/**
 * Acts as a Xml delete tool servicing requests to delete an Xml node.
 *
 */
public interface XmlDeleteTool {
	void addListener(DeleteListener listener);
	
	void removeListener(DeleteListener listener);
	
	/**
	 * Deletes a node from a existing document.
	 * 
	 * @param node The node to be removed from it's parent.
	 * @throws XmlException Throws <code>XmlException</code> when the delete fails for any reason.
	 */
	void deleteNode(Node node) throws XmlException;
	
	/**
	 * Told before each delete; throwing XmlException stops the node from being removed.
	 */
	public interface DeleteListener {
		void deleteNodeNotification(Node deletedNode) throws XmlException;
	}
}
