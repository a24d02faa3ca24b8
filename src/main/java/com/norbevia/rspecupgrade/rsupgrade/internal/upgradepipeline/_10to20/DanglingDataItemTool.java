/*
 * Finds data items whose query is not in scope at a layout element and repairs them by putting a
 * refQuery attribute on a suitable ancestor. The public fix methods get candidate Baltic query
 * names either from queries referenced on the enclosing page that contain the item, or from the
 * prompt layout's layoutRefQuery. They translate those names through aliasMap and hand the
 * resulting Bering names to the fixWith methods. Those methods climb toward the root looking for
 * an element that is missing a refQuery and whose master-detail children survive the change. Each
 * outcome is recorded both as an upgrade note and as an XML comment inserted at the affected
 * element.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.algorithms.AlgorithmException;
import com.norbevia.rspecupgrade.internal.algorithms.Filter;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.internal.xml.NodeListIterator;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.SpecificationSemantics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DanglingDataItemTool 
{	
	/**
	 * Translates Baltic query names into Bering names; it is read only in
	 * mapBalticQueriesToBeringQueries.
	 */
	private AliasMap aliasMap;
	
	/**
	 * Pairs the element that would receive the refQuery attribute with the Bering query name to
	 * write there.
	 */
	private class Fix
	{
		Element fixLocation;
		String beringQueryName;
		Fix(Element location, String queryName)
		{
			fixLocation = location;
			beringQueryName = queryName;
		}
	}
		
	public DanglingDataItemTool(AliasMap aliasMap)
	{
		this.aliasMap = aliasMap;		
	}
	
	/**
	 * A qualified item (query name present) is dangling when that query is not in scope at
	 * context; an unqualified item falls back to the string overload.
	 */
	public boolean isDangling(NameExpression dataItem, Element context) 
	{		
		BeringQueryFinder beringQueryFinder = new BeringQueryFinder();
		String queryName = dataItem.getQueryName();
		boolean dangling;
		if(queryName != null)
		{
			dangling = ! beringQueryFinder.isQueryInScope(queryName, context);
		}
		else
		{
			String dataItemName = dataItem.getDataItem();
			dangling = isDangling(dataItemName, context);
		}
		return dangling;
	}
	
	/**
	 * Dangling means no query reachable from context defines the named item.
	 */
	public boolean isDangling(String dataItem, Element context)
	{		
		BeringQueryFinder beringQueryFinder = new BeringQueryFinder();
		String queryName = beringQueryFinder.findQueryName(context, dataItem);
		boolean dangling = (queryName == null);
		return dangling;		
	}
	
	/**
	 * Returns a name only when four checks pass in turn: context lies under promptPages, the
	 * enclosing layout has layoutRefQuery, a query of that name exists in the document, and that
	 * query contains the data item. Otherwise it returns null.
	 */
	private String findPromptingBalticQuery(String dataItemName, Element context)
	{
		if(!isInPromptPage(context))
		{
			return null;
		}
		
		String balticQueryName = getBalticLayoutQueryName(context);
		if(balticQueryName == null)
		{
			return null;
		}
		
		Document reportSpecification = context.getOwnerDocument();
		Element balticQueryElement = BalticQueryFinder.findQueryElement(reportSpecification, balticQueryName);
		if(balticQueryElement == null)
		{
			return null;
		}
		
		if(!BalticQueryFinder.queryContainsDataItem(balticQueryElement, dataItemName))
		{
			return null;
		}
		
		return balticQueryName;		
	}
	
	/**
	 * Used when the data item already names its query, so there is just one candidate and no
	 * ambiguity to report. It returns false, and leaves an error note plus an XML comment at
	 * context, when no safe location exists.
	 */
	private boolean fixWithBeringQueryName(Element context, String beringQueryName,
	                                       String danglingDataItem, UpgradeSessionContext upgradeSession)
	                                       throws UpgradeException
	{
		Element fixLocation = findFixLocation(context, beringQueryName, upgradeSession);
		if(fixLocation == null)
		{
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM(danglingDataItem);
			upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, msg);		
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg); 
			XmlUtils.insertComment(context, translatedMessage);
			return false;
		}		
		
		addQueryReferenceToElement(fixLocation, beringQueryName, upgradeSession);
		return true;
	}
	
	/**
	 * Searches every candidate, not just until the first success. Each search can log
	 * master-detail diagnostics through isSafe. Nothing is changed in the document here; only
	 * locations are collected, in the set's iteration order.
	 */
	private LinkedList<Fix>findFixes(Element context, 
	                                 Set<String> beringQueryNames, 
		                             UpgradeSessionContext upgradeSession)
		                             throws UpgradeException
	{
		LinkedList<Fix> validFixes = new LinkedList<Fix>();
		Iterator<String> iter = beringQueryNames.iterator();
		
		while(iter.hasNext())
		{
			String beringQueryName = iter.next();			
			Element fixLocation = findFixLocation(context, beringQueryName, upgradeSession);
			if(fixLocation != null)
			{
				validFixes.add(new Fix(fixLocation, beringQueryName));
			}			
		}
		
		return validFixes;
	}
	
	/**
	 * Adds one info note and one inserted comment per name in the set, each naming it as an
	 * alternative query that defines the item.
	 */
	private void logDefiningQueries(Element errorLocation, String danglingDataItem, Set<String> beringQueryNames, 
		                           UpgradeSessionContext upgradeSession)
		                           throws UpgradeException
	{
		Iterator<String> iter = beringQueryNames.iterator();
		while(iter.hasNext())
		{
			String alternativeQuery = iter.next();			
			MessageTemplate alternativeQueryMessage =  RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_ALTERNATIVE(alternativeQuery, danglingDataItem);
			upgradeSession.getUpgradeNotes().addUpgradeNote(errorLocation, Message.SEVERITY_INFO, alternativeQueryMessage);
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(alternativeQueryMessage);
			XmlUtils.insertComment(errorLocation, translatedMessage);
		}
	}

	/**
	 * Reports that an ambiguous choice was made, then lists the remaining candidates as
	 * alternatives.
	 */
	private void logAmbiguousQueryUsed(Element fixLocation, 
		                               String beringQueryName, String danglingDataItem,
		                               Set<String> beringQueryNames, 
		                               UpgradeSessionContext upgradeSession)
		                               throws UpgradeException
	{
			MessageTemplate queryUsedMessage = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM_AMBIGUOUS_REFQUERY_USED(beringQueryName, danglingDataItem);
			upgradeSession.getUpgradeNotes().addUpgradeNote(fixLocation, Message.SEVERITY_ERROR, queryUsedMessage);						
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(queryUsedMessage);
			XmlUtils.insertComment(fixLocation, translatedMessage);
			// This mutates the caller's set, so the chosen name is not listed again as an
			// alternative.
			beringQueryNames.remove(beringQueryName);
			logDefiningQueries(fixLocation, danglingDataItem, beringQueryNames, upgradeSession);	
	}
	
	/**
	 * Applies at most one fix and then reports based on how many candidates there were. Example:
	 * candidates {A, B}, both with safe locations; the set is a TreeSet, so A comes first and is
	 * applied, A is reported as used, and B is listed as an alternative. Returns true when a
	 * reference was added.
	 */
	private boolean fixWithBeringQueryNames(Element context, 
		                                    Set<String> beringQueryNames, 
		                                    String danglingDataItem,
		                                    UpgradeSessionContext upgradeSession)
		                                    throws UpgradeException
	{		
		// Locations for all candidates are found before any reference is added, so applying the
		// first fix does not affect which locations the others find.
		LinkedList<Fix> validFixes = findFixes(context, beringQueryNames, upgradeSession);
		
		Fix fix = null;
		if(!validFixes.isEmpty())
		{
		    // Only the first valid fix is applied; later ones are used only for reporting the
		    // count.
		    fix = validFixes.getFirst();
		    addQueryReferenceToElement(fix.fixLocation, fix.beringQueryName, upgradeSession);			
		}
		
		// No candidate query contains the item, so the generic dangling error is reported.
		if(beringQueryNames.size() == 0)
		{
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM(danglingDataItem);
			upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, msg);		
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg); 
			XmlUtils.insertComment(context, translatedMessage);
		}
		else if(beringQueryNames.size() == 1)
		{
			// One candidate with no safe location gets a more specific error naming that query.
			// One candidate that was fixed produces no note.
			if(fix == null)
			{
				String beringQueryName = beringQueryNames.iterator().next();
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM_REFQUERY_LOCATION_NOT_FOUND(beringQueryName, danglingDataItem);				
				upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, msg);		
				String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg); 
				XmlUtils.insertComment(context, translatedMessage);
			}
		}
		else 
		{
			// Several candidates: either report which one was used, or report the item as dangling
			// and list every candidate.
			if(fix != null)
			{
				//Multiple matches. Fix first one. 
				logAmbiguousQueryUsed(fix.fixLocation, fix.beringQueryName, danglingDataItem, beringQueryNames, upgradeSession);
			}
			else
			{
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM(danglingDataItem);
				upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, msg);		
				String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg); 
				XmlUtils.insertComment(context, translatedMessage);
				logDefiningQueries(context, danglingDataItem, beringQueryNames, upgradeSession);
			}
		}
		// true exactly when a refQuery attribute was written.
		return (fix != null);
	}
	
	/**
	 * Two Baltic names that map to the same Bering name collapse into one entry. The TreeSet also
	 * fixes the order in which findFixes tries the candidates.
	 */
	private Set<String> mapBalticQueriesToBeringQueries(Set<String> balticQueries)
	{
		Set<String> beringQueries = new TreeSet<String>(); 
		Iterator<String> iter = balticQueries.iterator();
		while(iter.hasNext())
		{
			String balticQueryName = iter.next();
			String beringQueryName = aliasMap.getNewQueryName(balticQueryName);
			beringQueries.add(beringQueryName);
		}		
		return beringQueries;
	}
	
	private boolean fixWithBalticQueryNames(Element context,
	                                        Set<String> balticQueryNames, 
	                                        String danglingDataItem,
	                                        UpgradeSessionContext upgradeSession)
	                                        throws UpgradeException
	{			
		Set<String> beringQueryNames = mapBalticQueriesToBeringQueries(balticQueryNames);		
		boolean result = fixWithBeringQueryNames(context, beringQueryNames, danglingDataItem, upgradeSession);	
		return result;
	}
	
	/**
	 * A page with exactly one matching query is taken as-is. With zero or several, a prompt layout
	 * query, if one applies, overrides the page result as a single candidate. Otherwise the page
	 * set is returned, which may be empty or ambiguous.
	 */
	private Set<String> findBalticQueryNames(String dataItemName, Element context) 
	{
		Set<String> balticQueryNamesForPage = findBalticQueryNamesInCurrentPageForDataItem(context, dataItemName);
		if((balticQueryNamesForPage.size() != 1))
		{
			String promptQueryName = findPromptingBalticQuery(dataItemName, context);
			if(promptQueryName != null)
			{
				HashSet<String> result = new HashSet<String>(1);
				result.add(promptQueryName);
				return result;
			}
		}
		return balticQueryNamesForPage;
	}
	
	/**
	 * Entry point for an unqualified item name; returns true when a refQuery attribute was added
	 * somewhere above context.
	 */
	public boolean fix(String dataItemName, Element context, UpgradeSessionContext upgradeSession)
	                                     throws UpgradeException			                               						                                      
	{			
		Set<String> balticQueryNames = findBalticQueryNames(dataItemName, context);			
		boolean result = fixWithBalticQueryNames(context, balticQueryNames, dataItemName, upgradeSession);	
		return result;
	}
	
	/**
	 * A qualified item goes straight to the single-query path. An unqualified one is handled as a
	 * plain name.
	 */
	public boolean fix(NameExpression beringDataItem, Element context, UpgradeSessionContext upgradeSession)
	                                     throws UpgradeException
	                          		                                     
	{
		String beringQueryName = beringDataItem.getQueryName();
		if(beringQueryName != null)
		{
            // The item text for messages is rendered in the locale of the translated messages so
            // notes read consistently.
            Locale msgLocale = upgradeSession.getTranslatedMessages().getLocale();
            String danglingDataItem = beringDataItem.toString(msgLocale);			
			return fixWithBeringQueryName(context, beringQueryName, danglingDataItem,  upgradeSession);			
		}
		else
		{
			// On this path, messages show only the bare item name, without a query qualifier.
			String dataItemName = beringDataItem.getDataItem();
		    return fix(dataItemName, context, upgradeSession);
		}
	}
	
    private boolean isInPromptPage(Element layoutElement)
	{
		// True when any ancestor is a promptPages element.
		Element promptPagesElement = XmlUtils.getAncestorElement(layoutElement, ReportSpecification20._promptPages);
		return (promptPagesElement != null);
	}
	
	private String getBalticLayoutQueryName(Element beringElement)
	{
		// Reads layoutRefQuery from the nearest layout ancestor; an empty attribute value is
		// returned as an empty string rather than null.
		Element layoutElement = XmlUtils.getAncestorElement(beringElement, ReportSpecification20._layout);
		if(layoutElement.hasAttribute("layoutRefQuery"))
		{
			return layoutElement.getAttribute("layoutRefQuery");
		}
		else
		{
			return null;
		}
	}
		
	/**
	 * Walks from context itself up to the root. It returns the first selectValue,
	 * selectWithSearch, selectWithTree or page element that has no refQuery attribute. Such
	 * elements that already carry refQuery are passed over, and the walk continues upward.
	 */
	public Element findEmptyQueryReference(Element context)
	{
		while(context != null)
		{
			if(!(context.hasAttribute(ReportSpecification20._refQuery)))
			{
				String elemName = XmlUtils.getName(context);
				if(ReportSpecification20._selectValue.equals(elemName) ||
				   ReportSpecification20._selectWithSearch.equals(elemName) ||
				   ReportSpecification20._selectWithTree.equals(elemName) ||
				   ReportSpecification20._page.equals(elemName))
				{
					return context;
				}
			}
			context = XmlUtils.getParentElement(context);
		}
		// Reached only when the walk ran off the root, so this is null.
		return context;
	}
	
	/**
	 * Tries candidate locations from the innermost outward. A candidate that would break
	 * master-detail links is skipped and the search resumes at its parent, so the result is the
	 * nearest safe one. Returns null when candidates run out.
	 */
	public Element findFixLocation(Element context,
		                           String beringQueryName,
		                           UpgradeSessionContext upgradeSession)
		                           throws UpgradeException
	{
		Element fixLocation;
		while(context != null)
		{			
			fixLocation = findEmptyQueryReference(context);
			if(fixLocation == null)
			{
				return null;
			}
			// Diagnostics are requested here, so every rejected candidate leaves notes in the
			// document even when a later one succeeds.
			if(isSafe(fixLocation, beringQueryName, true, upgradeSession))
			{
				return fixLocation;
			}
			context = XmlUtils.getParentElement(fixLocation);			
		}
		return null;
	}
	
	/**
	 * Sets refQuery and also makes sure the element has a propertyList child; an existing
	 * propertyList is left alone.
	 */
	private void setRefQueryAttribute(Element layoutElement, String beringQueryName)
	{		
		layoutElement.setAttribute(ReportSpecification20._refQuery, beringQueryName);
 	   
	    // Add a propertyList child if one does not already exist
	    if(null == XmlUtils.getFirstChildElementByName(layoutElement, ReportSpecification20._propertyList))
	    {
	    	Document beringDoc = layoutElement.getOwnerDocument();
	    	// Created in the target namespace so the new child matches the specification's other
	    	// elements.
	    	Element propertyListElement = beringDoc.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._propertyList); 		
	    	layoutElement.appendChild(propertyListElement);
	    }
	}
	
	/**
	 * The condition is true for child query layouts that carry a masterDetailLinks child; these
	 * are the detail children.
	 */
	private LinkedList<Element> filterForMasterDetail(NodeList refQueryElements)
	                                                  throws UpgradeException		                                              
	{
		LinkedList<Element> result = new LinkedList<Element>();
		Filter<Element> filterAlgorithm = new Filter<Element>();
		
		class MasterDetailFilterCondition implements Filter.ConditionTest<Element>
		{
			public boolean evaluate(Element refQueryElement) throws AlgorithmException
			{
				Element masterDetail = XmlUtils.getFirstChildElementByName(refQueryElement, ReportSpecification20._masterDetailLinks);
				return masterDetail != null;
			}
		}			
		try 
		{
			filterAlgorithm.filter(new NodeListIterator(refQueryElements), new MasterDetailFilterCondition(), result);
		} 
		catch (AlgorithmException e) 
		{
			// If throwNestedException returns normally, the AlgorithmException is wrapped so the
			// caller still sees only UpgradeException.
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
		return result;
	}

	/**
	 * The condition is true for elements whose refQuery differs from queryName; a missing
	 * attribute reads as an empty string and counts as different.
	 */
	private LinkedList<Element> filterRefQuery(final String queryName, LinkedList<Element> queryElements)
	                                           throws UpgradeException
	{
		LinkedList<Element> result = new LinkedList<Element>();
		Filter<Element> filterAlgorithm = new Filter<Element>();
		
		class QueryFilterCondition implements Filter.ConditionTest<Element>
		{
			public boolean evaluate(Element queryElement) throws AlgorithmException
			{
				String attrValue = queryElement.getAttribute(ReportSpecification20._refQuery);
				return(! queryName.equals(attrValue));
			}
		}
		
		try 
		{
			filterAlgorithm.filter(queryElements, new QueryFilterCondition(), result);
		} 
		catch (AlgorithmException e) 
		{
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
		return result;
	}
	
	/**
	 * The condition is true for elements that SpecificationSemantics does not class as list
	 * queries.
	 */
	private LinkedList<Element> filterListQueries(LinkedList<Element> queryElements)
	                                              throws UpgradeException
	{
		LinkedList<Element> result = new LinkedList<Element>();
		Filter<Element> filterAlgorithm = new Filter<Element>();
		
		class ListFilterCondition implements Filter.ConditionTest<Element>
		{
			public boolean evaluate(Element refQueryElement) throws AlgorithmException
			{
				return(! SpecificationSemantics.isListQuery(refQueryElement));
			}
		}			
		try 
		{
			filterAlgorithm.filter(queryElements, new ListFilterCondition(), result);
		} 
		catch (AlgorithmException e) 
		{
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
		return result;
	}
	
	/**
	 * One info note and inserted comment per detail child that is not a list, naming the child's
	 * element type.
	 */
	private void logNonListDetail(Element layoutElement, 
	                              String beringQueryName, 
	                              String outerQueryName, 
	                              LinkedList<Element> nonListQueries,
	                              UpgradeSessionContext upgradeSession)
	                              throws UpgradeException
	{
		Iterator<Element> detailIter = nonListQueries.iterator();
		while(detailIter.hasNext())
		{
			Element detailChild = detailIter.next();
			String detailQueryName = detailChild.getAttribute(ReportSpecification20._refQuery); 
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL_NON_LIST(beringQueryName, outerQueryName, detailQueryName, XmlUtils.getName(detailChild));
			upgradeSession.getUpgradeNotes().addUpgradeNote(layoutElement, Message.SEVERITY_INFO, message);
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(message);
			XmlUtils.insertComment(layoutElement, translatedMessage);
		}
	}
	
	/**
	 * One info note and inserted comment per detail child whose query differs from the one being
	 * added.
	 */
	private void logDifferentDetailQueries(Element layoutElement, String beringQueryName, String outerQueryName,  
	                                       LinkedList<Element> differentQueries,
	                                       UpgradeSessionContext upgradeSession)	                                       
	                                       throws UpgradeException
	{
		Iterator<Element> detailIter = differentQueries.iterator();
		while(detailIter.hasNext())
		{
			Element detailChild = detailIter.next();
			String detailQueryName = detailChild.getAttribute(ReportSpecification20._refQuery); 
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DANGLING_DATA_ITEM_MASTER_DETAIL(beringQueryName, outerQueryName, detailQueryName); 
			upgradeSession.getUpgradeNotes().addUpgradeNote(layoutElement, Message.SEVERITY_INFO, message);
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(message);
			XmlUtils.insertComment(layoutElement, translatedMessage);
		}
	}
	
	/**
	 * Safe when no outer refQuery element is found or no child carries master-detail links.
	 * Otherwise every detail child must reference beringQueryName and be a list query. The check
	 * for a differing query runs first, so a child that fails both tests is reported only for the
	 * query mismatch.
	 */
	private boolean isMasterDetailSafe(Element layoutElement, 
	                                   String beringQueryName,	                                  
	                                   boolean logDiagnostics,
	                                   UpgradeSessionContext upgradeSession)
	                                   throws UpgradeException
	{
		Element outerQuery = BeringQueryFinder.findRefQueryElement(layoutElement);
		if(outerQuery == null)
		{
			return true;
		}
		String outerQueryName = outerQuery.getAttribute(ReportSpecification20._refQuery);

		
		// Only child queries with masterDetailLinks matter; other children are ignored by this
		// check.
		NodeList childQueryLayouts = BeringQueryFinder.findChildQueries(layoutElement);
				
		//detail child query selections are represented by master detail elements
		LinkedList<Element> childDetails = filterForMasterDetail(childQueryLayouts);
		if(childDetails.isEmpty())
		{
			return true;
		}
		
		//find and log details for different queries
		LinkedList<Element> differentQueries = filterRefQuery(beringQueryName, childDetails);
		// A detail child that is bound to another query would lose its master once this element
		// takes beringQueryName.
		if(! differentQueries.isEmpty())
		{
			if(logDiagnostics)
			{
				logDifferentDetailQueries(layoutElement, beringQueryName, outerQueryName, differentQueries, upgradeSession);
			}
			return false;
		}
		
		//find and log non-list detail queries 
		LinkedList<Element> nonListQueries = filterListQueries(childDetails);
		if(! nonListQueries.isEmpty())
		{
			if(logDiagnostics)
			{
				logNonListDetail(layoutElement, beringQueryName, outerQueryName, nonListQueries, upgradeSession);
			}
			return false;
		}
		return true;
	}
	
	/**
	 * findFixLocation passes true for logDiagnostics, so any rejection it causes is reported.
	 */
	boolean isSafe(Element layoutElement, String beringQueryName, boolean logDiagnostics, UpgradeSessionContext upgradeSession)
	               throws UpgradeException
	{
		//Determines whether a refQuery attribute may be added to the input element without
		//breaking the master detail relationships of its child queries.
		return isMasterDetailSafe(layoutElement, beringQueryName, logDiagnostics, upgradeSession);
	}

	/**
	 * Run only after isSafe accepted the element, so every detail child here references
	 * beringQueryName and is a list. The master-detail links are lifted from the children onto the
	 * element that is gaining the refQuery.
	 */
	private void makeMasterDetailSafe(Element layoutElement, 
	                                  String beringQueryName, 
	                                  UpgradeSessionContext upgradeSession)
	                                  throws UpgradeException
	{
		Element outerQuery = BeringQueryFinder.findRefQueryElement(layoutElement);
		if(outerQuery == null)
		{
			return;
		}
		
		NodeList childQueryLayouts = BeringQueryFinder.findChildQueries(layoutElement);
				
		//detail child query selections are represented by master detail elements
		LinkedList<Element> childDetails = filterForMasterDetail(childQueryLayouts);
		if(childDetails.isEmpty())
		{
			return;
		}
		
		//grab the master detail links
		Element childRefQuery = childDetails.getFirst();
		// The first detail child's links are kept; the others are discarded below.
		Element childMasterDetail = 
			XmlUtils.getFirstChildElementByName(childRefQuery, ReportSpecification20._masterDetailLinks);
 		
		// appendChild moves the node out of the child, so the first child's links are already gone
		// before the removal loop.
		layoutElement.appendChild(childMasterDetail);
				
		//remove the master detail links from the detail children
		Iterator<Element> iter = childDetails.iterator();
		// The remaining detail children lose their own links so that only the element's copy
		// remains.
		while(iter.hasNext())
		{
			Element detailRefQueryElement = iter.next();						
			XmlUtils.removeChild(detailRefQueryElement, ReportSpecification20._masterDetailLinks);						
		}
	}
	
	
	/**
	 * Requires a non-null element and name, and no existing refQuery; findEmptyQueryReference
	 * guarantees the last of these. Each violation raises UpgradeException.
	 */
	private void addQueryReferenceToElement(Element layoutElement,
			                            String beringQueryName, 
			                            UpgradeSessionContext upgradeSession)
	                                    throws UpgradeException
	{			
		if(layoutElement == null)
		{
			throw new UpgradeException("Internal error: layoutElement may not be null");
		}
		if(beringQueryName == null)
		{
			throw new UpgradeException("Internal error: beringQueryName may not be null");
		}
		if(layoutElement.hasAttribute(ReportSpecification20._refQuery))
		{
			throw new UpgradeException("Internal error: refQuery may not exist");
		}

		// The links are moved before refQuery is set, while the element still has no refQuery of
		// its own.
		makeMasterDetailSafe(layoutElement, beringQueryName, upgradeSession);
		setRefQueryAttribute(layoutElement, beringQueryName);		
	}
	
    private Set<String> findBalticQueryNamesInCurrentPageForDataItem(Element context, String dataItemName)
    {
		Document doc = context.getOwnerDocument();	
		// context itself counts if it is a page; a context outside any page yields no candidates.
		Element pageElem = XmlUtils.getAncestorOrSelfElement(context, ReportSpecification20._page);
		
		if (pageElem == null) {
			return new HashSet<String>();   // empty
		}
		
		// The page's referenced Baltic query names are narrowed down to those whose definition
		// contains the data item.
		Set<String> balticQueryNamesOnPage = BeringQueryFinder.findReferencedOriginalQueryNames(pageElem);
		Set<String> queryNames = filterQueriesForDataItem(doc, balticQueryNamesOnPage, dataItemName);
		return queryNames;		
    }
    
	/**
	 * Returns the subset of balticQueryNames whose BIQuery under report/querySet contains the data
	 * item. Names with no matching BIQuery are dropped, and the result is empty when querySet is
	 * absent.
	 */
	private Set<String> filterQueriesForDataItem(Document document, Set<String> balticQueryNames, String dataItemName)
	{
		Set<String> queryNames = new HashSet<String>(balticQueryNames.size());     // max size is balticQueryNames.size()
		
		Element report = XmlUtils.getFirstChildElementByName(document, "report");
		
		// querySet may be absent
		Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
		if (querySet == null) {
			return queryNames;  // no query to process
		}
				
		// Steps from the first BIQuery through the following sibling elements.
		for (Element biQuery = XmlUtils.getFirstChildElementByName(querySet, "BIQuery"); 
			 biQuery != null;
			 biQuery = XmlUtils.getNextSiblingElement(biQuery))
		{
			String possibleQueryName = biQuery.getAttribute("name");
			// Skips queries that were not referenced from the page.
			if (!balticQueryNames.contains(possibleQueryName)) {
				continue;
			}
			if  (BalticQueryFinder.queryContainsDataItem(biQuery, dataItemName)) {
				queryNames.add(possibleQueryName);
			}
		}		
		return queryNames;
	}
}
