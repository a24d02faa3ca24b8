package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._13xto140;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification131;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification140;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

// This class replaces any child modQuery elements of queries with query elements.  The contents of the
// modQuery elements will be placed under the new query element.

public class ConvertModQueryToQuery implements UpgradePipelineElement {
	
	// Information for an upgrade.
	private UpgradeSessionContext upgradeSession = null;
	
	// Map from refQuery values to the list of elements that reference them.
	private Map<String, List<Element>> refQueryElements = null;
	
	// Constructor
	public ConvertModQueryToQuery() {
	}
	
	// Run the upgrade in Upgrade Pipeline
	public Document upgrade(Document reportSpec, UpgradeSessionContext upgradeSession_) throws UpgradeException
	{
		// Initialize member variables
		upgradeSession = upgradeSession_;

		try {
			convertModQueriesToQueries(reportSpec);
		} catch (XmlException e) {			
			// XmlException is wrapped so callers only handle UpgradeException.
			UpgradeException.throwNestedException(e);
		}
		finally {
		    // Release memory
			upgradeSession = null;
			// Clearing both fields lets the next call to upgrade() on this instance start clean. A
			// map left over from an earlier document would point at elements of that document.
			refQueryElements = null;
		}
		// The document is changed in place, and the same instance is returned.
		return reportSpec;
	}
	
	/**
	 * Mutable flag shared across the recursive createSortItem calls, because a boolean parameter
	 * cannot carry the result back up.
	 */
	private static class BoolRef {	public boolean bool; }
	/**
	 * Filled once at class load and only read afterwards. These sets are the containers that can
	 * hold a sortList when the sorted item appears beneath them.
	 */
	private static Set<String> sortListElements = new HashSet<String>();
	/**
	 * Elements that take a sortList only when their own refDataItem names the sorted item.
	 */
	private static Set<String> sortListDataItemElements = new HashSet<String>();
	static {
		// Create some static variables
		sortListElements.add(ReportSpecification140._appDataDropDownList);
		sortListElements.add(ReportSpecification140._appDataListBox);
		sortListElements.add(ReportSpecification140._appDataDeck);
		sortListElements.add(ReportSpecification140._appDataTabControl);
		sortListElements.add(ReportSpecification140._appDataButtonBar);
		sortListElements.add(ReportSpecification140._appDataToggleButtonBar);
		sortListElements.add(ReportSpecification140._appDataRadioButtonGroup);
		sortListElements.add(ReportSpecification140._appDataCheckboxGroup);
		sortListElements.add(ReportSpecification140._appDataIterator);
		sortListElements.add(ReportSpecification140._appDataDiscreteSlider);
		sortListElements.add(ReportSpecification140._pageSet);
		sortListElements.add(ReportSpecification140._list);
		sortListElements.add(ReportSpecification140._repeaterTable);
		sortListElements.add(ReportSpecification140._repeater);
		sortListElements.add(ReportSpecification140._dataStoreListQuery);
		sortListElements.add(ReportSpecification140._selectValue);
		sortListElements.add(ReportSpecification140._selectWithSearch);
		sortListElements.add(ReportSpecification140._selectWithTree);
		
		
		sortListDataItemElements.add(ReportSpecification140._chartNodeMember);
		sortListDataItemElements.add(ReportSpecification140._repeaterGroup);
		sortListDataItemElements.add(ReportSpecification140._pageGroup);
		sortListDataItemElements.add(ReportSpecification140._listGroup);
		sortListDataItemElements.add(ReportSpecification140._burstGroup);
		sortListDataItemElements.add(ReportSpecification140._appListCategoryDataItem);
		sortListDataItemElements.add(ReportSpecification140._crosstabNodeMember);
		sortListDataItemElements.add(ReportSpecification140._dataStoreLevelItem);
		sortListDataItemElements.add(ReportSpecification140._customControlCategoryDataItem);
		sortListDataItemElements.add(ReportSpecification140._vizCategoryDataItem);
	}

	// Convert a single modQuery element to a query element.
	private void convertModQueryToQuery(Element modQuery) throws UpgradeException, XmlException {

		// Order matters here. The name is copied first because filter and sort lookups key on the
		// query name. Data items come before filters because setDataType looks them up in the new
		// selection. Data item sorts are added before detail sorts, so they come first in each
		// sortList.
		Element query = convertModQuery(modQuery);
		convertMetadataPath(query, modQuery);
		convertModDataItems(query, modQuery);
		convertModFilters(query, modQuery);
		convertModDetailSortList(query, modQuery);
		convertXMLAttributes(query, modQuery);
		
		// Delete the initial modQuery that is no longer used.
		XmlUtils.delete(modQuery);

	}

	// Convert the modQuery element to a query element.
	private Element convertModQuery(Element modQuery)
	{
		// Create a query element to replace the modQuery element.
		Element query = XmlUtils.createSiblingElement(modQuery, ReportSpecification140._query);
		
		// Copy the name attribute
		XmlUtils.copyAttribute(ReportSpecification140._name, query, modQuery);
		
		if (XmlUtils.hasAttribute(modQuery, ReportSpecification131._autoSummary)) {
			// The selection is created here for autoSummary. convertModDataItems later finds and
			// reuses it with findOrAddChildElement, so the query never gets two selection
			// elements.
			Element selection = XmlUtils.createChildElement(query, ReportSpecification140._selection);
			XmlUtils.copyAttribute(ReportSpecification131._autoSummary, selection, modQuery);
		}
		// The new query sits beside the modQuery, so it remains under queries after the modQuery
		// is deleted.
		return(query);
	}

