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
public class PluginPostprocessor implements UpgradePipelineElement {
  /**
   * This method takes the doc parameter and applies the desired XSL transform
   * to it. The resulting document is returned.
   */
  public Document upgrade(Document doc, UpgradeSessionContext upgradeSession) throws UpgradeException {
    // do not even consider scripts if there is no doc
    if (doc == null) {
      // A null doc is returned as is. No plugin is built and no intermediate document is written.
      return doc;
    }

    String[] scriptNames = upgradeSession.getConfiguration().getPluginPostprocess();
    // With no postprocess scripts configured, the doc is returned untouched and no intermediate
    // snapshot is written.
    if (scriptNames.length > 0) {
      Log log = upgradeSession.getLog();
      XslPlugin plugin = new XslPlugin(log, upgradeSession.getTranslatedMessages(), upgradeSession.getConfiguration());
      doc = plugin.postprocess(doc);

      // This runs after the transform, so the snapshot shows the postprocessed result.
      XmlUtils.writeIntermediateDocument(doc, "after_plugin_postprocessing", upgradeSession.getConfiguration());
    }

    return doc;
  }
}
