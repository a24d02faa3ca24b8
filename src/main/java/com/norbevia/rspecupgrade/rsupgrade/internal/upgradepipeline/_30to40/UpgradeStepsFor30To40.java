package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.DuplicateDataItemRemover;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * Collects the 3.0 to 4.0 upgrade steps
 * 
 */
public class UpgradeStepsFor30To40 implements UpgradePipelineElement
{
	@Override
	public Document upgrade(Document v5Spec, UpgradeSessionContext context) throws UpgradeException
	{
		v5Spec = doUpgrade( v5Spec, context);
		return v5Spec;
	}
	
	/**
	 * Runs the 3.0 to 4.0 upgrade steps in order:
	 * 
	 * 	Step 0 initial xslt upgrade
	 * 	Step 1 DuplicateDataItemRemoverBlaring
	 * 	Step 2 BlackseaDeprecatedItems
	 * 	Step 3 ListColumnRowSpanRemover
	 * 	Step 4 RefQueryCheck
	 * 
	 * @param v5Spec the spec to upgrade
	 * @param upgradeSession the upgrade session
	 * @return the resulting spec
	 */
	public Document doUpgrade(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		try
		{
			// Each step's return value replaces v5Spec, so later steps work on whatever document
			// the step before produced, starting with the XSLT output.
			v5Spec = XslTransformerImpl.singleXsltTransformation(
			    v5Spec,
			    "RSUpgrade30To40.xsl",
			    upgradeSession.getConfiguration());
			
			// remove duplicates
			DuplicateDataItemRemover dupRemover = new DuplicateDataItemRemoverBlaring();
			v5Spec = dupRemover.upgrade(v5Spec, upgradeSession);
			
			// Upgrade deprecated blackseainterest items
			BlackseaDeprecatedItems upgrader = new BlackseaDeprecatedItems();
			v5Spec = upgrader.upgrade(v5Spec, upgradeSession);
			
			// removes list column/row span logic
			UpgradePipelineElement rowSpanRemover = new ListColumnRowSpanRemover();
			v5Spec = rowSpanRemover.upgrade(v5Spec, upgradeSession);
			
			// fix refQuery issues
			RefQueryCheck refQueryCheck = new RefQueryCheck();
			// This check runs last, so refQuery values are checked against the queries as the
			// earlier steps left them.
			v5Spec = refQueryCheck.upgrade(v5Spec,upgradeSession);
		}
		catch (Exception ex)
		{
			// Any exception, runtime ones included, ends the sequence. Changes already made by
			// earlier steps stay in the document.
			UpgradeException.throwNestedException(ex);
		}

		
		return v5Spec;
	}

}
