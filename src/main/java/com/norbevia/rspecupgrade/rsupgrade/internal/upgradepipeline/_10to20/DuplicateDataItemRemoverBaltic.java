package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Element;

/**
 * Concrete class to remove duplicate data items from Baltic reports.
 * 
 */

public class DuplicateDataItemRemoverBaltic extends DuplicateDataItemRemover implements UpgradePipelineElement {

    /**
     * Remove the duplicate data item from the specification.
     * 
     * @param dataItem The DOM element of the duplicate dataItem
     * @param query The DOM element of the query containing the duplicate dataItem
     */
    @Override
    protected void removeDuplicateDataItem( Element dataItem, Element query, UpgradeSessionContext context ){
        // The item is deleted outright rather than commented out, and no upgrade note is recorded;
        // query and context are not used here.
        XmlUtils.delete( dataItem ); //just delete it
        } 	

}
