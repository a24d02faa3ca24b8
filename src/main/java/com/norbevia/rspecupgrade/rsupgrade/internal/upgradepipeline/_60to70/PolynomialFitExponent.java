package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * Passes polynomialFit exponent to ChangeLayoutAttributeToMeetNewConstraints, which holds the
 * actual value checks.
 */
public class PolynomialFitExponent implements UpgradePipelineElement
{
    public Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException
    {
        UpgradePipelineElement upgrader = 
            new ChangeLayoutAttributeToMeetNewConstraints(ReportSpecification70._polynomialFit, ReportSpecification70._exponent);
        return upgrader.upgrade(origSpec, anUpgradeSession);
    }
}
