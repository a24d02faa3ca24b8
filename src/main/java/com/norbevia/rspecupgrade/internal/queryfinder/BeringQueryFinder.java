package com.norbevia.rspecupgrade.internal.queryfinder;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.RefDataItem;
import com.norbevia.rspecupgrade.internal.io.NodeListListImpl;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Finds the query that a layout element draws from. It walks up from the element to the nearest
 * element carrying a refQuery attribute, then matches by name against query elements under
 * report/queries.
 */
public class BeringQueryFinder implements QueryFinder {

	public BeringQueryFinder() {
		
	}
	
    /**
     * Returns the query element that the given layout element
     * is in the scope of. Returns null if there is not query in scope.
     * @param layoutElement
     * @return
     */
    public static Element findQuery(Element layoutElement) 
    {
        String queryName = findQueryName(layoutElement);
        if(queryName == null)
            return null;
        Document document = layoutElement.getOwnerDocument();
        Element report = XmlUtils.getFirstChildElementByName(document,
                ReportSpecification20._report);
        Element queries = XmlUtils.getFirstChildElementByName(report, 
                ReportSpecification20._queries);
        if ( queries == null)
            return null;
        Element query = XmlUtils.getFirstChildElementByNameWithAttributeValue(
                queries, 
                ReportSpecification20._query,
                ReportSpecification20._name,
                queryName);
        return query;
        
    }
    /**
     * Finds the refQuery element for the given layout element (or 
     * container element). Similar to findQueryName except rather 
     * than returning just the name attribute value it will return
     * the element itself. This is useful if the caller needs some
     * other attribute value as well (such as an identifier). 
     * @param layoutElement Element to search
     * @return the refQuery element for the given layout element. Null 
     * if there isn't one.
     */
    public static Element findRefQueryElement (Element layoutElement)
    {
        if(layoutElement == null)
            return null;
        if(layoutElement.hasAttribute(ReportSpecification20._refQuery))
            return layoutElement;
        Node parent = layoutElement.getParentNode();
        // The search stops at the document node, so an element with no refQuery at or above it
        // yields null.
        if(parent.getNodeType() != Node.ELEMENT_NODE)
            return null;
        layoutElement = (Element)parent;
        return findRefQueryElement(layoutElement);
    }
    
    // Find the refQuery element that matches name.
    // if there isnt one return null.
    public static Element findRefQueryElement ( Element layoutElement, String name )
    {
        while ( layoutElement != null )
        {
            Element refQueryElem = findRefQueryElement(layoutElement);
            if ( refQueryElem == null )
                return null; // nothing in scope
            String queryName = refQueryElem.getAttribute(ReportSpecification20._refQuery);
            if ( queryName.equals(name) )
                return refQueryElem;
            // Continues from above the element just tested. Starting from refQueryElem itself
            // would find it again and loop forever.
            layoutElement = XmlUtils.getParentElement(refQueryElem);
        }
        return null;
    }
    
    /**
     * Searches for the nearest parent element with a ref query attribute and checks
     * to see if the query can resolve the dataItem passed in. If not it goes to
     * refQuery above it and so on until the root element of the document.
     * @param layoutElement
     * @param refDataItem
     * @return
     */
    public Element findRefQueryElementForDataItem(Element layoutElement, String refDataItem) 
    {
        Element refQueryElem = findRefQueryElement(layoutElement);
        
        if(refQueryElem == null)
            return null;
        
        String queryName = refQueryElem.getAttribute(ReportSpecification20._refQuery);
        Document reportSpec = layoutElement.getOwnerDocument();
        
        // A refQuery naming a query that does not exist ends the search with null; outer scopes
        // are not tried.
        Element query = findQueryElement(reportSpec, queryName);
        if(query == null)
            return null;
        
        if(queryContainsDataItem(query, refDataItem)) 
        {   
            return refQueryElem;
        }
        else
        {
            //Recursive call
            Node parent = refQueryElem.getParentNode();
            if(!(parent instanceof Element))
                return null;
            Element parentElement = (Element) parent;
            return findRefQueryElementForDataItem(parentElement, refDataItem);
        }
            
    }
    
    public static String findQueryName(Element layoutElement) 
    {
        Element refQueryElement = findRefQueryElement(layoutElement);
        if(refQueryElement == null)
            return null;
        String refQuery = refQueryElement.getAttribute(ReportSpecification20._refQuery);
        return refQuery;
    }
   
    /**
     * A qualified reference matches only the query with that name. An unqualified reference
     * matches on data item name alone.
     */
    public static boolean queryContainsDataItem(Element query, NameExpression refDataItem)
    {
        String refQuery = refDataItem.getQueryName();
        if(refQuery != null) 
        {
            String queryName = query.getAttribute(ReportSpecification20._name);
            if(!queryName.equals(refQuery))
                return false;   
        }
        String dataItem = refDataItem.getDataItem();
        return queryContainsDataItem(query, dataItem);
    }
        
    /**
     * Only the first selection child is searched, and the data item name must match exactly.
     */
    public static boolean queryContainsDataItem(Element query, String dataItem) 
    {
        Element selection = XmlUtils.getFirstChildElementByName(
                query,
                ReportSpecification20._selection);
        Element dataItemElement = XmlUtils.getFirstChildElementByNameWithAttributeValue(
                selection, 
                ReportSpecification20._dataItem,
                ReportSpecification20._name,
                dataItem);
        if (dataItemElement != null) 
        {
            return true;
        }
        return false;
    }
    
