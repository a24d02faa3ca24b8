package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Pipeline step that removes the class attribute from every element under the layouts. Its value
 * becomes the refStyle of a new defaultStyle placed first in style/defaultStyles. A class value X
 * yields a defaultStyle whose refStyle is X. A second run finds no class attributes and changes
 * nothing.
 */
public class MoveClassAttributeToStyle implements UpgradePipelineElement {

    /**
     * This method replaces class attributes in the layouts with a defaultStyle
     * reference placed first in the element's style/defaultStyles.
     * 
     * @param reportSpec
     *            the report specification to be updated.
     * @param upgradeSession
     *            the current upgrade session.
     * @throws UpgradeException
     */
    private Document classAttributes(Document reportSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException
    {
    	try
    	{
    		Element layouts = PathWalker.getC8LayoutsElement(reportSpec);
    		if(layouts == null) {
    	        //Return if there no layouts element to update
    			return reportSpec;
    		}
    		
    		final class Examiner implements DomWalker.Examiner
    		{
                @Override
                public DomWalker.SearchOrder examine(Element elem) throws XmlException
                {
                	//if this element has a class attribute
                	if(elem.hasAttribute(ReportSpecification30._class)) {
                		//reference the class attribute value from a new defaultStyle element 
                		//in the style of elem.
                		String classValue = elem.getAttribute(ReportSpecification30._class);
                		// Existing style and defaultStyles elements are reused, so references
                		// already there keep their order behind the new one.
                		Element style = XmlUtils.getOrCreateChildElementByName(elem,ReportSpecification40._style);
                		Element defaultStyles = XmlUtils.getOrCreateChildElementByName(style,ReportSpecification40._defaultStyles);
                		Element defaultStyle = XmlUtils.createElement(reportSpec, ReportSpecification40._defaultStyle);
                		defaultStyle.setAttribute(ReportSpecification40._refStyle, classValue);
                		// When defaultStyles is empty this is null, and insertBefore then appends,
                		// per DOM. A leading text node also ends up after the new element.
                		Node firstChild = defaultStyles.getFirstChild();
                		//insert the default style before the first child,and there for the first style element
                		defaultStyles.insertBefore(defaultStyle, firstChild);
                		//remove class attribute from elem
                		elem.removeAttribute(ReportSpecification30._class);
                    }
                	
                	return DomWalker.SearchOrder.proceed;
                }
    		}
    		
    		Examiner examiner = new Examiner();
    		
    		// Bottom-up walk, so child elements are converted before their parents.
    		DomWalker.bottomUpWalkElements(layouts, examiner);	
    		
    	} catch (XmlException ex) {
           UpgradeException.throwNestedException(ex);
    	}
		
        return reportSpec;
    }

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
			throws UpgradeException {
		return classAttributes(origSpec, upgradeSession);
	}
}
