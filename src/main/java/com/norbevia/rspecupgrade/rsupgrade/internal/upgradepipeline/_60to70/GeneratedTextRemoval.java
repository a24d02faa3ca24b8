/*
 * Removes generatedText content by delegating to RemoveNonSemanticElement and returning its
 * result.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class GeneratedTextRemoval implements UpgradePipelineElement
{
    
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException 
    {
        // Besides the element name, the upgrader receives the report and layouts names as a
        // two-entry array. It is built anew on each call.
        RemoveNonSemanticElement upgrader = 
            new RemoveNonSemanticElement (ReportSpecification60._generatedText,
                                          new String[] {ReportSpecification60._report, ReportSpecification60._layouts}
                                          );
        
        return upgrader.upgrade(origSpec, upgradeSession);
    }

}
