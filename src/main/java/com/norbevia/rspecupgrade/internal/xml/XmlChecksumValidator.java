package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import org.w3c.dom.Document;

/**
 * XML checksum validator to determine if checksum for the given XML document
 * matches the checksum provided.
 * 
 */
public interface XmlChecksumValidator
{
	/**
	 * @param xmlDoc the XML document to be validated
	 * @param expectedChecksum expected checksum 
     * @param checksumGenerator utility require to generate checksum for xml doc
     * @param messages  translatable messages localized for desired locale
	 * @return true if the checksum expected matches the checksum of the file, 
     *          false if they do not match or if the xmlDoc is null.
	 */
	boolean validateChecksum(Document xmlDoc, 
	                         String expectedChecksum, 
				  			 XmlChecksumGenerator checksumGenerator,
                             Messages messages,
                             SchemaModel schemaModel) throws Exception;
}
