package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Adds a comment to the converted report indicating the version the report was
 * upgraded from and the version the report was upgraded to. The comment is
 * inserted into the first position in the XML as a child of the root element.
 */
public class AddUpgradePerformedComment implements UpgradePipelineElement {
  /**
   * String for version of spec upgraded from.
   */
  private String sourceVersion;

  /**
   * String for version of spec upgraded to.
   */
  private String destinationVersion;

  /**
   * Constructor for the class.
   */
  public AddUpgradePerformedComment(String source, String destination) {
    sourceVersion = source;
    destinationVersion = destination;
  }

  /**
   * Get the current date and time information and add a corresponding comment
   * to the upgraded spec.
   */
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
    String msgText;
    int year;
    int month;
    int day;
    int hour;
    int minute;
    int second;

    // Time and zone come from the configuration's generator, so the stamp follows it rather than
    // the system clock.
    long currentTime = upgradeSession.getConfiguration().getCurrentTimeGenerator().getCurrentTime();

    TimeZone theTimeZone = upgradeSession.getConfiguration().getCurrentTimeGenerator().getTimeZone();

    GregorianCalendar cal = new GregorianCalendar();
    cal.setTimeZone(theTimeZone);
    cal.setTimeInMillis(currentTime);

    year = cal.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based. Adding 1 gives 1 to 12; for example, March is 2 + 1 = 3.
    month = cal.get(Calendar.MONTH) + 1;
    day = cal.get(Calendar.DATE);
    // HOUR_OF_DAY uses the 24-hour clock, so values run from 0 to 23.
    hour = cal.get(Calendar.HOUR_OF_DAY);
    minute = cal.get(Calendar.MINUTE);
    second = cal.get(Calendar.SECOND);

    // get an internationalized version of the upgrade message
    msgText = upgradeSession.getTranslatedMessages()
        .getString(
            RspecUpgradeMessage.RSU_SPC_INFO_UPGRADE_PERFORMED(sourceVersion, destinationVersion, Integer
                .toString(year), Integer.toString(month), Integer.toString(day), Integer.toString(hour), Integer
                .toString(minute), Integer.toString(second)));

    // if configured, add an info message to the upgrade messages element
    if (upgradeSession.getConfiguration().getUpgradeInfoMessage()) {
      // Severity 2 maps to info in AddMessages.severityMap.
      Message msg = new Message(msgText, Message.SEVERITY_INFO);
      // addMessage creates the report root if it is missing, so when this branch runs the comment
      // below always finds a root.
      origSpec = AddMessages.addMessage(origSpec, msg, upgradeSession.getTranslatedMessages().getLocale());
      XmlUtils.writeIntermediateDocument(origSpec, "after_upgrade_message", upgradeSession.getConfiguration());
    }

    // add a comment with the upgrade information
    Element root = XmlUtils.getRoot(origSpec);
    // Without a root element, the comment is skipped but any message added above stays.
    if (root != null) {
      Comment comment = origSpec.createComment(msgText);

      // insert the upgrade performed comment as the first element of the upgraded
      // spec
      Node firstChild = root.getFirstChild();
      // When the root has no children, firstChild is null and insertBefore appends, so an empty
      // root still gets the comment.
      root.insertBefore(comment, firstChild);
    }
    return origSpec;
  }
}
