package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * Composite step that runs seven upgraders in a fixed order. Each helper builds a fresh upgrader,
 * so no state is carried between steps or between calls.
 */
public class BlackseaDeprecatedItems implements UpgradePipelineElement {

	/**
	 * This method replaces factCellStyle elements with factCell elements.
	 * 
	 * @param origSpec Document
	 * @param upgradeSession UpgradeSessionContext
	 * @return Document
	 * @throws UpgradeException
	 */
    private Document factCellStyle(Document origSpec, UpgradeSessionContext upgradeSession)
    throws UpgradeException
	{
    	
    	// This upgrader edits the document in place and returns the same instance.
    	FactCellStyleToFactCell upgrader = new FactCellStyleToFactCell();
    	return upgrader.upgrade(origSpec, upgradeSession);
	}

    /**
     * This method moves class attributes into a defaultStyle reference in the
     * element's style.
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */
    private Document classAttributes(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
        MoveClassAttributeToStyle upgrader = new MoveClassAttributeToStyle();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }    

    /**
     * This method sets the applySingleDefaultStyle option to true on
     * crosstabFactCell elements.
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */
    private Document applySingleDefaultStyleToCrosstabFactCell(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
        ApplySingleDefaultStyleToCrosstabFactCell upgrader = new ApplySingleDefaultStyleToCrosstabFactCell();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }

    /**
     * This method moves indentationLength and indentationStartLevel
     * attributes to the <indentation> child element of crosstabNodeMember
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */
    private Document crosstabIndentation(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
        CrosstabIndentation upgrader = new CrosstabIndentation();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }
    
    /**
     * This method upgrades the xml attribute render setting to output
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */        
    private Document xmlAttributeRender(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
    	XmlAttributeRenderToOutput upgrader = new XmlAttributeRenderToOutput();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }   

    /**
     * This method removes the query scope
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */        
    private Document scopeRemoval(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
    	QueryScopeRemoval upgrader = new QueryScopeRemoval();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }    

    /**
     * This method removes the allowIsMissing attribute.
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */        
    private Document allowIsMissingRemoval(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
    	RemoveAllowIsMissingAttribute upgrader = new RemoveAllowIsMissingAttribute();
        return upgrader.upgrade(reportSpec, upgradeSession);
    }    

	/**
	 * Each step receives the document returned by the one before it. An exception from any step
	 * ends the chain, and later steps do not run.
	 */
	@Override
	public Document upgrade(Document reportSpecification, UpgradeSessionContext upgradeSession)
			throws UpgradeException
	{
		// Runs first so that the factCell elements it creates are seen by the later steps. Those
		// elements carry the copied attributes of the factCellStyle they replace, including class,
		// which the next step moves into style.
		reportSpecification = factCellStyle(reportSpecification, upgradeSession);
		reportSpecification = classAttributes(reportSpecification, upgradeSession);
		// Only sets the attribute where it is absent, so a value already in the specification is
		// kept.
		reportSpecification = applySingleDefaultStyleToCrosstabFactCell(reportSpecification, upgradeSession);
		reportSpecification = crosstabIndentation(reportSpecification, upgradeSession);
		reportSpecification = xmlAttributeRender(reportSpecification, upgradeSession);
		reportSpecification = scopeRemoval(reportSpecification, upgradeSession);
		reportSpecification = allowIsMissingRemoval(reportSpecification, upgradeSession);
		return reportSpecification;
	}

}
