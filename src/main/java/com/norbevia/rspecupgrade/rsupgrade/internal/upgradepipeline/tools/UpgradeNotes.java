/*
 * Records upgrade notes in a report DOM: each note is stored once as an upgradeMessage element
 * with a numeric id under the root's UpgradeInfo/UpgradeMessages, and is tied to the element it
 * concerns by an XMLAttribute child named RS_upgradeMessageIndex whose value is that id. Lookups
 * go from a recipient's link attributes to a set of ids, then walk the messages container for
 * matching elements. As a compare listener it hides the link nodes. As a delete or comment-out
 * listener it hoists links to the removed node's nearest ancestor element so notes survive. Ids
 * come from one per-instance counter.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlDeleteTool;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class UpgradeNotes implements XmlComparer.CompareListener, XmlDeleteTool.DeleteListener, XmlCommentOutTool.CommentOutListener, IUpgradeNotes
{	
	public UpgradeNotes(Messages translatedMessages)
	{
		this.translatedMessages = translatedMessages;
	}

	/**
	 * Collects, into the caller's collection, every walked element whose message-id attribute is
	 * in the id set; it always returns proceed so the whole subtree is visited.
	 */
	private static class NoteFinder implements DomWalker.Examiner
	{
		AbstractCollection<Element> notes;
		private Set<String> noteIds;
		
		NoteFinder(Set<String> ids, AbstractCollection<Element> noteCollection)
		{
			noteIds = ids;
			notes = noteCollection;
		}
		
		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
		{
			String id = elem.getAttribute(ReportSpecification50._messageId);
			if (noteIds.contains(id))
			{
				notes.add(elem);
			}
			return DomWalker.SearchOrder.proceed;
		}
	};

	private boolean isMessageXmlAttribute(Element xmlAttribute)
	{
		String name = xmlAttribute.getAttribute(ReportSpecification50._name);
		boolean isMessage = XmlUpgradeMessageIndex.equals(name);
		return isMessage;
	}

	/**
	 * Returns true only if every child element is a link attribute, which also holds vacuously for
	 * an element with no child elements.
	 */
	private boolean areMessageXmlAttributes(Element xmlAttributes)
	{
		NodeList xmlAttributeList = XmlUtils.getChildElements(xmlAttributes);
		int nbAttributes = xmlAttributeList.getLength();
		for (int i = 0; i < nbAttributes; ++i)
		{
			Element xmlAttribute = (Element)xmlAttributeList.item(i);
			if (!isMessageXmlAttribute(xmlAttribute))
				return false;
		}
		return true;
	}

	
    /**
     * Any severity other than warning or info is written as an error.
     */
    private String getMessageSeverity(int severity)
    {
        switch (severity) 
        {
            case Message.SEVERITY_WARNING:
            	return ReportSpecification50._warning;
            case Message.SEVERITY_INFO:
            	return ReportSpecification50._info;
            default:
            	return ReportSpecification50._error;
        }
    }

    /**
     * Inverse of the method above; an unknown or absent type reads back as an error, so error
     * never gets lost in a round trip.
     */
    private int getMessageSeverity(String type)
    {
    	if (ReportSpecification50._info.equals(type))
    	{
    		return Message.SEVERITY_INFO;
    	}
    	if (ReportSpecification50._warning.equals(type))
    	{
    		return Message.SEVERITY_WARNING;
    	}
    	return Message.SEVERITY_ERROR;
    }

	private boolean isErrorMessage(Element upgradeMessage)
	{

		String severity = upgradeMessage.getAttribute(ReportSpecification50._type);

		return ReportSpecification50._error.equals(severity);
	}

	/**
	 * Only link attributes contribute, and the set collapses duplicate ids.
	 */
	Set<String> getMessageIds(NodeList xmlAttributeElements)
	{
		Set<String> ids = new HashSet<String>();
		int nbAttributes = xmlAttributeElements.getLength();
		for (int i = 0; i < nbAttributes; ++i)
		{
			Element xmlAttribute = (Element)xmlAttributeElements.item(i);
			String attributeName = xmlAttribute.getAttribute(ReportSpecification50._name);
			if (XmlUpgradeMessageIndex.equals(attributeName))
			{
				String attributeValue = xmlAttribute.getAttribute(ReportSpecification50._value);
				ids.add(attributeValue);
			}
		}

		return ids;
	}

	/**
	 * Reads links from the XMLAttributes wrapper when one exists; bare XMLAttribute children of
	 * the recipient are used only when there is no wrapper.
	 */
	Set<String> getMessageIds(Element recipient)
	{
		//<XMLAttributes>/<XMLAttribute>
		Element xmlAttributes = XmlUtils.getFirstChildElementByName(recipient, ReportSpecification50._XMLAttributes);
		NodeList xmlAttributeList;
		if (xmlAttributes != null)
		{
			xmlAttributeList = XmlUtils.getChildElementsByName(xmlAttributes, ReportSpecification50._XMLAttribute);
		}
		else
		{
			//<XMLAttribute>
			xmlAttributeList = XmlUtils.getChildElementsByName(recipient, ReportSpecification50._XMLAttribute);
		}
		
		return getMessageIds(xmlAttributeList);
	}
	
	/**
	 * Returns an empty list when the document has no messages container; an XmlException from the
	 * walk is rethrown as an UpgradeException.
	 */
	LinkedList<Element> getMessageElements(Element recipient) throws UpgradeException
	{
		LinkedList<Element> resultCollection = new LinkedList<Element>();
		
		Set<String> messageIds = getMessageIds(recipient);
		
		Document doc = recipient.getOwnerDocument();
		Element upgradeMessagesElement = getUpgradeMessagesElement(doc);
		if (upgradeMessagesElement == null)
			return resultCollection;
		
		NoteFinder collector = new NoteFinder(messageIds, resultCollection);
		try
		{
			DomWalker.walkChildrenElements(upgradeMessagesElement, collector);
		}
		catch (XmlException ex)
		{
			UpgradeException.throwNestedException(ex);
		}

		return resultCollection;
	}

	/**
	 * Maps any node to the element that will carry the link: the element itself, the document's
	 * root, or for other nodes the ancestor element found by XmlUtils.
	 */
	private Element getNoteLocation(Node node)
	{
		if (node == null)
			return null;
		if (node instanceof Element)
			return (Element)node;
		if (node instanceof Document)
			return XmlUtils.getRoot((Document)node);
		//Probably Attribute or TextNode
		return XmlUtils.getAncestorElement(node);
	}

	/**
	 * Both type and text must match exactly for a message to count as a duplicate.
	 */
	boolean doesMessageDefine(Element upgradeMessage, String severity, String msgText)
	{
		String type = upgradeMessage.getAttribute(ReportSpecification50._type);
		if (!severity.equals(type))
			return false;

		String text = XmlUtils.getText(upgradeMessage);
		if (!msgText.equals(text))
			return false;

		return true;
	}
	/**
	 * Converts the numeric severity to its type string first so it can be compared with stored
	 * messages.
	 */
	boolean messageAlreadyExists(Element recipient, int msgSeverity, String msgText) throws UpgradeException
	{
		String severity = getMessageSeverity(msgSeverity);
		LinkedList<Element> messages = getMessageElements(recipient);
		Iterator<Element> iter = messages.iterator();
		while(iter.hasNext())
		{
			Element upgradeMessage = iter.next();
			if (doesMessageDefine(upgradeMessage, severity, msgText))
				return true;
		}
		return false;
	}

	@Override
	public void addUpgradeNote(Node recipientNode, int msgSeverity, MessageTemplate messageTemplate)
		throws UpgradeException
	{
		addUpgradeNote(recipientNode, msgSeverity, messageTemplate, false);
	}

	@Override
	public void addUpgradeNote(Node recipientNode, int msgSeverity, MessageTemplate messageTemplate, boolean addComment)
		throws UpgradeException
	{
        String msgText = translatedMessages.getString(messageTemplate);
		addUpgradeNote(recipientNode, msgSeverity, msgText, addComment);
	}

	@Override
	public void addUpgradeNote(Node recipientNode, int msgSeverity, String msgText)
	throws UpgradeException
	{
		addUpgradeNote(recipientNode, msgSeverity, msgText, false);
	}

	/**
	 * recipientNode must be non-null because its owner document holds the messages. A note with
	 * the same severity and text already linked to the recipient is skipped and the counter is not
	 * advanced.
	 */
	private void addUpgradeNote(Node recipientNode, int msgSeverity, String msgText, boolean addComment)
		throws UpgradeException
	{
		if (recipientNode == null)
		{
			throw new NullPointerException("recipient null may not be null since we need to document to store the error message.");
		}
		Element recipient = getNoteLocation(recipientNode);

		if (messageAlreadyExists(recipient, msgSeverity, msgText))
			return;

		// Pre-increment means the first note gets id 1, the second 2, and so on for this instance.
		String messageId = Integer.toString(++lastMessageId);
		if (recipient != null)
		{
			// The link goes into an existing or new XMLAttributes wrapper on the recipient.
			Element xmlAttributes = XmlUtils.getOrCreateChildElementByName(recipient, ReportSpecification50._XMLAttributes);
			Element xmlAttribute = XmlUtils.createChildElement(xmlAttributes, ReportSpecification50._XMLAttribute);
			xmlAttribute.setAttribute(ReportSpecification50._name, XmlUpgradeMessageIndex);
			xmlAttribute.setAttribute(ReportSpecification50._value, messageId);
		}
		
		Document doc = recipient.getOwnerDocument();
		Element upgradeMessages = getOrCreateUpgradeMessagesElement(doc);

		Element messageElement = XmlUtils.createElement(doc, ReportSpecification50._upgradeMessage);
		messageElement.setAttribute(ReportSpecification50._messageId, messageId);
		messageElement.setAttribute(ReportSpecification50._type, getMessageSeverity(msgSeverity));
		Text messageText = doc.createTextNode(msgText);
		messageElement.appendChild(messageText);
		upgradeMessages.appendChild(messageElement);
		
		// The comment is placed relative to the original node, not the resolved element.
		if (addComment)
		{
			XmlUtils.insertComment(recipientNode, msgText);
		}
		
		
	}

	@Override
	public boolean containsErrorMessages(Element recipient) throws UpgradeException
	{
		LinkedList<Element> messageElements = getMessageElements(recipient);

		Iterator<Element> iter = messageElements.iterator();
		while(iter.hasNext())
		{
			Element upgradeMessage = iter.next();
			if (isErrorMessage(upgradeMessage))
				return true;
		}
		return false;
	}

	/**
	 * Rewrites the type of every error message linked to the recipient to warning; other
	 * severities are left as they are.
	 */
	@Override
	public void downgradeErrorsToWarnings(Element recipient) throws UpgradeException
	{
		LinkedList<Element> messageElements = getMessageElements(recipient);

		Iterator<Element> messageIterator = messageElements.iterator();
		while (messageIterator.hasNext())
		{
			Element upgradeMessage = messageIterator.next();
			if (isErrorMessage(upgradeMessage))
			{
				upgradeMessage.setAttribute(ReportSpecification50._type, ReportSpecification50._warning);
			}
		}
	}
	/**
	 * Only links inside the wrapper are removed. The wrapper itself is dropped when it has no
	 * child node left, so any remaining node, text included, keeps it.
	 */
	void removeMessageXmlAttributes(Element container)
	{
		Element xmlAttributes = XmlUtils.getFirstChildElementByName(container, ReportSpecification50._XMLAttributes);
		if (xmlAttributes == null)
			return;
		// Remove the upgrade message attributes and drop the container if nothing is left.
		NodeList xmlAttributeList = XmlUtils.getChildElementsByName(xmlAttributes, ReportSpecification50._XMLAttribute);
		int nbAttributes = xmlAttributeList.getLength();
		for(int i = 0; i < nbAttributes;++i)
		{
			Element xmlAttribute = (Element)xmlAttributeList.item(i);
			if (isMessageXmlAttribute(xmlAttribute))
			{
				xmlAttribute.getParentNode().removeChild(xmlAttribute);
			}
		}
		if (xmlAttributes.getFirstChild() == null)
		{
			container.removeChild(xmlAttributes);
		}
	}

	/**
	 * The container is removed once it holds no upgradeMessage elements, leaving UpgradeInfo in
	 * place.
	 */
	private void removeMessages(Set<String> ids, Document doc)
	{
		Element upgradeMessages = getUpgradeMessagesElement(doc);

		if (upgradeMessages == null)
			return;

		NodeList upgradeMessageList = XmlUtils.getChildElementsByName(upgradeMessages, 
		                                                              ReportSpecification50._upgradeMessage);
		int nbMessages = upgradeMessageList.getLength();
		for(int i = 0; i < nbMessages;++i)
		{
			Element upgradeMessage = (Element)upgradeMessageList.item(i);
			String messageId = upgradeMessage.getAttribute(ReportSpecification50._messageId);
			if (ids.contains(messageId))
			{
				upgradeMessages.removeChild(upgradeMessage);
			}
		}
		if (XmlUtils.getFirstChildElementByName(upgradeMessages, ReportSpecification50._upgradeMessage) == null)
		{
			upgradeMessages.getParentNode().removeChild(upgradeMessages);
		}
	}

	/**
	 * Ids must be read before the links are removed, otherwise the matching messages could no
	 * longer be found.
	 */
	@Override
	public void removeUpgradeNote(Element context) throws UpgradeException
	{
		Document doc = context.getOwnerDocument();

        Set<String> messageIds = getMessageIds(context);
        
        removeMessages(messageIds, doc);

        removeMessageXmlAttributes(context);
	}

	/**
	 * Static so the nested pipeline step can call it; returns null when any of the three levels is
	 * missing, and never creates them.
	 */
	private static Element getUpgradeMessagesElement(Document doc)
	{
		Element report = XmlUtils.getFirstChildElementByName(doc, ReportSpecification50._report);
		if (report == null)
			return null;
		Element upgradeInfo = XmlUtils.getFirstChildElementByName(report, ReportSpecification50._upgradeInfo);
		if (upgradeInfo == null)
			return null;
		Element upgradeMessages = XmlUtils.getFirstChildElementByName(upgradeInfo, ReportSpecification50._upgradeMessages);
		return upgradeMessages;
	}

	/**
	 * Creates UpgradeInfo and UpgradeMessages under the root as needed, so repeated calls return
	 * the same container.
	 */
	private Element getOrCreateUpgradeMessagesElement(Document doc)
	{
		//Report/UpgradeInfo/UpgradeMessages
		Element rootElement = XmlUtils.getRoot(doc);
		Element upgradeInfoElement = XmlUtils.getOrCreateChildElementByName(rootElement, ReportSpecification50._upgradeInfo);
		Element upgradeMessagesElement = XmlUtils.getOrCreateChildElementByName(upgradeInfoElement, ReportSpecification50._upgradeMessages);
		return upgradeMessagesElement;
	}
	Element getMessageElement(String id, Document doc)
	{
		Element upgradeMessages = getUpgradeMessagesElement(doc);
		if (upgradeMessages == null)
			return null;
		Element upgradeMessage = XmlUtils.getFirstChildElementByNameWithAttributeValue(upgradeMessages, 
		                                                                               ReportSpecification50._upgradeMessage,
		                                                                               ReportSpecification50._messageId,
		                                                                               id);
		return upgradeMessage;
	}

	/**
	 * Called by the comparer: non-elements are always used, while link attributes and wrappers
	 * holding only links are skipped, so notes do not show up as differences.
	 */
	@Override
	public boolean useNode(Node node)
	{
		//Skip upgrade message <XMLAttribute> elements and <XMLAttributes> that hold only such messages.
		if (!(node instanceof Element))
			return true;
		
		final Element elem = (Element)node;
		String name = XmlUtils.getName(elem);
		if (name.equals(ReportSpecification50._XMLAttribute))
		{
			if (isMessageXmlAttribute(elem))
				return false;
		}
		else if (name.equals(ReportSpecification50._XMLAttributes))
		{
			if (areMessageXmlAttributes(elem))
				return false;
		}
		return true;
	}

	boolean isMessageAlreadyDefined(Element location, String severity, String msgText) throws UpgradeException
	{
		LinkedList<Element> messages = getMessageElements(location);
		Iterator<Element> iter = messages.iterator();
		while (iter.hasNext())
		{
			Element message = iter.next();
			if (doesMessageDefine(message, severity, msgText))
				return true;
		}
		return false;
	}
	/**
	 * Compares by the message's type and text rather than its id, since the destination's messages
	 * have different ids.
	 */
	boolean isMessageAlreadyDefined(Element location, Element message) throws UpgradeException
	{
		String severity = message.getAttribute(ReportSpecification50._type);
		String msgText = XmlUtils.getText(message);
		return isMessageAlreadyDefined(location, severity, msgText);
	}
	/**
	 * If the destination already has a message with the same type and text, both the link and its
	 * message are deleted; otherwise the link is appended to the destination's wrapper, which
	 * moves it out of its old parent. An unknown id throws.
	 */
	void moveXmlAttribute(Element newLocation, Element xmlAttribute) throws UpgradeException
	{
		String messageId = xmlAttribute.getAttribute(ReportSpecification50._value);
		Element message = getMessageElement(messageId, newLocation.getOwnerDocument());
		if (message == null)
		{
			throw new UpgradeException("Internal error message with id " + messageId  + " not found.");
		}
		if (isMessageAlreadyDefined(newLocation, message))
		{
			XmlUtils.delete(xmlAttribute);
			XmlUtils.delete(message);
		}
		else
		{
			Element xmlAttributes = XmlUtils.getOrCreateChildElementByName(newLocation, ReportSpecification50._XMLAttributes);
			xmlAttributes.appendChild(xmlAttribute);
		}
	}

	/**
	 * Only links inside the source's wrapper are moved; the wrapper is deleted once it has no
	 * child elements left.
	 */
	void moveMessages(Element source, Element destination) throws UpgradeException
	{

		try
		{
			Element sourceXmlAttributes = XmlUtils.getFirstChildElementByName(source, ReportSpecification50._XMLAttributes);
			if (sourceXmlAttributes == null)
				return;

			
			// The examiner can only throw XmlException, so an UpgradeException is wrapped here and
			// unwrapped by the outer catch.
			DomWalker.walkChildrenElements(sourceXmlAttributes, new DomWalker.Examiner()
			{
				@Override
				public DomWalker.SearchOrder examine(Element elem) throws XmlException
				{
					String name = XmlUtils.getName(elem);
					if (name.equals(ReportSpecification50._XMLAttribute))
					{
						String xmlAttributeName = elem.getAttribute(ReportSpecification50._name);
						if (xmlAttributeName.equals(XmlUpgradeMessageIndex))
						{
							try
							{
								moveXmlAttribute(destination, elem);
							}
							catch (UpgradeException ex)
							{
								XmlException.throwNestedException(ex);
							}
						}
					}
					return DomWalker.SearchOrder.proceed;
				}
			}
			);

			if (XmlUtils.getChildElements(sourceXmlAttributes).getLength() == 0)
			{
				XmlUtils.delete(sourceXmlAttributes);
			}
		}
		catch (XmlException ex)
		{
			UpgradeException.throwNestedException(ex);
		}
	}

	/**
	 * Walks the removed element and all its descendants top-down, moving every link to the nearest
	 * ancestor element of the removed node, so notes on removed content stay attached to surviving
	 * content. Non-elements and nodes without an ancestor element are left alone.
	 */
	private void hoistMessages(Node sourceNode) throws XmlException
	{
		if (!(sourceNode instanceof Element))
			return;
		final Element parent = XmlUtils.getAncestorElement(sourceNode);
		if (parent == null)
			return;

		final Element sourceElement = (Element)sourceNode;
		DomWalker.topDownWalkElements(sourceElement, new DomWalker.Examiner()
		{
			@Override
			public DomWalker.SearchOrder examine(Element elem) throws XmlException
			{
				try
				{
					moveMessages(elem, parent);
					return DomWalker.SearchOrder.proceed;
				}
				catch(UpgradeException ex)
				{
					throw new XmlException(ex);
				}
			}
		}
		);
	}

	@Override
	public void deleteNodeNotification(Node deletedNode) throws XmlException
	{
		hoistMessages(deletedNode);
	}
	@Override
	public void commentedOutNotification(Node node) throws XmlException
	{
		hoistMessages(node);
	}



	/**
	 * Searches the whole document at every depth, not just wrapped links, so any remaining link
	 * keeps its message id in use.
	 */
	private Set<String> getUsedMessageIds(Document origSpec)
	{
		Set<String> ids = new HashSet<String>();
		NodeList xmlAttributeList = origSpec.getElementsByTagName(ReportSpecification50._XMLAttribute);
		int nbAttributes = xmlAttributeList.getLength();
		for (int i = 0; i < nbAttributes; ++i)
		{
			Element xmlAttribute = (Element)xmlAttributeList.item(i);
			if (isMessageXmlAttribute(xmlAttribute))
			{
				String id = xmlAttribute.getAttribute(ReportSpecification50._value);
				ids.add(id);
			}
		}

		return ids;
	}

	/**
	 * Pipeline step that keeps every message but strips the id from those no link refers to any
	 * more. It casts the session's notes to UpgradeNotes, so the session must use this class.
	 */
	public static class RemoveUnusedMessageIds implements UpgradePipelineElement
	{
		
		@Override
		public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
		{
			Element upgradeMessages = getUpgradeMessagesElement(origSpec);
			if (upgradeMessages == null)
				return origSpec;

			Set<String> usedIds = ((UpgradeNotes)upgradeSession.getUpgradeNotes()).getUsedMessageIds(origSpec);

			NodeList upgradeMessageList = XmlUtils.getChildElementsByName(upgradeMessages, ReportSpecification50._upgradeMessage);
			int nbMessages = upgradeMessageList.getLength();
			for(int i = 0; i < nbMessages; ++i)
			{
				Element upgradeMessage = (Element)upgradeMessageList.item(i);
				if (upgradeMessage.hasAttribute(ReportSpecification50._messageId))
				{
					String id = upgradeMessage.getAttribute(ReportSpecification50._messageId);
					if (!usedIds.contains(id))
					{
						upgradeMessage.removeAttribute(ReportSpecification50._messageId);
					}
				}
			}
			return origSpec;
		}

	}

	/**
	 * Smaller severity values count as more severe, so the loop keeps the minimum. With no
	 * messages container, or no messages in it, the result is 3.
	 */
	@Override
	public int getMaximumSeverity(Document doc)
	{
		Element upgradeMessages = getUpgradeMessagesElement(doc);
		if (upgradeMessages == null)
			return 3;
		NodeList upgradeMessageList = XmlUtils.getChildElementsByName(upgradeMessages, ReportSpecification50._upgradeMessage);
		int mostSevere = 3;
		int nbMessages = upgradeMessageList.getLength();
		for(int i = 0; i < nbMessages; ++i)
		{
			Element upgradeMessage = (Element)upgradeMessageList.item(i);
			String type = upgradeMessage.getAttribute(ReportSpecification50._type);
			int severity = getMessageSeverity(type);
			if (severity < mostSevere)
			{
				mostSevere = severity;
			}
		}

		return mostSevere;

	}

	final Messages translatedMessages;
	/**
	 * Shared by all recipients in every document this instance handles; it is never reset.
	 */
	int lastMessageId = 0;
    /**
     * Link attributes are recognised only by this exact name.
     */
    final static String XmlUpgradeMessageIndex = "RS_upgradeMessageIndex";
}
