package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pipeline step that comments out, with a note, each listColumnRowSpan whose refDataItem is not
 * the refDataItem of one of its own list's listGroup elements.
 */
public class ListColumnRowSpanRemover implements UpgradePipelineElement {

	/**
	 * Comments out listColumnRowSpan elements of a list whose data item is not
	 * one of the list's group data items.
	 */
	static class SpanFinder implements DomWalker.Examiner
	{

		public SpanFinder(
				Set<String> groupNames,  
				Element list, 
				UpgradeSessionContext upgradeSession) {
			this.groupNames = groupNames;
			listElement = list;
			this.upgradeSession = upgradeSession;
		}

		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException {
	        final String name = XmlUtils.getName(elem);
            if (name.equals(ReportSpecification40._listColumnRowSpan))
            {
            	//check that the dataItem of the row span is one of the list's group data items
            	String dataItem = elem.getAttribute(ReportSpecification40._refDataItem);
            	// A list without listGroups gives an empty set, so every row span in it is
            	// commented out.
            	if (!groupNames.contains(dataItem))
                {
            		//this dataItem isn't grouped in the list, so its invalid
            		//create a user note and comment out/remove this element
            		MessageTemplate message = RspecUpgradeMessage.RSU_SPC_LIST_COLUMN_ROW_SPAN_NOT_GROUPED(dataItem);
    	            try
    	            {
    	                upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_WARNING, message);
    	            }
    	            catch (UpgradeException e)  
    	            {throw new XmlException(e);}
    	            upgradeSession.getXmlCommentOutTool().commentOutNode(elem, message);

                    // Stops the walk from descending into the node just commented out.
                    return DomWalker.SearchOrder.siblingsOnly;

                }
                
            }
            
            // Skips any nested element with refQuery; the outer loop reaches nested lists itself.
            // The scanned list is excluded so its own refQuery does not end the scan.
            if(elem != listElement && elem.hasAttribute(ReportSpecification40._refQuery))
                //Don't go into sublists - they will have their own list column span elements
                return DomWalker.SearchOrder.siblingsOnly;		
            
            return DomWalker.SearchOrder.proceed;
		}

		private Set<String> groupNames;
		private Element listElement;
		private UpgradeSessionContext upgradeSession;
	}
	

    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
	    throws UpgradeException {
		
		if (origSpec == null)
			return origSpec;
       
		//Scan each list and comment out any listColumnRowSpan that does not 
		//reference a dataItem of a <listGroup> element.
    	Element layouts;
    	try {
    		layouts = PathWalker.getC8LayoutsElement(origSpec);
    	} catch (XmlException e) {
    	   UpgradeException.throwNestedException(e);
		   // Java's definite-assignment rule needs layouts assigned or control to leave here; this
		   // throw ensures the latter.
		   throw new UpgradeInternalErrorException();
    	}
		
		if(layouts == null)
		    return origSpec;
         
        // Includes lists nested at any depth, in document order, each given its own pass with its
        // own group names.
        NodeList lists = layouts.getElementsByTagNameNS(ReportSpecification40.targetNamespace, ReportSpecification40._list);
        int nbLists = lists.getLength();
        for (int listNb = 0; listNb < nbLists; listNb++)
        {
            Element list = (Element)lists.item(listNb);
        
            //create a set of the dataItem names from the listGroup elements
            Set<String> groupNames = new HashSet<String>();
            Element listGroups = XmlUtils.getFirstChildElementByName(list,ReportSpecification40._listGroups);
            if(listGroups != null) {
                // Collects listGroup elements at any depth under listGroups.
                NodeList listGroupList = listGroups.getElementsByTagNameNS(ReportSpecification40.targetNamespace, ReportSpecification40._listGroup);
                int nbListGroups = listGroupList.getLength();
                for (int listGroupNb = 0; listGroupNb < nbListGroups; listGroupNb++)
                {
                    Element listGroup = (Element)listGroupList.item(listGroupNb);
                    final String dataItem = listGroup.getAttribute(ReportSpecification40._refDataItem);
                    groupNames.add(dataItem);
                }
            }
            
            SpanFinder finder = new SpanFinder(groupNames, list, upgradeSession);
            
            try {            
                // Top-down, so a row span is judged and commented out before its children would be
                // visited.
                DomWalker.topDownWalkElements(list, finder);
            } catch (XmlException ex) {
               UpgradeException.throwNestedException(ex);
            }

        }
        
		return origSpec;
	}
}
