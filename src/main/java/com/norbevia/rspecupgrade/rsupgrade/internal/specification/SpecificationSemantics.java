/*
 * Classifies layout elements by their query binding, using the element and attribute names from
 * ReportSpecification20.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.specification;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import org.w3c.dom.Element;

public class SpecificationSemantics
{

	/**
	 * Returns true only when the element has a refQuery attribute and XmlUtils.getName gives
	 * pageSet, page, list, repeater or repeaterTable; any other name, or a missing refQuery, gives
	 * false. A null element throws NullPointerException at hasAttribute.
	 */
	public static boolean isListQuery(Element layoutElement)
	{
		// Determine if the query reference of the layout element is a list query
		boolean isListQuery = false;
		
		if( layoutElement.hasAttribute(ReportSpecification20._refQuery) )
		{
			String layoutElementName = XmlUtils.getName(layoutElement);
			
			if (layoutElementName.equals(ReportSpecification20._pageSet)) 
			{
				isListQuery = true;
			}
			else if (layoutElementName.equals(ReportSpecification20._page)) 
			{
				isListQuery = true;
			} 
			else if (layoutElementName.equals(ReportSpecification20._list)) 
			{
				isListQuery = true;
			}
			else if (layoutElementName.equals(ReportSpecification20._repeater)) 
			{
				isListQuery = true;
			}
			else if (layoutElementName.equals(ReportSpecification20._repeaterTable)) 
			{
				isListQuery = true;
			}	
		}
		return isListQuery;
	}
	
	
}
