/*
 * Sets applySingleDefaultStyle="true" on each crosstabFactCell under the report's layouts element
 * that lacks that attribute, and returns the same Document after changing it in place. A local
 * Examiner is run over the layouts subtree by DomWalker.bottomUpWalkElements. After the walk, the
 * intermediate document is written under the label applySingleDefaultStyleToCrosstabFactCell. An
 * XmlException from either step is passed to UpgradeException.throwNestedException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ApplySingleDefaultStyleToCrosstabFactCell implements UpgradePipelineElement {

    /**
     * This method sets the applySingleDefaultStyle option to true on every
     * crosstabFactCell that does not have it yet.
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
        try {
        	//find the layouts element
    		Element layouts = PathWalker.getC8LayoutsElement(reportSpec);
    		// A spec without layouts skips both the walk and the intermediate-document write.
    		if(layouts == null) {
    	        // return if there no layouts element to update
    			return reportSpec;
    		}
    		
    		final class Examiner implements DomWalker.Examiner
    		{
                @Override
                public DomWalker.SearchOrder examine(Element elem) throws XmlException
                {
                	String elemName = XmlUtils.getName(elem);
                	if(elemName.equals(ReportSpecification40._crosstabFactCell)) {
                		// An attribute already present is left as it is, so a cell with
                		// applySingleDefaultStyle="false" stays false.
                		if(elem.hasAttribute(ReportSpecification40._applySingleDefaultStyle))
                			return DomWalker.SearchOrder.proceed;
                		else {
                            elem.setAttribute(ReportSpecification40._applySingleDefaultStyle,"true");
                		}
                    }
                	
                	// Every element returns proceed, whether it matched or not, so the walk never
                	// prunes a subtree.
                	return DomWalker.SearchOrder.proceed;
                }
    		}
    		
    		Examiner examiner = new Examiner();
    		
    		DomWalker.bottomUpWalkElements(layouts, examiner);	
    		
    		// This runs only after the whole walk, so the written snapshot shows every
    		// crosstabFactCell already updated.
    		XmlUtils.writeIntermediateDocument(reportSpec, "applySingleDefaultStyleToCrosstabFactCell", upgradeSession.getConfiguration());
    	} catch (XmlException ex) {
           UpgradeException.throwNestedException(ex);
    	}
		
        return reportSpec;
    }

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
			throws UpgradeException {
		// This is the pipeline entry point; the returned Document is the same instance that was
		// passed in.
		return applySingleDefaultStyleToCrosstabFactCell(origSpec, upgradeSession);
	}
}
