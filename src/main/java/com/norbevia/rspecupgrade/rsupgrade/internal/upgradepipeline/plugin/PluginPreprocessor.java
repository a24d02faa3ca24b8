package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.plugin;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.XslPlugin;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * This class is hooked into the pipeline and drives the building of an XSL
 * transform based on the plugins that were specified in the configuration file.
 * This class only makes the XslPlugin instance and executes it.
 * 
 */
public class PluginPreprocessor implements UpgradePipelineElement {
  /**
   * This method takes the doc parameter and applies the desired XSL transform
   * to it. The resulting document is returned.
   */
  public Document upgrade(Document doc, UpgradeSessionContext upgradeSession) throws UpgradeException {
    // do not even consider scripts if there is no doc
    if (doc != null) {
      String[] scriptNames = upgradeSession.getConfiguration().getPluginPreprocess();
      // Only the count is checked here. The names are not passed on, and XslPlugin is given the
      // whole configuration instead.
      if (scriptNames.length > 0) {
        Log log = upgradeSession.getLog();
        XslPlugin plugin = new XslPlugin(log, upgradeSession.getTranslatedMessages(), upgradeSession.getConfiguration());
        // preprocess may return a different Document, so its result replaces doc.
        doc = plugin.preprocess(doc);

        XmlUtils.writeIntermediateDocument(doc, "after_plugin_preprocessing", upgradeSession.getConfiguration());
      }
    }
    // A null input reaches this point and is returned as null.
    return doc;
  }
}