	// Convert the metadataPath element to a source element with a Model element.
	private void convertMetadataPath(Element query, Element modQuery)
	{
		// Create a source element for the query that has been created.
		Element source = XmlUtils.createChildElement(query, ReportSpecification140._source);
		
		// Get the initial metadataPath element
		Element metadataPath = XmlUtils.getFirstChildElementByName(modQuery, ReportSpecification131._metadataPath);

		if (metadataPath != null) {
			// If the metadataPath is provided, move it over to be under the source element and make sure it
			// has a 'type' attribute of 'module'.
			source.appendChild(metadataPath);
			// The move keeps any type already on metadataPath, and only adds module when the
			// attribute is absent.
			XmlUtils.addAttributeIfMissing(metadataPath, ReportSpecification140._type, ReportSpecification140._module);
		}
		else {			
			// If the metadataPath is not provided, add a model element to the source element.
			XmlUtils.createChildElement(source, ReportSpecification140._model);
		}
	}

	// Add an empty selection element for the current query if the existing modQuery has a modDataItems
	// element.  Convert each modDataItem element to a dataItem element.
	private void convertModDataItems(Element query, Element modQuery) throws UpgradeException
	{
		// Get the modDataItems element from the current modQuery.
		Element modDataItems = XmlUtils.getFirstChildElementByName(modQuery, ReportSpecification131._modDataItems);
		if (modDataItems != null) {
			// We have valid modDataItems.  Create an empty selection element for this query.
			Element selection = XmlUtils.findOrAddChildElement(query, query.getNamespaceURI(), ReportSpecification140._selection);
			NodeList modDataItemList = null;
			// getElementsByTagName matches modDataItem at any depth below modDataItems, not just
			// direct children.
			if ((modDataItemList = modDataItems.getElementsByTagName(ReportSpecification131._modDataItem)) != null)
			{
				for (int i=0; i<modDataItemList.getLength(); i++)
				{
					Element modDataItem = null;
					if ((modDataItem = (Element)modDataItemList.item(i)) != null) {
						convertModDataItem(selection, modDataItem);
					}
				}
			}
		}
	}
	
	// Convert the modDataItem element to a dataItem element.
	private void convertModDataItem(Element selection, Element modDataItem) throws UpgradeException
	{
		// Get the modDefinition element.
		Element modDefinition = XmlUtils.getFirstChildElementByName(modDataItem, ReportSpecification131._modDefinition);
		if (modDefinition != null) {
			Element dataItem = null;
			Element definitionEle = XmlUtils.getChildElement(modDefinition);
			final String definition = definitionEle.getTagName();
			
			if (ReportSpecification131._modMeasure.equals(definition)) {
				// Convert the modMeasure element to the definition for the new dataItem element.
				dataItem = XmlUtils.createChildElement(selection, ReportSpecification140._dataItem);
				XmlUtils.copyAttribute(ReportSpecification131._name, dataItem, modDataItem);
				convertXMLAttributes(dataItem, modDataItem);
				convertModMeasure(dataItem, definitionEle);
			}
			else if (ReportSpecification131._modListSummary.equals(definition)) {
				// Convert the modListSummary element to the definition for the new dataItem element.
				dataItem = XmlUtils.createChildElement(selection, ReportSpecification140._dataItemListSummary);
				XmlUtils.copyAttribute(ReportSpecification131._name, dataItem, modDataItem);
				convertXMLAttributes(dataItem, modDataItem);
				convertModListSummary(dataItem, definitionEle);
			}
			else if (ReportSpecification131._modEdgeSummary.equals(definition)) {
				// Convert the modEdgeSummary element to the definition for the new dataItem element.
				dataItem = XmlUtils.createChildElement(selection, ReportSpecification140._dataItemEdgeSummary);
				XmlUtils.copyAttribute(ReportSpecification131._name, dataItem, modDataItem);
				convertXMLAttributes(dataItem, modDataItem);
				convertModEdgeSummary(dataItem, definitionEle);
			}
			else {
				// Convert the set definition for the new dataItem element.
				dataItem = convertModSetDefinition(selection, definitionEle, modDataItem);
			}
		}
	}

	// Convert a Set definition to be a derived dataItem.
	private Element convertModSetDefinition(Element selection, Element modSetDefinition, Element modDataItem) throws UpgradeException
	{
		Element dataItem = null;
		final String modSetDefinitionTag = modSetDefinition.getTagName();
		if (ReportSpecification131._modAttribute.equals(modSetDefinitionTag)) {
			// Convert the modAttribute element to the definition for a dataItem element.
			dataItem = XmlUtils.createChildElement(selection, ReportSpecification140._dataItem);
			XmlUtils.copyAttribute(ReportSpecification131._name, dataItem, modDataItem);
			convertXMLAttributes(dataItem, modDataItem);
			convertModAttribute(dataItem, modSetDefinition);
		}
		else if (ReportSpecification131._modSort.equals(modSetDefinitionTag)) {
			// Convert the modSort element.
			convertModSort(selection, modSetDefinition, modDataItem);
		}
		else {
			// Unsupported modDefinition type.  Give an upgrade note.
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_MODDATAITEM_IGNORED(modSetDefinitionTag);
			// The data item is dropped entirely. The note is attached to the selection because no
			// dataItem exists to carry it.
			upgradeSession.getUpgradeNotes().addUpgradeNote(selection, Message.SEVERITY_ERROR, msg, true);
		}
		return(dataItem);
	}

