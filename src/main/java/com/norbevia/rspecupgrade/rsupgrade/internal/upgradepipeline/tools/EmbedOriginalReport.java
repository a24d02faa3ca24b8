package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * Pipeline step that embeds the original spec as text inside the upgrade info when the configured
 * policy and the note severities call for it.
 */
public class EmbedOriginalReport implements UpgradePipelineElement {

  private Document originalReport;

  public EmbedOriginalReport(Document originalReport) {
    this.originalReport = originalReport;
  }

  boolean shouldReportBeEmbedded(Document doc, UpgradeSessionContext upgradeSession) {
    if (originalReport == null)
      return false;// nothing to embed

    // get the notes and determine their maximum severity
    IUpgradeNotes upgradeNotesTool = upgradeSession.getUpgradeNotes();

    // has option been specified?
    Configuration.EmbedOriginalSpecificationEnumeration embedReportSpec = upgradeSession.getConfiguration()
        .getEmbedOriginalSpecification();

    // NEVER and ALWAYS decide without reading any notes.
    if (embedReportSpec == Configuration.EmbedOriginalSpecificationEnumeration.NEVER)
      return false;

    if (embedReportSpec == Configuration.EmbedOriginalSpecificationEnumeration.ALWAYS)
      return true;

    // no unconditional answer, let's make a choice based on messages
    int maxSeverity = upgradeNotesTool.getMaximumSeverity(doc);

    // severity 0 is error, 1 is warning
    if (embedReportSpec == Configuration.EmbedOriginalSpecificationEnumeration.ERROR) {
      if (maxSeverity == Message.SEVERITY_ERROR)
        return true;
    }

    else if (embedReportSpec == Configuration.EmbedOriginalSpecificationEnumeration.WARNING) {
      // WARNING embeds for errors as well as warnings, while ERROR embeds only for errors. Any
      // other severity, such as 2 for info, does not embed.
      if (maxSeverity == Message.SEVERITY_ERROR)
        return true;
      else if (maxSeverity == Message.SEVERITY_WARNING)
        return true;
    }

    // if nothing matched, then we decided to not embed original
    return false;
  }

  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

    // embed original report spec (as text) inside the upgrade info
    if (shouldReportBeEmbedded(origSpec, upgradeSession)) {
      // The returned document replaces origSpec.
      origSpec = AddMessages.addOriginalReport(origSpec, upgradeSession.getTranslatedMessages(), originalReport);
    }

    return origSpec;
  }
}
