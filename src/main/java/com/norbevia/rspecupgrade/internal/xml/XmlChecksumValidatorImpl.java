package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import org.w3c.dom.Document;

/**
 * @see {@link XmlChecksumValidator}
 * 
 */
public class XmlChecksumValidatorImpl implements XmlChecksumValidator
{
	@Override
	public boolean validateChecksum(Document xmlDoc, 
            						String expectedChecksum, 
					  			    XmlChecksumGenerator checksumGenerator,
                                    Messages messages,
                                    SchemaModel schemaModel) throws Exception
	{
		// If the XML doc is null return false, because this isn't a 
		// valid document to begin with
		if ( xmlDoc == null )
		{
			// A null document yields false, while a missing checksum or generator throws.
			return false;
		}
		
		// The expectedChecksum must be present
		if ( (expectedChecksum == null) || (expectedChecksum.length() == 0))
		{
            throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_STRING_NULLOREMPTY()));
		}
		// You have to provide this to generate the checksum
		if ( checksumGenerator == null )
		{
			throw new IllegalArgumentException(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_GENERATOR_NULL()));
		}
		
		// First generate the new checksum...
		String generatedChecksum = checksumGenerator.generateChecksum(xmlDoc, messages, schemaModel);
		
		// Does it match the expected checksum?
		if (expectedChecksum.equals(generatedChecksum))
		{
			// The comparison is exact and case-sensitive. The generator gives lowercase hex, so an
			// uppercase expected value never matches. A null generated checksum gives false.
			return true;
		} else {
			return false;
		}
	}
}
