/*
 * Delegates to ChangeLayoutAttributeToMeetNewConstraints, passing the line and weight names, and
 * returns its resulting document.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class LineWeight implements UpgradePipelineElement
{
    public Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException
    {
        // Unlike the one-name form used for dataPointSize, this constructor takes two names; a
        // fresh upgrader is built on each call.
        UpgradePipelineElement upgrader = new ChangeLayoutAttributeToMeetNewConstraints(
                ReportSpecification70._line,
                ReportSpecification70._weight);
        
        return upgrader.upgrade(origSpec, anUpgradeSession);
    }
}