	// Convert the modMeasure element to be a derived dataItem.
	private void convertModMeasure(Element dataItem, Element modMeasure) throws UpgradeException
	{
		// Create an expression element for the refModelItem
		String refModelItem = modMeasure.getAttribute(ReportSpecification131._refModelItem);
		Element expression = XmlUtils.createChildElement(dataItem, ReportSpecification140._expression);
		
		setRefModelItem(expression, refModelItem);
		
		// detailRollup maps to aggregate and groupRollup maps to rollupAggregate. Absent rollups
		// leave the attribute unset, and "default" becomes automatic.
		convertRollup(dataItem, modMeasure, ReportSpecification131._detailRollup, ReportSpecification140._aggregate, ReportSpecification140._automatic);
		convertRollup(dataItem, modMeasure, ReportSpecification131._groupRollup, ReportSpecification140._rollupAggregate, ReportSpecification140._automatic);
	}

	// Rewrite a dotted model item reference as a bracketed expression, e.g. a.[b] -> [a].[b]
	private void setRefModelItem(Element expression, String modRefModelItem) {
		// Every dot splits, and one leading '[' and one trailing ']' are stripped from each part
		// before re-bracketing. For example, "a.[b]" gives parts "a" and "[b]", which become
		// "[a].[b]". Each part must have at least one character for charAt(0).
		String[] parts = modRefModelItem.split("\\.");
		StringJoiner joiner = new StringJoiner("].[", "[", "]");
		for (String part : parts) {
		    int start = 0;
		    int end = part.length();
		    if (part.charAt(0) == '[') start++;
		    if (part.charAt(end-1) == ']') end--;
		    if (start <= end) {
		    	part = part.substring(start, end);
		    }
		    joiner.add(part);
		}
		XmlUtils.setText(expression, joiner.toString());
	}
	
	// Convert the modListSummary element to be a derived dataItem element.
	private void convertModListSummary(Element dataItemListSummary, Element modListSummary) throws UpgradeException
	{
		// Move over the refDataItem attribute.
		String refDataItem = modListSummary.getAttribute(ReportSpecification131._refDataItem);
		XmlUtils.addAttributeIfMissing(dataItemListSummary, ReportSpecification140._refDataItem, refDataItem);
		
		// The trailing argument means a missing or empty groupRollup becomes the 1.3.x aggregate
		// value. An explicit "default" becomes the 1.4.0 aggregate value instead.
		convertRollup(dataItemListSummary, modListSummary, ReportSpecification131._groupRollup, ReportSpecification140._aggregateMethod, ReportSpecification140._aggregate, ReportSpecification131._aggregate);
	}

	// Convert the modEdgeSummary element to be a derived dataItem element.
	private void convertModEdgeSummary(Element dataItemEdgeSummary, Element modEdgeSummary) throws UpgradeException
	{
		// Move over the refDataItem
		String refDataItem = modEdgeSummary.getAttribute(ReportSpecification131._refDataItem);
		XmlUtils.addAttributeIfMissing(dataItemEdgeSummary, ReportSpecification140._refDataItem, refDataItem);
		
		// Check that the groupRollup is of the correct type for the 1.4.0 dataItemEdgeSummary element.
		List<String> exclude = new ArrayList<String>();
		exclude.add(ReportSpecification131._calculated);
		exclude.add(ReportSpecification131._countDistinct);
		// calculated and countDistinct are not carried over. They produce a level 1 note and leave
		// aggregateMethod unset.
		convertRollup(dataItemEdgeSummary, modEdgeSummary, ReportSpecification131._groupRollup, ReportSpecification140._aggregateMethod, ReportSpecification140._aggregate, ReportSpecification131._aggregate, exclude);
	}

	// Convert the modAttribute element to be to be a derived dataItem.
	private void convertModAttribute(Element dataItem, Element modAttribute) throws UpgradeException
	{
		if (modAttribute.hasAttribute(ReportSpecification131._show)) {			
			// Give an upgrade warning if the "show" attribute is present.  The value of the attribute will not be used.
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_SHOW_IGNORED(dataItem.getAttribute(ReportSpecification140._name));
			// Only a note is issued. The show value is not carried into the 1.4.0 data item.
			upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem, Message.SEVERITY_ERROR, msg, true);
		}
		
		// Create an expression element for the refModelItem
		String refModelItem = modAttribute.getAttribute(ReportSpecification131._refModelItem);
		Element expression = XmlUtils.createChildElement(dataItem, ReportSpecification140._expression);
		setRefModelItem(expression, refModelItem);	
		