    public String findQueryName(Element elem, String dataItem) 
    {
        Element refQueryElem = findRefQueryElementForDataItem(elem, dataItem);
        if(refQueryElem == null)
            return null;
        else
            return refQueryElem.getAttribute(ReportSpecification20._refQuery);
    }
    
    public static Element findQueryElement(Document reportSpec, String queryName) {
        Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification20._report);
        Element queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._queries);
        if ( queries == null)
            return null;
        Element query = XmlUtils.getFirstChildElementByNameWithAttributeValue(
                queries, 
                ReportSpecification20._query,
                ReportSpecification20._name,
                queryName);
        return query;
    }
    
    
    /**
     * Applies the same matching rules as the NameExpression overload, for a RefDataItem.
     */
    public static boolean queryContainsDataItem(Element query, RefDataItem refDataItem)
    {
        String refQuery = refDataItem.getQueryName();
        if(refQuery != null) 
        {
            String queryName = query.getAttribute(ReportSpecification20._name);
            if(!queryName.equals(refQuery))
                return false;   
        }
        String dataItem = refDataItem.getDataItem();
        Element selection = XmlUtils.getFirstChildElementByName(
                query,
                ReportSpecification20._selection);
        Element dataItemElement = XmlUtils.getFirstChildElementByNameWithAttributeValue(
                selection, 
                ReportSpecification20._dataItem,
                ReportSpecification20._name,
                dataItem);
        if (dataItemElement != null) {
            return true;
        }
        return false;
    }
    
    /**
     * The context element itself is tested first, then each enclosing refQuery scope in turn.
     */
    public boolean isQueryInScope(String queryName, Element context) {
        // Context is the element to search searching from.
        while(context!=null){
            //Is this element true in scope?
            if(context.hasAttribute(ReportSpecification20._refQuery)) {
                String refQuery = context.getAttribute(ReportSpecification20._refQuery);
                if(queryName.equals(refQuery))
                    return true;           
            }
            // Move up to the enclosing refQuery scope
            Node parent = context.getParentNode();
            if(!(parent instanceof Element)) {
                context=null;
                continue;
            }
            Element parentElement = (Element) parent;
            // Jumps straight to the next ancestor carrying refQuery. If there is none, context
            // becomes null and the loop ends.
            context = findRefQueryElement(parentElement);
        }
        return false;
        
    }
    
    // Go through the all the queries' selection list for dataItems and
    // if you find one make sure its the only one.
    public String findUniqueQueryWithDataItem(Document document, String refDataItem) {
        Element report = XmlUtils.getFirstChildElementByName(document, ReportSpecification20._report);
        Element queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._queries);
        if ( queries == null)
            return null;
        String result = null;

        // For each of the queries try and find the given data item in the selection list.
        for (Node child = queries.getFirstChild(); child != null; child = child.getNextSibling()) 
        {
            if(!(child instanceof Element))
                continue;
            Element childElement = (Element)child;
            if (XmlUtils.getName(childElement).equals(ReportSpecification20._query)) 
            {
                // If you already found it once then search is over (aka a unique query doesnt exist).
                if (queryContainsDataItem(childElement, refDataItem))
                {	
                	// A second match means no unique query exists.
                	if( result != null)
                		return null;
                    result = childElement.getAttribute(ReportSpecification20._name);

                }
            }
        }
        return result;
    }
    
    /**
     * Finds children queries for a given tab card, page, drillThrough 
     * container.
     * @param elem
     * @return
     */
    public static NodeList findChildQueries(Element elem)
    {
        NodeListListImpl result = new NodeListListImpl();
        
        // Search each of the children with this particular method. --This is the reason
        // for the -helper- function.
        for (Node child = elem.getFirstChild(); child != null; child = child
                .getNextSibling()) 
        {
            if(!(child instanceof Element))
                continue;
            Element childElement = (Element)child;
            findSelfOrChildQueries(childElement, result);
        }
        return result;
    }
    
    // Walks children (including self) and adds all elements with ref queries to result.
    private static void findSelfOrChildQueries (Element elem, NodeListListImpl result)
    {
        // Descent stops at a match, so inner scopes are left out.
        if ( elem.hasAttribute(ReportSpecification20._refQuery))
                        result.add(elem);
        else
        {
            for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) 
            {
                if(!(child instanceof Element))
                    continue;
                Element childElement = (Element)child;
                findSelfOrChildQueries(childElement, result);
            }
        }
    }
    /**
     * Collects every originalRefQuery value in the subtree, elem included, with duplicates
     * collapsed. Unlike findChildQueries, it also descends below matching elements.
     */
    public static Set<String> findReferencedOriginalQueryNames (Element elem)
    {
    	HashSet<String> result = new HashSet<String>();
    	findReferencedOriginalQueryNames ( elem, result );
    	return result;
    }
    
    private static void findReferencedOriginalQueryNames (Element elem, Set<String> result)
    {
    	if (elem.hasAttribute ("originalRefQuery") )
    	{
    		result.add( elem.getAttribute ("originalRefQuery") );
    	}
        for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) 
        {
            if(!(child instanceof Element))
                continue;
            Element childElement = (Element)child;
            findReferencedOriginalQueryNames(childElement, result);
        }
    }
}
