package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import org.w3c.dom.Document;

/**
 * Generate checksum for XML document
 * 
 */
public interface XmlChecksumGenerator
{
	/**
	 * Generate checksum for given XML document
	 * @param inputDoc document to be processed
     * @param messages translatable messages localized for desired locale
     * @param schemaModel is used to determine if a text Node is allowed
     *          by the schema in its parent. If it is, then the text
     *          is included when the checksum for the document is generated.
     *          Otherwise the text is ignored. May be null, in which case
     *          all text is included.
	 * @return hexadecimal string checksum
	 */
	String generateChecksum(Document inputDoc, Messages messages, SchemaModel schemaModel) throws Exception;
}
