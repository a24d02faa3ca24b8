/*
 * Upgrades a report specification from 4.0 to 5.0 in two ordered steps. First an XSL
 * transformation with RSUpgrade40To50.xsl, then the fill-effects upgrader applied to the
 * transformed document; upgrade simply delegates to doUpgrade.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._40to50;

import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/*
 * implement spec upgrade for 4.0 to 5.0
 */
public class UpgradeStepsFor40To50 implements UpgradePipelineElement {

	@Override
  public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException {
		v5Spec = doUpgrade( v5Spec, context );
    return v5Spec;
  }
	
	public Document doUpgrade( Document v5Spec, UpgradeSessionContext upgradeSession ) throws UpgradeException {
		
    try
    {
			v5Spec = XslTransformerImpl.singleXsltTransformation(
					v5Spec,
					"RSUpgrade40To50.xsl",
					upgradeSession.getConfiguration() );
			
			// Runs after the stylesheet, so it works on the transformed document; it changes
			// nothing unless the configuration enables the fill-effects upgrade.
			Norbevia8FillEffectsUpgrader fillEffectsUpgrader = new Norbevia8FillEffectsUpgrader();
			v5Spec = fillEffectsUpgrader.upgrade( v5Spec, upgradeSession );		
    }
    catch ( Exception ex )
    {
    	UpgradeException.throwNestedException( ex );
    }
    
  	return v5Spec;
	}
}
