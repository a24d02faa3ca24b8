/*
 * Drains the session log into the document, turning each pending message into an upgrade note with
 * its severity and text, so later steps see an empty log.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Iterator;

import org.w3c.dom.Document;

public class AddLogMessages implements UpgradePipelineElement {

  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

    IUpgradeNotes upgradeNotes = upgradeSession.getUpgradeNotes();
    Log log = upgradeSession.getLog();

    // A new iterator is taken on each pass because remove changes the log; the loop ends only once
    // every message has been removed.
    while (log.hasMessages()) {
      Iterator<Message> iter = log.getMessages().iterator();
      Message message = iter.next();
      upgradeNotes.addUpgradeNote(origSpec, message.getSeverity(), message.getText());
      log.remove(message);
    }

    return origSpec;
  }
}
