package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * XML checksum utilities 
 * <p>
 * Utility function for handling the checksum node associated with a DOM XML Document
 * 
 */
public class XmlChecksumUtils
{
	// current version constant for check sum method
	private static final String checksumPrefix = "RSUChecksum-v1:";

    /**
     * Identifies checksum comment nodes with the most current checksum prefix.
     * 
     * @param aNode Node to test
     * @return true if Node is a checksum comment node, false otherwise
     */
	private static boolean isChecksumNode(Node aNode)
	{
		if ( !(aNode instanceof Comment ))
		{
			// If it's not a comment it's not our checksum
			return false;
		}
        
		// It is a comment!
		String value = aNode.getNodeValue();
		if ( value == null )
		{
			// It's an empty comment
			return false;
		} 
        // Only the current prefix counts. Comments with any other prefix are neither found nor
        // removed.
        if (value.startsWith(checksumPrefix))
        {
            return true;
        }
        else
        {
            return false;
        }
	}
    
    /**
     * Searches for checksum nodes among the siblings following the root element of the document.
     * 
     * @param xmlDoc document to find nodes in
     * @return list of checksum nodes following the root element, possibly empty,
     *          or null if the document or its root is null. More than one
     *          element is abnormal and represents an error.
     */
    private static List<Node> getChecksumNodes(Document xmlDoc) throws Exception
    {
        if (xmlDoc == null)
        {
            return null;
        }

		// Only siblings after the root are searched; a checksum comment placed before the root is
		// ignored.
		Node root = XmlUtils.getRoot(xmlDoc);
		if ( root == null )
		{
            // The Root node must exist
			return null;
		}

        List<Node> checksumNodeList = new ArrayList<Node>();
        Node aNode = root.getNextSibling();
        while (aNode != null)
        {
            if (isChecksumNode(aNode))
            {
                checksumNodeList.add(aNode);
            }
            aNode = aNode.getNextSibling();
        }
        return checksumNodeList;
    }
    
    
    /**
     * A valid XML doc contains at most one well-formed checksum
     * node. Returns a checksum node if it exists otherwise null.
     * Throws an exception if it finds more than one node.
     * 
     * @param xmlDoc xml doc to query
     * @param messages translatable messages localized for desired locale
     * @return null if checksum node does not exist otherwise the checksum node if it is unique
     */
    public static Node getUniqueChecksumNode(Document xmlDoc, Messages messages) throws Exception
    {
        if (xmlDoc == null)
        {
            throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));
        }
        
        List<Node> checksumNodes = getChecksumNodes(xmlDoc);
        int num = checksumNodes.size();
        if (num == 0)
        {
            return null;
        }
        else if (num > 1)
        {
            // Several checksum comments are an error rather than a reason to pick one of them.
            throw new XmlException(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_NOT_UNIQUE()));
        }
        else
            // Unique!
            return checksumNodes.get(0);
    }

    

    
    /**
     * Returns checksum as String from the node string value
     * 
     * @param aString value of the checksum node.  See {@link #getUniqueChecksumNode}
     * @return null if the value does not start with the RSUChecksum-v1: prefix or
     *         the hexadecimal string, if it does, which is the actual checksum
     */
    public static String getChecksumString(String aString)
    {
        if ((aString == null) || (aString.length() == 0))
        {
            // There's no checksum string
            return null;
        }
        if ( !aString.startsWith(checksumPrefix))
        {
            // We don't know what to do
            return null;
        } 
        // Lose the prefix and read the rest!
        return aString.substring(checksumPrefix.length());		
    }

    
    
    
    /**
     * Return checksum from XML document
     * 
     * @param xmlDoc xml doc to be queried
     * @param messages translatable messages localized for desired locale
     * @return String representing SHA digest in hexadecimal format
     * 
     * @throws XmlException if the checksum node is missing or not unique
     */
	public static String getChecksumStringFromXmlDoc(Document xmlDoc, Messages messages) throws Exception
    {
		if (xmlDoc == null)
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));
		}
		Node checksumNode = getUniqueChecksumNode(xmlDoc, messages);
		if (checksumNode == null)
		{
			throw new XmlException(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_NOT_FOUND()));
		}
		// The node's value starts with the prefix, so the result is not null; a comment holding
		// only the prefix yields "".
		String expectedChecksum = getChecksumString(checksumNode.getNodeValue());
		return expectedChecksum;
    }
	
	
    /**
     * Returns the prefix string for checksum nodes
     */
	public static String getChecksumPrefix()
	{
		return checksumPrefix;
	}
	
    /**
     * Creates the checksum node and appends it to the XML document tree
     * 
     * @param xmlDoc XML Doc that will be modified
     * @param checksum text of the checksum comment
     * @param messages translatable messages localized for desired locale
     */
	public static void appendChecksumNode(Document xmlDoc, String checksum, Messages messages)
	{		
		if (xmlDoc == null)
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));        	
		} 
		if ((checksum == null) || (checksum.length() == 0))
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_STRING_NULLOREMPTY()));
		}

		// The text is stored as given. The caller must include getChecksumPrefix() for the node to
		// be found again. Appending to the document places it after the root, where
		// getChecksumNodes looks.
		Comment commentChecksum = xmlDoc.createComment(checksum);
		
		// Append the checksum comment to the document
		xmlDoc.appendChild(commentChecksum);		
	}
	
	/**
	 * Removes all nodes that contain the checksum_prefix 
	 * that are at the top level as children of the XML Document
	 * 
	 * @param xmlDoc The XML Document that will be searched for the
	 *               nodes that should be removed
	 */
	public static void removeChecksumNode(Document xmlDoc, Messages messages) throws Exception
	{
		if (xmlDoc == null)
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));
		}
		// The nodes are collected before removal, so removing them does not disturb the sibling
		// walk.
		List<Node> checksumNodes = getChecksumNodes(xmlDoc);
		Iterator<Node> it = checksumNodes.iterator();
		while (it.hasNext())
		{
			xmlDoc.removeChild(it.next());
		}
	}
}
