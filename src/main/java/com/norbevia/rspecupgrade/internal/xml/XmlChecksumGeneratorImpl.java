package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * @see {@link XmlChecksumGenerator}
 * 
 */
public class XmlChecksumGeneratorImpl implements XmlChecksumGenerator {
    
	/**
	 * 
	 * ElementChecksumGenerator This class is a wrapper around the 
	 * SHA1 Message Digest.  It's responsible for enabling the
	 * XML to be walked one Node at a time and adds each node
	 * to the checksum.
	 * 
	 */
	private class ElementChecksumGenerator
	{
		private MessageDigest       md;
        private SchemaModel         schemaModel = null;

		/**
		 * The whole digest is computed in the constructor. getChecksum must be called once,
		 * because digest() resets md. A missing SHA1 provider propagates NoSuchAlgorithmException.
		 */
		ElementChecksumGenerator(Document doc, SchemaModel schemaModel) throws Exception
		{
            // Set up the SHA1 Message Digest
			md = MessageDigest.getInstance("SHA1");
            
            this.schemaModel = schemaModel;
			// Only the root element and its descendants are hashed. Comments appended after the
			// root, such as stored checksums, do not change the result.
			Element root = XmlUtils.getRoot(doc);
			addNodeContentsToChecksum(root);
		}
	
		// Updates Message Digest with the supplied bytes
		private void updateMDByBytes(byte[] data, int length)
		{
			md.update(data, 0, length);
		}

        /**
         * @param aNode Node to verify
         * @return true if node is a comment, false otherwise
         */
		private boolean isComment(Node aNode)
		{
			// A comment is skipped together with everything below it.
			if ( aNode instanceof Comment )
			{
				return true;
			}
			// Otherwise
			return false;
		}
        
        /**
         * Determines if a text node should be added to 
         * the checksum. Text nodes are added if there is no
         * schema model, if they have no parent element, or if the
         * schema model allows them as a child of their parent element.
         * Nodes that are not text are always allowed.
         * 
         * @param aNode node in question
         * @return true if node should be included in checksum calculation, false otherwise
         */
        private boolean isTextNodeAllowed(Node aNode) throws Exception
        {
            if (aNode == null)
            {
                return true;
            }
            
            // For a Text node, getNodeName() is "#text", which is the name the schema is asked
            // about.
            if (aNode instanceof Text)
            {
                if (schemaModel == null)
                {
                    return true;
                }

                Element parent = XmlUtils.getParentElement(aNode); 
                if (parent != null)
                {
                    // ask schema if text is allowed in the parent
                    return schemaModel.isChildElementAllowed(parent, aNode.getNodeName());
                }

                return true;
            }

            // Otherwise
            return true;
        }
		
		// Goes through the descendant nodes
		private void examineDescendants(Node aNode) throws Exception
		{
			// We are being used to calc a checksum for a Node
			// we need to visit that Node's descendants
			NodeList children = aNode.getChildNodes();
			// getLength() is re-evaluated on every pass over the live child list.
			for ( int i = 0; i < children.getLength(); i++)
			{
				addNodeContentsToChecksum(children.item(i));
			}
		}
		
		/**
		 * Fields are hashed without separators or lengths. A null and an empty string add nothing,
		 * and name "ab" with value "c" hashes the same as name "a" with value "bc".
		 */
		private void updateChecksum(String aString) throws Exception
		{
			if (aString != null)
			{
				// A fixed UTF-8 encoding keeps the digest independent of the platform default
				// charset.
				byte[] bytes = aString.getBytes("UTF-8");
				updateMDByBytes(bytes, bytes.length);
			}
		}
		
		// Adds the Node's contents to the existing checksum
		// then goes through the children to append their details
		// to the checksum
		private void addNodeContentsToChecksum(Node aNode) throws Exception
		{
			if (aNode == null)
			{
				// There is nothing to do
				return;
			}
			if ( !isComment(aNode) && isTextNodeAllowed(aNode))
			{
	            // Get the name of the node and add it to the digest
				String name = XmlUtils.getName(aNode);
				updateChecksum(name);

                // Get the namespace of the node and add it to the digest
                String nsUri = aNode.getNamespaceURI();
                updateChecksum(nsUri);
				
                // Get the value of the node and add it to the digest
				String value = aNode.getNodeValue();
				updateChecksum(value);
				
                // Get the attributes of the node and add them to the digest
				addAttributesToChecksum(aNode);
				// Add descendants of Node
				// Goes through the descendant nodes
				// and adds the contents to the checksum
				examineDescendants(aNode);
			} 
		}
        
        /**
         * Determines if an attribute is "significant", that is will be included
         * in the checksum.
         * 
         * @return whether or not the attribute is significant
         */
        private boolean isAttributeSignificant(Attr attribute)
        {
            String name = attribute.getName();
            // Namespace declarations are excluded, so adding or dropping xmlns attributes leaves
            // the checksum unchanged. Each node's namespace URI is still hashed.
            if ( name.equals("xmlns") )
            {
                return false;
            }
            if ( name.startsWith("xmlns:"))
            {
                return false;
            }
            
            return true;
        }
		
		// Adds the Node's attributes to the checksum
		private void addAttributesToChecksum(Node node) throws Exception
		{
			NamedNodeMap attributes = node.getAttributes();
			if (attributes == null)
			{
				// No attributes To add to checksum
				return;
			}
			for ( int i = 0; i < attributes.getLength(); i++ )
			{
                Attr attribute = (Attr)attributes.item(i);
                if ( isAttributeSignificant(attribute))
                {
                    // Add the name and value of the Attribute to the Checksum
                    addNodeContentsToChecksum(attribute);
                }
			}
		}		

		// Digest computation
		public String getChecksum() 
		{
			// Gets the Digest and converts the bytes to 
			// hexadecimal and returns it as a String
			byte[] mdBytes = md.digest();
			StringBuffer  hexString = new StringBuffer("");
			for (int i=0; i<mdBytes.length; i++) 
			{
				// Adding 0x100 forces three hex digits and substring drops the leading 1. Example:
				// 0x0a becomes "10a", then "0a". SHA1's 20 bytes give 40 lowercase hex characters.
				hexString.append(Integer.toString((mdBytes[i]&0xff) + 0x100, 16).substring(1));
			}
			return hexString.toString();
		}
	}

	/**
	 * Generate checksum for given XML document
	 * @param inputDoc document to be processed
     * @param messages  translatable messages localized for desired locale
     * @param schemaModel is used to determine if a text Node is allowed by the schema in its parent
	 * @return hexadecimal string checksum, or null if the digest algorithm is unavailable
	 */
	@Override
	public String generateChecksum(Document inputDoc, Messages messages, SchemaModel schemaModel) throws Exception
	{
		if (inputDoc == null)
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));
		}
		
		try
		{
			// Retrieves the checksum for the supplied XML file...
			XmlChecksumGeneratorImpl.ElementChecksumGenerator generator =
                this.new ElementChecksumGenerator(inputDoc, schemaModel); 
			// Returns as a hexadecimal string
			return generator.getChecksum(); 
		}
		catch ( NoSuchAlgorithmException e )
		{
			// null is returned when SHA1 is unavailable, which the validator then treats as a
			// mismatch.
			return null;
		}		
	}
}
