package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.io.StringWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An implementation of XmlCommentOutTool.
 *
 * This writes an xml node in the doc to a string, prepends a comment string if required, then 
 * replaces the node in the doc with a comment node containing the original xml.
 *
 */
public class XmlCommentOutToolImpl implements XmlCommentOutTool {
	private final Messages translatedMessages;
	/**
	 * A HashSet holds each listener once, so adding the same listener twice still notifies it
	 * once, and the order of notification is not defined.
	 */
	private Set<CommentOutListener> listeners = new HashSet<CommentOutListener>();
	
	/**
	 * Constructor
	 * 
	 * @param translatedMessages The translated messages object this class will use.
	 */
	public XmlCommentOutToolImpl(Messages translatedMessages)
	{
		this.translatedMessages = translatedMessages;
	}
	
	/**
	 * Adds a listener to be notified when commenting out occurs.
	 * 
	 * @param listener
	 */
	public void addListener(CommentOutListener listener)
	{
		listeners.add(listener);
	}

	/**
	 * Removes a listener from the set of notified listeners.
	 * 
	 * @param listener
	 */
	public void removeListener(CommentOutListener listener)
	{
		listeners.remove(listener);
	}
	
	/**
	 * Notify the listeners that a comment out is about to occur.
	 * 
	 * If a listener throws, the exception is passed on and the node is not commented out.
	 * 
	 * @param node The node to be commented out.
	 * @throws XmlException
	 */
	private void notify(Node node) throws XmlException
	{
		Iterator<CommentOutListener> iter = listeners.iterator();
		while (iter.hasNext()) 
		{
			CommentOutListener listener = iter.next();
			listener.commentedOutNotification(node);
		}		
	}
		
	/**
	 * The optional message is written ahead of the serialized node, so it appears at the start of
	 * the comment text. The comment is inserted while the node is still in the document, before it
	 * is detached below.
	 */
	private void doCommentOut(Node node, String msg)
	{		
		try
		{
			StringWriter removedNodeWriter = new StringWriter();
			if (msg != null)
			{
				removedNodeWriter.write(msg);
			}
			XmlUtils.writeDocument(removedNodeWriter, node);
			removedNodeWriter.close();
			String removedNodeText = removedNodeWriter.toString();
			XmlUtils.insertComment(node, removedNodeText);
		}
		catch (Exception e)
		{
			// Failures to write the comment are ignored; the node is removed regardless.
		}
		// Per DOM, an attribute has no parent node, so it is detached through its owner element
		// instead.
		if (node instanceof Attr)
		{
			Attr attr = (Attr)node;
			Element owner = attr.getOwnerElement();
			owner.removeAttributeNode(attr);			
		}
		else
		{
			// Any other node must be attached: a node without a parent fails here.
			Node parent = node.getParentNode();
			parent.removeChild(node);
		}
	}
	
	/**
	 * Comments out a node in a document.
	 * 
	 * If no listeners stop it, removes the node from the document and inserts a comment 
	 * which contains the original node in text form.
	 * 
	 * @param node The node in document to be commented out.
	 * @throws XmlException
	 */	
	public void commentOutNode(Node node) throws XmlException
	{		
		commentOutNode(node, (String)null);		
	}
	
	/**
	 * Comments out a node in a document.
	 * 
	 * If no listeners stop it, removes the node from the document and inserts a comment 
	 * which contains the original node in text form.
	 * 
	 * @param node The node in document to be commented out.
	 * @param message Optional text to include in the comment.
	 * @throws XmlException
	 */
	public void commentOutNode(Node node, String message) throws XmlException
	{
		// Listeners run first, so a listener that throws leaves the document unchanged.
		notify(node);
		doCommentOut(node, message);	
	}
	
	/**
	 * Comments out a node in a document.
	 * 
	 * If no listeners stop it, removes the node from the document and inserts a comment 
	 * which contains the original node in text form.
	 * 
	 * @param node The node in document to be commented out.
	 * @param message Message template to translate and include in the comment.
	 * @throws XmlException
	 */
	public void commentOutNode(Node node, MessageTemplate message)
		throws XmlException
	{
		// The template is translated with the messages given to the constructor, then handled like
		// plain text.
		String text = translatedMessages.getString(message);
		commentOutNode(node, text);
	}	
}
