/*
 * Converts each factCellStyle element under the layouts element into a factCell element, working
 * on the given DOM in place; when the parent already holds a factCell, the factCellStyle is
 * commented out instead. A local Examiner, run by DomWalker.bottomUpWalkElements over the layouts
 * subtree, does the conversion, and afterwards the intermediate document is written under the
 * label bseFactCellStyle. upgrade returns the same Document it received. An XmlException from the
 * walk or the write is passed to UpgradeException.throwNestedException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FactCellStyleToFactCell implements UpgradePipelineElement {

    private void factCellStyle(Document reportSpec, UpgradeSessionContext upgradeSession ) 
    throws UpgradeException
    {
    	try
    	{
        	//find the layouts element
    		Element layouts = PathWalker.getC8LayoutsElement(reportSpec);
    		if (layouts == null)
    		    return;
    		
    		final class Examiner implements DomWalker.Examiner
    		{
                private void factCellStyleFixup(Element factCellStyle) throws XmlException
                {
                    //go up to the containing node and look for an existing factCell element
                    Element parent = XmlUtils.getParentElement(factCellStyle);
                    // A factCellStyle with no parent element is left unchanged.
                    if (parent != null)
                    {
                    	// Only the first factCell child is checked, and its presence alone decides
                    	// between the two branches.
                    	Element factCell = XmlUtils.getFirstChildElementByName(parent, ReportSpecification40._factCell);
                    	// If a parent holds two factCellStyle children and no factCell, the first
                    	// one converted becomes a factCell, so the second takes this branch and is
                    	// commented out when the walk reaches it.
                    	if (factCell != null)
    	                {
    	                   // There is already a factcell - add note and comment out factCellStyle
    	                   MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_FACTCELL_AND_FACTCELLSTYLE_PRESENT();
    	                   // examine may only declare XmlException, so an UpgradeException from
    	                   // adding the note goes through XmlException.throwNestedException.
    	                   try
                           { upgradeSession.getUpgradeNotes().addUpgradeNote(factCellStyle, Message.SEVERITY_WARNING, msg); }
                           catch (UpgradeException e)
                           { XmlException.throwNestedException(e); }
    	                   
    	                   upgradeSession.getXmlCommentOutTool().commentOutNode(factCellStyle, msg);
    	                   
    	                }
                    	else
                    	{
                    		//create new factCell element and reparent attributes, children and parent
                    		factCell = XmlUtils.createElement(reportSpec, ReportSpecification40._factCell);
                    		// Attributes are copied and children moved before replaceChild, so the
                    		// new factCell takes the old element's position with all its content.
                    		XmlUtils.copyAttributes(factCell, factCellStyle);
                    		XmlUtils.moveChildren(factCell, factCellStyle);
	                		parent.replaceChild(factCell, factCellStyle);
                    	}
                    }
                }
                
                @Override
                public DomWalker.SearchOrder examine(Element elem) throws XmlException
                {
                	String name = XmlUtils.getName(elem);
                	// Elements are matched by the ReportSpecification30 name, so factCell elements
                	// created here are not matched again.
                	if(name.equals(ReportSpecification30._factCellStyle)) {
                		factCellStyleFixup(elem);
                    }
                	
                	return DomWalker.SearchOrder.proceed;
                }
    		}
    		
    		//retrieve factCellStyle objects in the layouts and reparent elements into new factCell
    		Examiner examiner = new Examiner();
    		
    		DomWalker.bottomUpWalkElements(layouts, examiner);	
    		// This write is skipped when there is no layouts element, because of the early return
    		// above.
    		XmlUtils.writeIntermediateDocument(reportSpec, "bseFactCellStyle", upgradeSession.getConfiguration());
    		
    	} catch (XmlException ex) {
           UpgradeException.throwNestedException(ex);
    	}
    }
    
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
	    throws UpgradeException {
		factCellStyle(origSpec, upgradeSession);
		return origSpec;
	}

    
}
