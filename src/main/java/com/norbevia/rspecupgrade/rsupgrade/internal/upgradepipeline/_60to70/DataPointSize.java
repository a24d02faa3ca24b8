/*
 * Delegates to ChangeLayoutAttributeToMeetNewConstraints, passing the dataPointSize name, and
 * returns whatever document it produces.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class DataPointSize implements UpgradePipelineElement
{
   public Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException 
   {
        // A new upgrader is created on each call with only one name, so no state carries over
        // between documents.
        UpgradePipelineElement upgrader = 
            new ChangeLayoutAttributeToMeetNewConstraints(ReportSpecification70._dataPointSize);
        
        return upgrader.upgrade(origSpec, anUpgradeSession);
   }
}