		// Set the rollupAggregate and aggregate attributes to have the "none" value.
		dataItem.setAttribute(ReportSpecification140._rollupAggregate, ReportSpecification140._none);
		dataItem.setAttribute(ReportSpecification140._aggregate, ReportSpecification140._none);
	}

	// Convert the modFilters element.
	private void convertModFilters(Element query, Element modQuery) throws UpgradeException
	{
		// Get the modFilters element from the modQuery element.
		Element modFilters = XmlUtils.getFirstChildElementByName(modQuery, ReportSpecification131._modFilters);
		if (modFilters != null) {
			// We have valid modFilters.
			NodeList modFilterList = null;
			if ((modFilterList = modFilters.getElementsByTagName(ReportSpecification131._modFilter)) != null)
			{
				for (int i=0; i<modFilterList.getLength(); i++) {
					Element modFilter = null;
					if ((modFilter = (Element)modFilterList.item(i)) != null) {
						convertModFilter(query, modFilter);
					}
				}
			}
		}		
	}

	// Convert a modFilter element.
	private void convertModFilter(Element query, Element modFilter) throws UpgradeException
	{
		// Add a detailFilter element to the query
		Element detailFilters = XmlUtils.findOrAddChildElement(query, query.getNamespaceURI(), ReportSpecification140._detailFilters);
		// Each modFilter gets its own detailFilter, and all of them share one detailFilters
		// element per query.
		Element detailFilter = XmlUtils.createChildElement(detailFilters, ReportSpecification140._detailFilter);
		
		// Copy attributes from modFilter to detailFilter.
		XmlUtils.copyAttributes(detailFilter, modFilter);
		
		// Add the filter definition.
		String refDataItem = convertModFilterDefinition(detailFilter, modFilter, query);
		// Add the postAutoAggregation attribute
		setPostAutoAggregation(detailFilter, query.getAttribute(ReportSpecification140._name), refDataItem);
		
		// Copy the XML attributes.
		convertXMLAttributes(detailFilter, modFilter);		
	}

	private void setPostAutoAggregation(Element detailFilter, String refQuery, String refDataItem)
	{
		//	get the existing refQuery layout map structure
		Element report = detailFilter.getOwnerDocument().getDocumentElement();
		List<Element> elements = getRefQueryLayout(report).get(refQuery);
		// postAutoAggregation is "true" only when the filtered data item is referenced in the
		// layout of this query. It is "false" when no layout element uses the query, or when
		// refDataItem is null because the filter definition was not recognised.
		detailFilter.setAttribute(ReportSpecification140._postAutoAggregation, 
				findRefDataItem(elements, refDataItem) ? ReportSpecification140._true : ReportSpecification140._false);
	}
     
	private boolean findRefDataItem(List<Element> elements, String refDataItem)
	{
		if (refDataItem != null && elements != null)
		{
			for (Element element: elements)
			{
				if (findRefDataItem(element, refDataItem))
					return true;
			}
		}
		return false;
	}

	/**
	 * Does not descend into children that declare their own refQuery, since those are bound to a
	 * different query, but still matches the refDataItem on the child itself.
	 */
	private boolean findRefDataItem(Element element, String refDataItem)
	{
		for (Element child = XmlUtils.getFirstChildElement(element); child != null; child = XmlUtils.getNextSiblingElement(child))
		{
			if (!child.hasAttribute(ReportSpecification140._refQuery) && findRefDataItem(child, refDataItem))
				return true;
			if (refDataItem.equals(child.getAttribute(ReportSpecification140._refDataItem)))
				return true;
		}
		return false;
	}
	
	// Convert a modFilterDefinition element within a modFilter.
	private String convertModFilterDefinition(Element detailFilter, Element modFilter, Element query) throws UpgradeException
	{
		String refDataItem = null;		// this will contain the refDataItem converted from the 'some' modFilterDefinition
		// Add a filterDefinition element to the detailFilter
		Element filterDefinition = XmlUtils.createChildElement(detailFilter, ReportSpecification140._filterDefinition);
		
		Element modFilterDefinition = XmlUtils.getFirstChildElementByName(modFilter, ReportSpecification131._modFilterDefinition);
		Element definition = XmlUtils.getChildElement(modFilterDefinition);
		String definitionTag = definition.getTagName();
		
		// Determine what kind of modFilterDefinition we have:
		// modFilterFacets, modFilterCompare, modFilterRange, or modFilterNulls
		if (ReportSpecification131._modFilterFacets.equals(definitionTag)) {
			refDataItem = convertModFilterFacets(filterDefinition, definition, query);
		}
		else if (ReportSpecification131._modFilterCompare.equals(definitionTag)) {
			refDataItem = convertModFilterCompare(filterDefinition, definition, query);
		}
		else if (ReportSpecification131._modFilterRange.equals(definitionTag)) {
			refDataItem = convertModFilterRange(filterDefinition, definition, query);
		}
		else if (ReportSpecification131._modFilterNulls.equals(definitionTag)) {
			refDataItem = convertModFilterNulls(filterDefinition, definition, query);
		}
		else {
			// Encountered an unidentified modFilterDefinition type.
			// Issue an upgrade note.
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_MODFILTER_IGNORED(definitionTag);
			upgradeSession.getUpgradeNotes().addUpgradeNote(query, Message.SEVERITY_ERROR, msg, true);
			
			// Remove the empty filterDefinition element.
			detailFilter.removeChild(filterDefinition);
		}
		return(refDataItem);			
	}

	// Convert a modFilterFacets definition.
	private String convertModFilterFacets(Element filterDefinition, Element modFilterFacets, Element query) throws UpgradeException
	{
		// Create a filterInValues element
		Element filterInValues = XmlUtils.createChildElement(filterDefinition, ReportSpecification140._filterInValues);
		
		// Copy the attributes
		List<String> attributes = new ArrayList<String>();
		attributes.add(ReportSpecification140._refDataItem);
		attributes.add(ReportSpecification140._includeNulls);
		attributes.add(ReportSpecification140._parameterized);
		attributes.add(ReportSpecification140._parameterName);
		XmlUtils.copyAttributes(attributes, filterInValues, modFilterFacets);
		
		Attr out = modFilterFacets.getAttributeNode(ReportSpecification131._out);
		// getSpecified separates an out value written in the document from one defaulted by a
		// schema. Only a written value becomes the not attribute, carried verbatim.
		if (out != null && out.getSpecified()) {
			// We have an out attribute
			filterInValues.setAttribute(ReportSpecification140._not, out.getValue());
		}
		
		setDataType(filterInValues, query);
		convertModFacetValues(filterInValues, modFilterFacets);
		return(filterInValues.getAttribute(ReportSpecification140._refDataItem));			
	}

	// Convert a modFilterCompare definition
	private String convertModFilterCompare(Element filterDefinition, Element modFilterCompare, Element query) throws UpgradeException
	{
		String operator = modFilterCompare.getAttribute(ReportSpecification131._operator);
		
		// equal and notEqual become a single-valued in-list. Only notEqual sets not to true, and
		// equal leaves it unset.
		if (ReportSpecification131._equal.equals(operator) || ReportSpecification131._notEqual.equals(operator)) {
			// Equal/Not Equal modFilterCompare definitions will be converted to filterInValues.
			
			// Create a filterInValues element
			Element filterInValues = XmlUtils.createChildElement(filterDefinition, ReportSpecification140._filterInValues);
			
			// Copy the attributes
			List<String> attributes = new ArrayList<String>();
			attributes.add(ReportSpecification140._refDataItem);
			attributes.add(ReportSpecification140._includeNulls);
			attributes.add(ReportSpecification140._parameterized);
			attributes.add(ReportSpecification140._parameterName);
			XmlUtils.copyAttributes(attributes, filterInValues, modFilterCompare);
			
			if (ReportSpecification131._notEqual.equals(operator)) {
				filterInValues.setAttribute(ReportSpecification140._not, ReportSpecification140._true);
			}
			
			setDataType(filterInValues, query);
			
			Element modFilterValue = XmlUtils.getFirstChildElementByName(modFilterCompare, ReportSpecification131._modFilterValue);
			if (modFilterValue != null) {
				
				Element filterValues = XmlUtils.createChildElement(filterInValues, ReportSpecification140._filterValues);
				
				createFilterValue(filterValues, modFilterValue, ReportSpecification140._filterValue); 
			}
			return(filterInValues.getAttribute(ReportSpecification140._refDataItem));			
		}
		else {			
			// All other modFilterCompare definitions will be converted to filterCompare.
			// Create a filterCompare element
			Element filterCompare = XmlUtils.createChildElement(filterDefinition, ReportSpecification140._filterCompare);
			
			// Copy the attributes
			XmlUtils.copyAttributes(filterCompare, modFilterCompare);
		
			setDataType(filterCompare, query);
			convertModFilterValue(filterCompare, modFilterCompare);
			return(filterCompare.getAttribute(ReportSpecification140._refDataItem));			
		}
	}

	// Convert a modFilterRange definition
	private String convertModFilterRange(Element filterDefinition, Element modFilterRange, Element query) throws UpgradeException
	{
		// Create a filterRange element
		Element filterRange = XmlUtils.createChildElement(filterDefinition, ReportSpecification140._filterRange);
			
		// Copy the attributes
		List<String> attributes = new ArrayList<String>();
		attributes.add(ReportSpecification140._refDataItem);
		attributes.add(ReportSpecification140._includeNulls);
		attributes.add(ReportSpecification140._parameterized);
		attributes.add(ReportSpecification140._parameterName);
		XmlUtils.copyAttributes(attributes, filterRange, modFilterRange);

		Attr out = modFilterRange.getAttributeNode(ReportSpecification131._out);
		if (out != null && out.getSpecified()) {
			// We have an out attribute
			filterRange.setAttribute(ReportSpecification140._not, out.getValue());
		}

		setDataType(filterRange, query);
		// createFilterValue skips a missing bound, so a range with only a from or only a to value
		// converts with one side.
		createFilterValue(filterRange, XmlUtils.getFirstChildElementByName(modFilterRange, ReportSpecification131._modFilterFrom), ReportSpecification140._filterFrom); 
		createFilterValue(filterRange, XmlUtils.getFirstChildElementByName(modFilterRange, ReportSpecification131._modFilterTo), ReportSpecification140._filterTo);
		return(filterRange.getAttribute(ReportSpecification140._refDataItem));			
	}

	// Convert a modFilterNulls definition
	private String convertModFilterNulls(Element filterDefinition, Element modFilterNulls, Element query) throws UpgradeException
	{
		// Create a filterNulls element
		Element filterNulls = XmlUtils.createChildElement(filterDefinition, ReportSpecification140._filterNulls);
		
		// Copy over the refDataItem attribute
		XmlUtils.copyAttribute(ReportSpecification140._refDataItem, filterNulls, modFilterNulls);
		
		Attr out = modFilterNulls.getAttributeNode(ReportSpecification131._out);
		if (out != null && out.getSpecified()) {
			// We have an out attribute
			filterNulls.setAttribute(ReportSpecification140._not, out.getValue());
		}
		
		setDataType(filterNulls, query);
		return(filterNulls.getAttribute(ReportSpecification140._refDataItem));			
	}

	// Convert the list of modFacetValues into a filterValues list for the specified filterInValues element.
	private void convertModFacetValues(Element filterInValues, Element modFilterFacets)
	{
		// Get the modFacetValues element.
		Element modFacetValues = XmlUtils.getFirstChildElementByName(modFilterFacets, ReportSpecification131._modFacetValues);
		if (modFacetValues != null) {
			// Create a filterValues element
			Element filterValues = XmlUtils.createChildElement(filterInValues, ReportSpecification140._filterValues);
			
			// Iterate over the modFacetValue elements to create the new 1.4.0 filterValue elements.
			NodeList modFacetValueList = null;
			if ((modFacetValueList = modFacetValues.getElementsByTagName(ReportSpecification131._modFacetValue)) != null)
			{
				for (int i=0; i<modFacetValueList.getLength(); i++)
				{
					Element modFacetValue = null;
					if ((modFacetValue = (Element)modFacetValueList.item(i)) != null) {
						createFilterValue(filterValues, modFacetValue, ReportSpecification140._filterValue);
					}
				}
			}
		}
	}

	// Convert the modFilterValue element to a filterValue element.
	private void convertModFilterValue(Element filterCompare, Element modFilterCompare)
	{
		// Get the modFilterValue element.
		Element modFilterValue = XmlUtils.getFirstChildElementByName(modFilterCompare, ReportSpecification131._modFilterValue);
		if (modFilterValue != null) {
			// We have a modFilterValue element.  Convert that element to a filterValue element.
			createFilterValue(filterCompare, modFilterValue, ReportSpecification140._filterValue);
		}
	}


	// Given a modFilterValue node, create the corresponding filterValue/filterFrom/filterTo node
	// as specified by the filterValueTag.
	private void createFilterValue(Element filterCompare, Element modFilterValue, String filterValueTag)
	{
		// A null source element creates nothing.
		if (modFilterValue != null){
			Element filterValue = XmlUtils.createChildElement(filterCompare, filterValueTag);
			XmlUtils.setText(filterValue, XmlUtils.getText(modFilterValue));
		}
	}
	
	// Set the dataType attribute of filterCompare, filterRange, filterInValues, or filterNulls element.
	private void setDataType(Element filterNode, Element query) throws UpgradeException
	{
		String dataType = null;
		
		// Get the value of the refDataItem attribute.
		String refDataItem = filterNode.getAttribute(ReportSpecification140._refDataItem);
		
		// Look for a dataItem in query/selection with the specified refDataItem
		Element selection = XmlUtils.getFirstChildElementByName(query, ReportSpecification140._selection);
		// Only plain dataItem elements are searched. A filter on a list or edge summary item
		// therefore gets "string" and an upgrade note.
		Element dataItem = XmlUtils.getFirstChildElementByNameWithAttributeValue(selection,
				ReportSpecification140._dataItem, ReportSpecification131._name, refDataItem);
		if (dataItem != null) {
			// Scan the XMLAttributes element for a item with name like RS_dataType.
			Element xmlAttributes = XmlUtils.getFirstChildElementByName(dataItem, ReportSpecification131._XMLAttributes);
			if (xmlAttributes != null) {
				// We have an XMLAttributes element.  Scan it for a XMLAttribute element with the name like RS_dataType.
				Element xmlAttribute = XmlUtils.getFirstChildElementByNameWithAttributeValue(xmlAttributes,
						ReportSpecification131._XMLAttribute, ReportSpecification131._name, "RS_dataType");
				if (xmlAttribute != null) {
					// Determine the dataType.
					String value = xmlAttribute.getAttribute(ReportSpecification131._value);
					int type = -1;
					try {
						type = Integer.parseInt(value);
					} catch (NumberFormatException n) {
						type = -1;
					}
					// Values outside 0 to 9, or a non-numeric value, match no case and leave
					// dataType null, so it defaults to "string" with a note. Codes 0 and 6 produce
					// the literal "Unsupported" without a note.
					switch (type)
					{
						case 0:
							dataType = "Unsupported";
							break;
						case 1:
							dataType = "integer";
							break;
						case 2:
							dataType = "decimal";
							break;
						case 3:
							dataType = "string";
							break;
						case 4:
							dataType = "dateTime";
							break;
						case 5:
							dataType = "interval";
							break;
						case 6:
							dataType = "Unsupported";
							break;
						case 7:
							dataType = "date";
							break;
						case 8:
							dataType = "time";
							break;
						case 9:
							dataType = "float";
							break;
					}
				}
			}
		}
		
		// If the dataType could not be determined, default it to 'string' and add an upgrade note.
		if (dataType == null) {
			dataType = "string";
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DATATYPE_ATTRIBUTE_CREATED();
			upgradeSession.getUpgradeNotes().addUpgradeNote(filterNode, Message.SEVERITY_ERROR, msg, true);
		}
		
		// Set the dataType attribute of the given filterNode element.
		filterNode.setAttribute(ReportSpecification140._dataType, dataType);
	}
	
	// Convert the modDetailSortList element to sortItem elements in the layout.
	private void convertModDetailSortList(Element query, Element modQuery) throws UpgradeException
	{
		// Get the modDetailSortList element from the modQuery element.
		Element modDetailSortList = XmlUtils.getFirstChildElementByName(modQuery, ReportSpecification131._modDetailSortList);
		if (modDetailSortList != null) {
			// We have valid modDetailSortList element.
			NodeList modDetailSorts = null;
			if ((modDetailSorts = modDetailSortList.getElementsByTagName(ReportSpecification131._modDetailSort)) != null)
			{
				for (int i=0; i<modDetailSorts.getLength(); i++)
				{
					Element modDetailSort = null;
					if ((modDetailSort = (Element)modDetailSorts.item(i)) != null) {
						convertModDetailSort(query, modDetailSort);
					}
				}
			}
		}
	}

	// Convert a modSort element, found in a dataItem, to sort items for the specified query.
	private void convertModSort(Element selection, Element modSort, Element modDataItem) throws UpgradeException
	{
		Element modBaseSet = XmlUtils.getFirstChildElementByName(modSort, ReportSpecification131._modBaseSet);
		Element child = XmlUtils.getChildElement(modBaseSet);
		// The base set is converted through the same dispatcher, so a modSort inside a modSort
		// yields a null dataItem. In that case only the inner sort creates sort items, and any
		// notes are attached to the selection.
		Element dataItem = convertModSetDefinition(selection, child, modDataItem);
		
		if (dataItem != null) {
			//  Get refDataItem
			String refDataItem = dataItem.getAttribute(ReportSpecification140._name);
		
			//  Find query
			Element query = (Element)dataItem.getParentNode().getParentNode();
			String refQuery = query.getAttribute(ReportSpecification140._name);
		
			// Get sortOrder and add Sort
			String sortOrder = null;
			Attr ascending = modSort.getAttributeNode(ReportSpecification131._ascending);
			// Only an explicitly written ascending attribute sets the order. "true" gives
			// ascending and any other value gives descending. When it is absent, the sortItem gets
			// no sortOrder attribute.
			if (ascending != null && ascending.getSpecified()) {
				// We have an ascending attribute
				sortOrder = ReportSpecification131._true.equals(ascending.getValue()) ? ReportSpecification140._ascending : ReportSpecification140._descending;
			}
			createSortItems(dataItem.getOwnerDocument(), refQuery, refDataItem, sortOrder);
		}
		
		// check if modSortBy exists
		Element modSortBy = XmlUtils.getFirstChildElementByName(modSort, ReportSpecification131._modSortBy);
		if (modSortBy != null) { // if modSortBy was in the original list
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_MODSORTBY_IGNORED(modDataItem.getAttribute(ReportSpecification131._name));
			// The note goes on the new dataItem when there is one, otherwise on the selection.
			upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem != null ? dataItem : selection, Message.SEVERITY_ERROR, msg, true);
		}

		if (modSort.hasAttribute(ReportSpecification131._nullPosition)) {
			// nullPosition attribute detected. Ignore it.
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_NULLPOSITION_IGNORED(modDataItem.getAttribute(ReportSpecification131._name));
			upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem != null ? dataItem : selection, Message.SEVERITY_ERROR, msg, true);
		}
	}
	
	// Convert the modDetailSort element to a sort element.
	private void convertModDetailSort(Element query, Element modDetailSort) throws UpgradeException
	{
		String refDataItem = modDetailSort.getAttribute(ReportSpecification131._refDataItem);
		String refQuery = query.getAttribute(ReportSpecification131._name);
		
		// Get sortOrder and add Sort
		String sortOrder = null;
		Attr ascending = modDetailSort.getAttributeNode(ReportSpecification131._ascending);
		if (ascending != null && ascending.getSpecified()) {
			// We have an ascending attribute
			sortOrder = ReportSpecification131._true.equals(ascending.getValue()) ? ReportSpecification140._ascending : ReportSpecification140._descending;
		}
		createSortItems(modDetailSort.getOwnerDocument(), refQuery, refDataItem, sortOrder);
       
		if (modDetailSort.hasAttribute(ReportSpecification131._nullPosition)) {
			// nullPosition attribute detected. Ignore it.
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DETAIL_NULLPOSITION_IGNORED(refQuery);
			upgradeSession.getUpgradeNotes().addUpgradeNote(query, Message.SEVERITY_ERROR, msg, true);
		}
	}

	// For each layout element referencing the refQuery, add a sortItem for the refDataItem underneath the first
	// element (searched recursively) capable of holding it, creating its sortList if needed.  If no suitable
	// element has been found, an upgrade note is issued.
	private void createSortItems(Document document, String refQuery, String refDataItem, String sortOrder) throws UpgradeException
	{
		Element report = document.getDocumentElement();
		BoolRef refDataItemFound = new BoolRef();
		List<Element> elements = getRefQueryLayout(report).get(refQuery);
		// If no layout element references this query, the sort is dropped without an upgrade note.
		if (elements == null) {
			return;
		}
		
		for (Element element: elements) {
			// The flag is reset per top-level layout element, so finding the item under one
			// element does not let another element take the sort.
			refDataItemFound.bool = false;
			// One note for each referencing layout element where no place for the sort was found.
			// Other elements may still have received it.
			if (!createSortItem(element, refDataItem, sortOrder, refDataItemFound)) {
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_SORT_SKIPPED(refQuery, refDataItem);
				upgradeSession.getUpgradeNotes().addUpgradeNote(report, Message.SEVERITY_ERROR, msg, true);
			}
		}
	}
	
	/**
	 * Depth-first search for the deepest element that can take the sort. Children carrying their
	 * own refQuery belong to another query, so they are not descended into, but their own
	 * refDataItem is still checked. The shared flag stays set once the item is seen, so enclosing
	 * containers qualify on the way back up. The loop stops after the first sort is added.
	 */
	private boolean createSortItem(Element element, String refDataItem, String sortOrder, BoolRef refDataItemFound)
	{
		boolean sortAdded = false;
		for (Element child = XmlUtils.getFirstChildElement(element); child != null && !sortAdded; 
				child = XmlUtils.getNextSiblingElement(child))
		{
			if (!child.hasAttribute(ReportSpecification140._refQuery)) {
				sortAdded = createSortItem(child, refDataItem, sortOrder, refDataItemFound);
			}
			if (refDataItem.equals(child.getAttribute(ReportSpecification140._refDataItem))) {
				refDataItemFound.bool = true;
			}
		}
		
		if (!sortAdded) {
			String elementTag = element.getTagName();
			// A group-style element qualifies only when its own refDataItem matches. A container
			// qualifies once the item has been seen anywhere in its searched subtree.
			if ((sortListDataItemElements.contains(elementTag) && refDataItem.equals(element.getAttribute(ReportSpecification140._refDataItem))) ||
				(sortListElements.contains(elementTag) && refDataItemFound.bool)) {
				addSort(element, refDataItem, sortOrder);
				sortAdded = true;
			}
		}
		return(sortAdded);
	}
	
	private void addSort(Element element, String refDataItem, String sortOrder)
	{
		// All sorts for one element share a single sortList. sortItems are appended in call order,
		// so conversion order sets sort priority.
		Element sortList = XmlUtils.findOrAddChildElement(element, element.getNamespaceURI(), ReportSpecification140._sortList);
		Element sortItem = XmlUtils.createChildElement(sortList, ReportSpecification140._sortItem);
		sortItem.setAttribute(ReportSpecification140._refDataItem, refDataItem);
	
		if (sortOrder != null)
	        sortItem.setAttribute(ReportSpecification140._sortOrder,  sortOrder);
	}

	// Retrieve the map from refQuery to the elements referencing it, building it on first use.
	private Map<String, List<Element>> getRefQueryLayout(Element report)
	{
		// The refQuery map is built once, on the first filter or sort lookup, from the whole
		// document as it stands then, and reused for every later modQuery. upgrade() clears it in
		// its finally block so the next document gets a fresh map.
		if (refQueryElements == null)
			populateRefQueryLayout(report);
		return refQueryElements;
	}
	
	// Populate the map from refQuery to the elements that carry a refQuery attribute.
	private void populateRefQueryLayout(Element report)
	{
		refQueryElements = new HashMap<String, List<Element>>();
		populateRefQueryLayoutChildren(report);
	}
	
	private void populateRefQueryLayoutChildren(Element parent)
	{
		for (Element element = XmlUtils.getFirstChildElement(parent); element != null; element = XmlUtils.getNextSiblingElement(element))
		{
			String refQuery = element.getAttribute(ReportSpecification131._refQuery);
			// Elements with an empty or absent refQuery are not recorded, but their children are
			// still scanned. Nested elements with their own refQuery get their own entries.
			if (refQuery.length() > 0) {
				List<Element> elements = refQueryElements.get(refQuery);
				if (elements == null) {
					elements = new ArrayList<Element>();
					refQueryElements.put(refQuery, elements);
				}
				elements.add(element);
			}				
			populateRefQueryLayoutChildren(element);
		}

	}

	// convert a rollup setting
	private void convertRollup(Element dataItem, Element modMeasure, String rollup, String newRollup, String defaultValue) throws UpgradeException { 
		convertRollup(dataItem, modMeasure, rollup, newRollup, defaultValue, null, null); 
	}

	private void convertRollup(Element dataItem, Element modMeasure, String rollup, String newRollup, String defaultValue, String required) throws UpgradeException { 
		convertRollup(dataItem, modMeasure, rollup, newRollup, defaultValue, required, null); 
	}

	private void convertRollup(Element dataItem, Element modMeasure, String rollup, String newRollup, String defaultValue, String required, List<String> exclude) throws UpgradeException { 

		String rollupValue = modMeasure.getAttribute(rollup);
		// getAttribute returns "" for an absent attribute, so the required fallback covers both
		// absent and empty.
		if (required != null && (rollupValue == null || rollupValue.length() == 0)) {
			rollupValue = required;
		}
		if (rollupValue != null && rollupValue.length() > 0) {
			if (exclude != null && exclude.indexOf(rollupValue) != -1) {
				MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_GROUPROLLUP_IGNORED(rollupValue);
				upgradeSession.getUpgradeNotes().addUpgradeNote(dataItem, Message.SEVERITY_WARNING, msg, true);
			}
			else {
				// Only the literal "default" is translated. Any other value is copied as is.
				if (rollupValue.equals(ReportSpecification131._default)) {
					rollupValue = defaultValue; 	// convert to default
				}
				// addAttributeIfMissing leaves any value already on the target in place.
				XmlUtils.addAttributeIfMissing(dataItem, newRollup, rollupValue);
			}
		}		
	}
	
	// Move the XMLAttributes element from source to target.
	private void convertXMLAttributes(Element target, Element source)
	{
		Element xmlAttributes = XmlUtils.getFirstChildElementByName(source, ReportSpecification131._XMLAttributes);
		if (xmlAttributes != null) {
			// appendChild moves the element, so it must run before the source is deleted. At most
			// the first XMLAttributes child is moved.
			target.appendChild(xmlAttributes);
		}
	}
	
	// Iterate through the modQuery elements and convert each to a query element.
	private void convertModQueriesToQueries(Document reportSpec) throws UpgradeException, XmlException
	{
		if (reportSpec == null)
			throw new UpgradeInternalErrorException("reportSpec document should not be null.");

		// The report element must be a direct child of the document. Without it, or without
		// queries, nothing is converted and no error is raised.
		Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification131._report);

		Element queries = null;
		NodeList modQueryList = null;
		if (report != null && (queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification131._queries)) != null &&
				(modQueryList = queries.getElementsByTagName(ReportSpecification131._modQuery)) != null)
		{
			// getElementsByTagName returns a live list of every modQuery descendant in document
			// order, so each pass converts item(0) and relies on the deletion in
			// convertModQueryToQuery to shrink the list. If a pass leaves the count unchanged, the
			// loop stops rather than converting the same element forever.
			for (int modQueryCount = modQueryList.getLength(); modQueryCount > 0;)
			{
				Element modQuery = (Element)modQueryList.item(0);
				convertModQueryToQuery(modQuery);

				int newModQueryCount = modQueryList.getLength();
				if (newModQueryCount == modQueryCount)
					break;

				modQueryCount = newModQueryCount;
			}
		}
	}
}
