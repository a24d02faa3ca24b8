/*
 * Computes a checksum for the document with the generator, guided by the schema found for that
 * document, then replaces any checksum element already in it with a new one holding the prefixed
 * value. Every failure inside the try, including a null document, reaches the caller wrapped in an
 * UpgradeException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumGenerator;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumGeneratorImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.UntranslatedMessages;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class AddChecksum implements UpgradePipelineElement {

  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

    Messages messages = upgradeSession.getTranslatedMessages();

    // The session may carry no translated messages; untranslated ones still supply the texts for
    // errors and for the schema lookup.
    if (messages == null) {
      messages = new UntranslatedMessages();
    }
    XmlChecksumGenerator generator = new XmlChecksumGeneratorImpl();
    String checksum = null;

    try {
      // Thrown inside the try so that a null document is wrapped like any other failure rather
      // than passed on.
      if (origSpec == null) {
        throw new Exception(messages.getString(RspecUpgradeMessage.RSU_CHK_XMLDOC_IS_NULL()));
      }

      SchemaModel schema = XmlUtils.getSchema(origSpec, messages);

      // Calculate the checksum here
      checksum = generator.generateChecksum(origSpec, messages, schema);

      // In case the incoming XML had a checksum that's now invalid, remove it
      // from the XML itself.
      XmlChecksumUtils.removeChecksumNode(origSpec, messages);

      // Append the checksum as an XML element to the file
      if (checksum != null) {
        // Nothing is appended when the generator returns null, though any old checksum element has
        // already been removed.
        String prefix = XmlChecksumUtils.getChecksumPrefix();
        XmlChecksumUtils.appendChecksumNode(origSpec, prefix.concat(checksum), messages);
      }
    } catch (Exception e) {
      throw new UpgradeException(e);
    }

    return origSpec;
  }
}
