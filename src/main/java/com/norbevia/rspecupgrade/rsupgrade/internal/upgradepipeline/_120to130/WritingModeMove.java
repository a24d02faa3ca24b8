package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._120to130;

import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WritingModeMove implements UpgradePipelineElement {
    
    /**
     * Maps every prefix to ReportSpecification120's namespace, so "ns" in the expressions below
     * always means that namespace. getPrefixes returns null, so nothing here may iterate prefixes.
     */
    private static class NSResolver implements NamespaceContext {

        @Override
        public String getNamespaceURI(String prefix) {
            return ReportSpecification120.targetNamespace;
        }

        @Override
        public String getPrefix(String namespaceURI) {

            return NS_PREFIX;
        }

        @Override
        public Iterator getPrefixes(String namespaceURI) {
            return null;
        }
      
    }
    
   	private static final String NS_PREFIX = "ns";
	/**
	 * Matches "writing-mode:" with optional whitespace, then "tb-rl" and any trailing semicolons,
	 * ignoring case. For example, "color:red;writing-mode: tb-rl;" becomes "color:red;".
	 */
	private static final Pattern writingModeTbRlPattern = Pattern.compile("writing-mode:\\s*tb-rl\\s*[;]*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	/**
	 * Only the property name is matched, so an existing writing-mode on a text item is kept
	 * whatever its value. The pattern text is also reused below as the literal "writing-mode:"
	 * prefix.
	 */
	private static final Pattern writingModePattern = Pattern.compile("writing-mode:", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	
	/* 
	   Pseudo code:
		- Look for CSS element in one of the following contexts:
	  		- //ns:listColumnBody/ns:style
	  		- //ns:listColumnTitle/ns:style
	  		- //ns:rowCell/ns:style
	  	    - //ns:crosstabSpacer/ns:style	
	  		- //ns:crosstabNodeMember/ns:style
	  		- //ns:crosstabFactCell/ns:style
	  		- //ns:crosstabIntersections/ns:style
	  		- //ns:crosstabCorner/ns:style
	  		- //ns:repeaterTableCell/ns:style
	  		- //ns:tableCell/ns:style
	  	- for each match, check for a "writing-mode:tb-rl" 
	  	- if a attribute that writing mode definition in the match, delete it 
	    - iterate over all textItems children elements of elements in (${style_context}/../../ns:contents/ns:textItem)  	 
	    - For each textItem:
	    - check for style/CSS children nodes - create it if needed. With the exception of the element who matched the XPath, all other elements must exist.
	    - append ";writing-mode:tb-rl" to the existing value if needed (if not, create the attribute)
	*/
	
    public WritingModeMove() {
    	// this is intentionally empty.
    }
    

    @Override
    public org.w3c.dom.Document upgrade(org.w3c.dom.Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        XPathFactory factory = XPathFactory.newInstance();
		XPath xpath = factory.newXPath();
		xpath.setNamespaceContext(new NSResolver());
		try {

			XPathExpression xpElementCSS = xpath.compile("//ns:listColumnBody/ns:style/ns:CSS"
					+ "|//ns:listColumnTitle/ns:style/ns:CSS"
					+ "|//ns:rowCell/ns:style/ns:CSS"
					+ "|//ns:crosstabSpacer/ns:style/ns:CSS"
					+ "|//ns:crosstabNodeMember/ns:style/ns:CSS"
					+ "|//ns:crosstabFactCell/ns:style/ns:CSS"
					+ "|//ns:crosstabIntersections/ns:style/ns:CSS"
					+ "|//ns:crosstabCorner/ns:style/ns:CSS"
					+ "|//ns:repeaterTableCell/ns:style/ns:CSS"
					+ "|//ns:tableCell/ns:style/ns:CSS");
			
			// From a CSS node, goes up through style to the cell and then down to the textItem
			// children of its contents.
			XPathExpression xpTextItem = xpath.compile("../../ns:contents/ns:textItem");
			XPathExpression xpStyle = xpath.compile("./ns:style");
			XPathExpression xpCSS = xpath.compile("./ns:CSS");
			XPathExpression xpChildren = xpath.compile("./*");
			
			NodeList nodeList = (NodeList)xpElementCSS.evaluate(origSpec.getDocumentElement(), XPathConstants.NODESET);
			
			for (int index = 0; index < nodeList.getLength(); ++index) {
				Element cellCSS = (Element) nodeList.item(index);
				String value = cellCSS.getAttributeNS(null, ReportSpecification120._value);
				
				if (value != null) {
					Matcher matcher = writingModeTbRlPattern.matcher(value);
					
					// One match is enough to act on. The replaceAll below strips every occurrence,
					// so a value holding only the writing mode becomes empty.
					if (matcher.find()) {
						// found a cell with writing-mode:tb-rl
						// - remove the existing style
						// - push it down to all children textItems
						// - if there is no other CSS elements, remove the CSS
						// - if there is no other styles elements, remove the style					
						String newValue = matcher.replaceAll("");
						
						// first we gather all textItem children of all the siblings
						// we are using a XPath expression to ensure finding those style elements for BlockText
						NodeList contents = (NodeList) xpTextItem.evaluate(cellCSS, XPathConstants.NODESET);
						
						// change the style of parent
						if (newValue.isEmpty() && cellCSS.getParentNode() != null) {
							// if the value is empty, we will remove the css element
							// but if we remove the CSS element, we also have to clean
							// up
							
							Element styleElem = (Element)cellCSS.getParentNode();
							// The text items were gathered before this removal because a detached
							// cellCSS can no longer reach the cell through ../..
							styleElem.removeChild(cellCSS);
							
							NodeList children = (NodeList) xpChildren.evaluate(styleElem, XPathConstants.NODESET);
							
							if (children.getLength() == 0 && styleElem.getParentNode() != null) {
								styleElem.getParentNode().removeChild(styleElem);
							}
						}
						else {
							// The leftover text, e.g. "color:red;", replaces the old value.
							cellCSS.setAttributeNS(null,  ReportSpecification120._value, newValue);
						}
											
						// update each child textItem
						for (int nChild = 0; nChild < contents.getLength(); ++nChild) 
						{
							Element child = (Element) contents.item(nChild);
							
							// An existing style or CSS element is reused. Only the first match is
							// taken, and one is created only when none exists.
							Element style = (Element)xpStyle.evaluate(child, XPathConstants.NODE);   // will return null for those not present
							if (style == null) {
								// we will create a style element
								style = origSpec.createElementNS(ReportSpecification120.targetNamespace, ReportSpecification120._style);
								
								// add the node in the document
								// we have a textItem node by construction so all is good.
								child.appendChild(style);
							}
							
							Element css = (Element)xpCSS.evaluate(style, XPathConstants.NODE);  // will return null for those not present
							if (css == null) {
								css = origSpec.createElementNS(ReportSpecification120.targetNamespace, ReportSpecification120._CSS);
								// we have a style node by construction so all is good.
								style.appendChild(css);
							}
							
							// check for an existing value to append
							String cssValue = css.getAttributeNS(null,  ReportSpecification120._value);
														
							if (cssValue == null || cssValue.isEmpty()) {
								// There is no trailing semicolon, so a later append that starts
								// with ";" stays well formed.
								cssValue = writingModePattern.pattern() + "tb-rl"; // don't add the semicolon
							}
							else {
								Matcher writingMatcher = writingModePattern.matcher(cssValue);
								
								// An existing writing-mode on the text item wins over the cell's
								// tb-rl. For example, "color:blue" becomes
								// "color:blue;writing-mode:tb-rl".
								if (!writingMatcher.find()) {
									// did not find a "writing-mode" value already so add it
									cssValue += ";" + writingModePattern.pattern() + "tb-rl";
								}
								
								// otherwise leave cssValue alone
							}
							
							css.setAttributeNS(null,  ReportSpecification120._value, cssValue);
						}
					}
					
					// otherwise we leave the Style alone
				}
								
			}
			
		} catch (XPathExpressionException e) {

			// Edits made before an XPath failure remain in origSpec.
			UpgradeException.throwNestedException(e);
		}
    
        // The document is changed in place and returned.
        return origSpec;
    }

}
