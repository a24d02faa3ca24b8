package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;

import org.w3c.dom.Node;

/**
 * Simple tool for commenting out Node 
 *
 */
public interface XmlCommentOutTool
{
	/**
     * If a CommentOutListener has subscribes it receives a 
     * notification each time a node is commented-out.
     */
    public interface CommentOutListener
    {
        /**
         * Receives notification that the node has been commented out       
         */
        public void commentedOutNotification(Node nodeCommentedOut) throws XmlException;  
    }
    
    /**
     * Every registered listener is told about each node commented out through any commentOutNode
     * overload. A listener that throws makes that call fail with XmlException.
     */
    public void addListener(CommentOutListener listener);
    /**
     * After removal the listener receives no further notifications.
     */
    public void removeListener(CommentOutListener listener);

    /**
	 * Comments out the node using the XML document which owns this node.
	 * 
	 * @param xmlNode node to be commented out
     * @throws XmlException if any of the commentedOutNotification() invocations threw an exception
	 */
	public void commentOutNode(Node xmlNode) throws XmlException;
    
	/**
	 * Comments out the node using the XML document which owns this node.
	 * 
	 * @param xmlNode node to be commented out
	 * @param templateMsg message template to be used in the comment, providing context for the commented out information
     * @throws XmlException if any of the commentedOutNotification() invocations threw an exception
	 */
	public void commentOutNode(Node xmlNode, MessageTemplate templateMsg) throws XmlException;
    
    /**
	 * Comments out the node using the XML document which owns this node.
	 * 
	 * @param xmlNode node to be commented out
	 * @param msg message to be used in the comment, providing context for the commented out information
     * @throws XmlException if any of the commentedOutNotification() invocations threw an exception
	 */
	public void commentOutNode(Node xmlNode, String msg) throws XmlException;

}
