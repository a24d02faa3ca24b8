/*
 * Delegates to ChangeLayoutAttributeToMeetNewConstraints, configured with the pie chart element
 * name and the hole size attribute name, and returns the document that upgrader produces; a new
 * upgrader is built on each call.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class PieChartHoleSize implements UpgradePipelineElement
{
    public Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException
    {
        UpgradePipelineElement upgrader = 
            new ChangeLayoutAttributeToMeetNewConstraints(ReportSpecification70._pieChart,  ReportSpecification70._holeSize);
        return upgrader.upgrade(origSpec, anUpgradeSession);
    }
}
