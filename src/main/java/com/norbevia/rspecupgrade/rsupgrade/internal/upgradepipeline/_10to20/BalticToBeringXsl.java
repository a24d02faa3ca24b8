package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * Upgrades a 1.0 report specification to the 2.0 format using XSL stylesheet
 */
class BalticToBeringXsl 
implements UpgradePipelineElement
{
  /**
   * Upgrades a 1.0 report specification to the 2.0 format using XSL stylesheet
   * 
   * @param origSpec Baltic specification to upgrade 
   * @param upgradeSession Session context providing services for this upgrade
   * 
   * @return Bering specification upgraded from Baltic
   */
  public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
  throws UpgradeException
  {
    // Returns the new document produced by RSUpgrade.xsl rather than origSpec. An UpgradeException
    // passes through as is. Any other exception, including runtime ones, is wrapped, so callers
    // only ever see UpgradeException.
    try
    {
      Document v5Spec =
        XslTransformerImpl.singleXsltTransformation(origSpec, "RSUpgrade.xsl", upgradeSession.getConfiguration());
      return v5Spec;
    }
    catch(UpgradeException e)
    {
      throw e;
    }
    catch(Exception e)
    {
      throw new UpgradeException(e);
    }
  }
}
