/*
 * Removes the onInaccessibleMember attribute from elements under the report's queries element,
 * using the 6.0 names, by delegating to RemoveNonSemanticAttribute with the path {report,
 * queries}. Each removal is commented out with an info note; if the path is missing, the document
 * is returned unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

public class RemoveOnInaccessibleMemberAttribute implements UpgradePipelineElement
{

    public Document upgrade(Document origSpec, UpgradeSessionContext anUpgradeSession) throws UpgradeException
    {
        RemoveNonSemanticAttribute upgrader =
            new RemoveNonSemanticAttribute(ReportSpecification60._onInaccessibleMember,
                                           new String[] { ReportSpecification60._report,
                                                          ReportSpecification60._queries });

        return upgrader.upgrade(origSpec, anUpgradeSession);
    }

}
