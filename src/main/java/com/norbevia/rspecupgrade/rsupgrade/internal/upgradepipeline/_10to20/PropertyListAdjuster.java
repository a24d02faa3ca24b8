package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.NodeListListImpl;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Corrects the PropertyLists in the upgraded report specification
 */
public class PropertyListAdjuster{
	
	private Locale expressionLocale;
	private Document v4ReportSpec;
	
	PropertyListAdjuster(Locale expressionLocale,
		Document v4ReportSpec)

	{
		// expressionLocale is passed to every CrxParser. v4ReportSpec is the source specification
		// searched for original queries, cubes and levels.
		this.expressionLocale = expressionLocale;
		this.v4ReportSpec = v4ReportSpec;
	}
	/**
	 * Add property list items for any data items referenced in report expressions, report variables,
	 * crosstab fact cells and drill source contexts.
	 * Add propertyLists for any pages that refer to queries (and do not have a propertyList).
	 * For any propertyList that refers to a baltic query, add an entry for each fact/dimension item.
	 */
	public void adjustPropertyLists
	(Document v5ReportSpec,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// Order matters. This first pass fills only propertyLists that already exist, so pages
		// that receive an empty list in the next pass get no fact items. That next pass must run
		// before the expression passes so getPropertyList can stop at those page lists. The
		// document is written after each pass under its own name.
		addListPropertyItems(v5ReportSpec, upgradeSession);
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "listPropertyItems", upgradeSession.getConfiguration());

		addPagePropertyLists(v5ReportSpec);
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "pagePropertyLists", upgradeSession.getConfiguration());

		// for each layout report expression find the properties and add property list items to the
		// appropriate container
		addLayoutReportExpressions(v5ReportSpec, upgradeSession);
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "propertyListReportExpressions", upgradeSession.getConfiguration());

		// for each report variable find the properties and add property list items to the
		// appropriate container (layout container with a reference to the variable)
		addReportVariables(v5ReportSpec, upgradeSession);
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "propertyListReportVariables", upgradeSession.getConfiguration());

		// add cells from fact
		addCrosstabFactCells(v5ReportSpec, upgradeSession);
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "propertyListCrosstabFactCells", upgradeSession.getConfiguration());

		// add entry for node properties in drillSource
		addDrillLinks(v5ReportSpec, upgradeSession);
		// Removal runs after every addition, because earlier passes may add items that the layout
		// already references.
		XmlUtils.writeIntermediateDocument(v5ReportSpec, "propertyListDrillLinks", upgradeSession.getConfiguration());

		// remove data items that should not be referenced
		removeReferencedDataItems(v5ReportSpec);

	}
	/**
	 * This method is used to add an empty propertyList element to each page that refers to a query
	 * and does not have one yet.
	 * 
	 * @param v5Spec
	 * @return the same document
	 */
	private Document addPagePropertyLists
	(Document v5Spec){
		
		// get the report element
		Element report = XmlUtils.getFirstChildElementByName(v5Spec, ReportSpecification20._report);
		if (report == null){
			// no report element - no pages
			return v5Spec;
		}
		// get the layouts element			
		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
		if (layouts == null){
			// no layouts element - no pages
			return v5Spec;
		}
		
		// loop through pages
		NodeList pages = layouts.getElementsByTagName(ReportSpecification20._page);
		// The list is live, but appending a propertyList adds no page, so the cached count stays
		// valid.
		int nbPages = pages.getLength();
		for (int pageNb = 0; pageNb < nbPages; pageNb++){
			
			// get the page
			Element page = (Element)pages.item(pageNb);
			
			// does the page refer to a query?
			if (page.hasAttribute(ReportSpecification20._refQuery)){
				
				// does the page already have a property list?
				Element propertyList = XmlUtils.getFirstChildElementByName(page, ReportSpecification20._propertyList);
				// Existing lists are kept, so each page ends up with at most one list added here.
				if (propertyList == null){
					
					// add an empty property list element
					propertyList = v5Spec.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._propertyList);
					page.appendChild(propertyList);
					
				}
			}		
		}
			
		return v5Spec;
	}
	/**
	 * Add property list items for the data names used in the reportExpression elements of
	 * reportVariable elements.
	 * 
	 * The property items are added in the context of each layout element that refers to the variable.
	 */
	private void addReportVariables(
		Document v5Doc,
		UpgradeSessionContext upgradeSession
	) throws UpgradeException{

		Element report = XmlUtils.getFirstChildElementByName(v5Doc, ReportSpecification20._report);
		if (report == null){
			return;
		}
		Element variables = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._reportVariables);
		if (variables == null){
			return;
		}
		
		// Walks only direct children of reportVariables; non-element children and other elements
		// are skipped.
		for (Node reportVariableNode = variables.getFirstChild(); reportVariableNode != null; reportVariableNode = reportVariableNode.getNextSibling()){

			// is it really a report variable element?
			if (reportVariableNode.getNodeType() != Node.ELEMENT_NODE){
				continue;
			}
			Element reportVariable = (Element)reportVariableNode;
			if (!XmlUtils.getName(reportVariable).equals(ReportSpecification20._reportVariable)){
				continue;
			}
			
			// get the reportExpression element
			Element reportExpression = XmlUtils.getFirstChildElementByName(reportVariable, ReportSpecification20._reportExpression);
			String expression  = XmlUtils.getText(reportExpression);
			String variableName = reportVariable.getAttribute(ReportSpecification20._name);
			
			// if the expression can be parsed find the refDataItem attributes in the expression
			Set<NameExpression> refDataItems = null;
			StringReader reader = new StringReader(expression);
			IExpression parseTree;
			try{
				CrxParser parser = new CrxParser(reader, this.expressionLocale, upgradeSession.getTranslatedMessages());
				parseTree = parser.start();
			}
			catch (CrxParserException ex){
				MessageTemplate message = RspecUpgradeMessage.RSU_UPG_CRX_PARSER_ERROR_2(expression, ex.getLocalizedMessage());
				upgradeSession.getUpgradeNotes().addUpgradeNote(reportExpression, Message.SEVERITY_ERROR, message);
				continue;
			}
			
			refDataItems = GetNames.getNames(parseTree);	
		
			// A variable whose expression names no data item adds nothing.
			if (!refDataItems.isEmpty()){
				addVariablePropertyItems(v5Doc, variableName, refDataItems, upgradeSession);
			}
		}				
	}
	
	/**
	 * This method locates each reportExpression element in the layouts element (that is not part of a reportVariables element),
	 * finds each data item used in each reportExpression and adds a propertyItem to the closest enclosing property list.
	 * If the expression cannot be parsed an upgrade note is added.
	 */
	private void addLayoutReportExpressions(
		Document v5Doc,
		UpgradeSessionContext context
	) throws UpgradeException{

		// get the layouts element - if not exist, then method is finished
		Element report = XmlUtils.getFirstChildElementByName(v5Doc, ReportSpecification20._report);
		if (report == null){
			return;
		}
		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
		if (layouts == null){
			return;
		}

		// let recursive routine do the rest
		addLayoutReportExpressions(layouts, context);	
	}

	/**
	 * This method implements the recursive work for the addLayoutReportExpressions above.
	 */
	private void addLayoutReportExpressions(
		Element v5Element,
		UpgradeSessionContext upgradeSession
	) throws UpgradeException{

		// report variables are handled separately - don't add.
		String localName = XmlUtils.getName(v5Element);
		// reportVariables subtrees are handled by addReportVariables, which attaches their items
		// where the variable is used rather than where it is defined.
		if (localName.equals(ReportSpecification20._reportVariables)){
			return;
		}

		// if current element is a reportExpression, find all data names used
		// and add property list items to each.
		if (localName.equals(ReportSpecification20._reportExpression)){

			String expression  = XmlUtils.getText(v5Element);
			StringReader reader = new StringReader(expression);
			IExpression parseTree;
			try{
				CrxParser parser = new CrxParser(reader, this.expressionLocale, upgradeSession.getTranslatedMessages());
				parseTree = parser.start();
			}
			catch (CrxParserException ex){
				MessageTemplate message = RspecUpgradeMessage.RSU_UPG_CRX_PARSER_ERROR_2(expression, ex.getLocalizedMessage());
				upgradeSession.getUpgradeNotes().addUpgradeNote(v5Element, Message.SEVERITY_ERROR, message);
				return;
			}
			
			// get all data names			
			Set<NameExpression> refDataItems = GetNames.getNames(parseTree);	
		
			if (!refDataItems.isEmpty()){
				addPropertyItemsForContext(v5Element, refDataItems, upgradeSession);
			}
		}

		// recurse over children
		for
		(Node child = v5Element.getFirstChild();
		 child != null;
		 child = child.getNextSibling()
		){

			// The walk continues below a reportExpression as well, so nested expressions are also
			// handled.
			if (child instanceof Element){
				Element childElement = (Element)child;
				addLayoutReportExpressions(childElement, upgradeSession);
			}
		}			
	}

	/**
	 * Add property items to all refVariable elements (pointing to us) for referenced data items.
	 */
	private void addVariablePropertyItems
	(Document v5Doc,
	 String variableName,
	 Set<NameExpression>refDataItems,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		Element report = XmlUtils.getFirstChildElementByName(v5Doc, ReportSpecification20._report);
		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);

		addVariablePropertyItems(layouts, variableName, refDataItems, upgradeSession);
	}
	/**
	 * Add property items to all refVariable elements (pointing to us) for referenced data items (recursive).
	 */
	private void addVariablePropertyItems
	(Element fragment,
	 String variableName,
	 Set<NameExpression>refDataItems,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// Recursion also descends into matching elements, so references nested inside them are
		// handled too.
		for
		(Node child = fragment.getFirstChild();
		 child != null;
		 child = child.getNextSibling()
		){

			// is it an element node?
			if (child.getNodeType() != Node.ELEMENT_NODE){
				continue;
			}

			Element childElement = (Element)child;

			// is this something to be interested in?
			if ( childElement.hasAttribute(ReportSpecification20._refVariable)){
				String varName = childElement.getAttribute(ReportSpecification20._refVariable);
				if (varName.equals(variableName)){

					// this is an element referring to the right variable
					// add property items for this context
					addPropertyItemsForContext(childElement, refDataItems, upgradeSession);

					// handle special case of variable in list group
					addVariablePropertyItemsForListGroup(childElement, refDataItems, upgradeSession);

				}
			}

			// recurse
			addVariablePropertyItems(childElement, variableName, refDataItems, upgradeSession);
		}

	}		

	/**
	 When a variable is used inside a listColumn of a list, the property items are also added to the
	 propertyList of each listGroup whose refDataItem is used in that listColumn.
	*/
	private void addVariablePropertyItemsForListGroup
	(Element refVariableUser,
	 Set<NameExpression>refDataItems,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// find the list		
		Element listElement = BeringQueryFinder.findRefQueryElement(refVariableUser);
		// The list-group step applies only when the query element found for the user is a list and
		// a listColumn lies between the user and that list.
		if (listElement == null || !XmlUtils.getName(listElement).equals(ReportSpecification20._list)){
			return;
		}
		// find the list column
		Element listColumn = XmlUtils.getAncestorOrSelfElement(refVariableUser, ReportSpecification20._listColumn, listElement);
		if (listColumn == null){
			return;
		}
		
		// find the listGroups element
		Element listGroups = XmlUtils.getFirstChildElementByName(listElement, ReportSpecification20._listGroups);
		if (listGroups == null){
			return;
		}

		// find all data items used in the listColumn element
		Set<String> dataItemsUsed = this.findDataItems(listColumn);
	
		// find all listgroups referring to the data items
		for
		(Node listGroupNode = listGroups.getFirstChild();
		 listGroupNode != null;
		 listGroupNode = listGroupNode.getNextSibling()
		){

			// is it an element?
			if (!(listGroupNode instanceof Element)){
				continue;
			}			
			Element listGroupElement = (Element)listGroupNode;

			// is it a listGroup element?
			if (!XmlUtils.getName(listGroupElement).equals(ReportSpecification20._listGroup)){
				continue;
			}
			// does it have a refDataItem?
			if (!listGroupElement.hasAttribute(ReportSpecification20._refDataItem)){
				continue;
			}
			// is the listGroup's data item referred to?
			String groupDataItem = listGroupElement.getAttribute(ReportSpecification20._refDataItem);
			// dataItemsUsed excludes references inside nested refQuery elements, because
			// findDataItems stops there.
			if (!dataItemsUsed.contains(groupDataItem)){
				// listGroup data item not used in the list column
				continue;
			}
			
			// get propertyList for groupItem
			Element context = XmlUtils.getFirstChildElementByName(listGroupElement, ReportSpecification20._propertyList);
				
			// add property list items
			addPropertyItemsForContext(context, refDataItems, upgradeSession);
		}							
	}		

	/**
		Returns a Set with all the refDataItem values used in a specified element  
	 */
	Set<String> findDataItems(Element elem){

		// The set holds each name once. If elem itself has a refQuery attribute, the set is empty.
		Set<String> dataItems = new HashSet<String>();
		findDataItems(elem, dataItems);
		return dataItems;

	}
	/**
	 * This method finds the refDataItem of the specified element and subtree and adds
	 * the data item to the Set.
	 * Note: stay outside elements with a refQuery!!
	 */
	 private void findDataItems
	 (Element elem, Set<String> dataItems){

		// if element has refQuery -> outside
		if (elem.hasAttribute(ReportSpecification20._refQuery)){
			return;
		}
		// has refDataItem
		if (elem.hasAttribute(ReportSpecification20._refDataItem)){
			String v = elem.getAttribute(ReportSpecification20._refDataItem);
			dataItems.add(v);
		}
		
		// recurse over children
		for
		(Node child = elem.getFirstChild();
		 child != null;
		 child = child.getNextSibling()
		){

			// only interested in elements
			if (!(child instanceof Element)){
				continue;
			}	
			Element childElement = (Element)child;
			findDataItems(childElement, dataItems);
		}
		
	}

	 /**
	  Add a property item for each data item in the set to the property list found
	  for the specified context element.
	 */
	private void addPropertyItemsForContext
	(Element context,
	 Set<NameExpression>refDataItems,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// for each data item in set
		Iterator<NameExpression> iter = refDataItems.iterator();
		while (iter.hasNext()){
			NameExpression name = iter.next();
			
			// add refitem to all property lists of context
			String dataItem = name.getDataItem();
			addPropertyItemForContext(context, dataItem, upgradeSession);
		}
	}
	 /**
	  Add a property item for a single data item to the property list found for the context.
	  Returns false if no property list was found.
	  */
	private boolean addPropertyItemForContext
	(Element context,
	 String refDataItem, UpgradeSessionContext upgradeSession) throws UpgradeException{

		// The query name is resolved for the context and the data item and paired with the data
		// item, so getPropertyList can step out of containers of other queries.
		BeringQueryFinder queryFinder = new BeringQueryFinder();
		String queryName = queryFinder.findQueryName(context, refDataItem);
		
		NameExpression dataItem = new NameExpression();
		dataItem.add(queryName);
		dataItem.add(refDataItem);
		
		Element propertyList = getPropertyList(context, dataItem, upgradeSession);
		if (propertyList == null){
			return false;
		}
		addPropertyItem(propertyList, refDataItem);

		return true;
	}
	/**
		Add propertyItem element with the specified dataItem
	 */
	private static void addPropertyItem
	(Element propertyList,
	 String dataItem
	){
		
		// Items are unique by refDataItem within one list. Adding "Revenue" twice leaves a single
		// item, so passes may add overlapping sets.
		Element propertyItem = XmlUtils.getFirstChildElementByNameWithAttributeValue(propertyList, ReportSpecification20._propertyItem, ReportSpecification20._refDataItem, dataItem);

		if (propertyItem == null){

			// need to add property item
			Document document = propertyList.getOwnerDocument();
			propertyItem = document.createElementNS(ReportSpecification20.targetNamespace, ReportSpecification20._propertyItem);
			propertyItem.setAttribute(ReportSpecification20._refDataItem, dataItem);
			propertyList.appendChild(propertyItem);
		}

	}
	/**
	 Remove any property items which refer to data items already referenced in the layout.

	 Do this last, to avoid having to worry about who needs to add what when (since property
	 lists are moved around).
	 */
	private static void removeReferencedDataItems
	(Document v5Spec){

		// for each property list
		NodeList propertyLists = v5Spec.getElementsByTagNameNS(ReportSpecification20.targetNamespace, ReportSpecification20._propertyList);
		// Removing propertyItems does not change the set of propertyList elements, so the count
		// taken from this live list stays valid.
		int nbLists = propertyLists.getLength();
		for (int i = 0; i < nbLists; i++){

			Element propertyList = (Element)propertyLists.item(i);
			removeReferencedDataItems(propertyList);

		}	
	}
	/**
		Remove any property items in the specified property list that refer to data items
		referenced by the layout element owning the property list.
	 */
	private static void removeReferencedDataItems
	(Element propertyList){

		// A list belongs to its parent layout element. A reference anywhere in that element's
		// searched subtree makes the matching item redundant.
		Element layoutElement = (Element)propertyList.getParentNode();
		Set<String> refDataItems = new HashSet<String>(100);

		// find all layout element references - do not search reference query sub-elements
		findReferencedDataItems(layoutElement, refDataItems, true);

		// remove property items for the ref data items found
		NodeList propertyItems= propertyList.getChildNodes();
		int nbChildren = propertyItems.getLength();
		// getChildNodes is live. Removing children while indexing it would shift later items and
		// skip some, so matches are collected first and removed afterwards.
		Vector<Element> childrenToRemove = new Vector<Element>(nbChildren);
		for (int i = 0; i < nbChildren; i++){

			Node child = propertyItems.item(i);

			if (child.getNodeType() != Node.ELEMENT_NODE){
				continue;
			}

			Element propertyItem = (Element)child;
			if (XmlUtils.getName(propertyItem).equals(ReportSpecification20._propertyItem)){
			
				// it is a property item element. Check refDataItem
				String refDataItem = propertyItem.getAttribute(ReportSpecification20._refDataItem);
				if (refDataItems.contains(refDataItem)){
					// this is a referenced data item. Collect it now and remove it
					// after the iteration over the child list

					childrenToRemove.add(propertyItem);
				}
			}	
		}

		nbChildren = childrenToRemove.size();
		for (int i = 0; i < nbChildren; i++){

			Element propertyItem = childrenToRemove.get(i);

			// found one. Remove it.
			propertyList.removeChild(propertyItem);
		}
	}		
	/**
	 Find all items in the specified layout element and put them in the items Set
	 This routine recurses the children (excluding refQuery elements), but stops if a propertyList is found 
	 */
	private static void
	findReferencedDataItems
	(Element layoutElement,
	 Set<String> foundDataItems,
	 boolean firstNode
	){
	
		// if this is a property list element we should not recurse
		if (XmlUtils.getName(layoutElement).equals(ReportSpecification20._propertyList)){
			return;
		}

		// The owner itself is searched even though it carries the refQuery and the propertyList.
		// Nested elements with either are skipped, because their references are judged against
		// their own lists.
		if (!firstNode){
			// if element has a refQuery or a local property list we should not recurse
			if (layoutElement.hasAttribute(ReportSpecification20._refQuery)){
				return;
			}
			Element propertyList = XmlUtils.getFirstChildElementByName(layoutElement, ReportSpecification20._propertyList);
			if (propertyList != null){
				// we have a local property list - get out
				return;
			}
		}		

		// skip masterDetailLinks
		if (XmlUtils.getName(layoutElement).equals(ReportSpecification20._masterDetailLinks)){
			// References inside masterDetailLinks, drillLink and sortList do not count as layout
			// references, so their data items keep their property items.
			return;
		}
		
		// skip drillLink
		if (XmlUtils.getName(layoutElement).equals(ReportSpecification20._drillLink)){
			return;
		}
	
		// skip sortList
		if (XmlUtils.getName(layoutElement).equals(ReportSpecification20._sortList)){
			return;
		}

		// check if refDataItem has been defined for this reference
		if (layoutElement.hasAttribute(ReportSpecification20._refDataItem)){
			String dataItem = layoutElement.getAttribute(ReportSpecification20._refDataItem);

			// if its a data item label we generate no propertyItem in the propertyList
			String label = XmlUtils.getName(layoutElement);
			// A reference from dataItemLabel does not count either, so a data item used only as a
			// label keeps its property item.
			if (!label.equals(ReportSpecification20._dataItemLabel)){
				foundDataItems.add(dataItem);
			}

		}

		// recurse
		NodeList children = layoutElement.getChildNodes();
		int nbChildren = children.getLength();
		for (int i = 0; i < nbChildren; i++){

			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE){

				Element childElement = (Element)child;
				findReferencedDataItems(childElement, foundDataItems, false);
			}
		}
	}
	
	/**
	 * Finds the propertyList that should receive an item for v5Name by walking from context toward
	 * the root, with special rules for list bodies, crosstab edges and pages. Returns null when no
	 * suitable list exists, in some cases after adding an upgrade note. A crosstabFactCell hands
	 * the decision over to crosstabFactCellPropertyList.
	 */
	private Element getPropertyList
	(Element context,
	 NameExpression v5Name,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		String queryName = v5Name.getQueryName();
		String dataItem = v5Name.getDataItem();
		
		Element refQueryElem = null;

		//
		// find the local refQuery element for the query of the data item
		//
		boolean findEnclosingRefQuery = true;
		// First phase: while the refQuery element found for the context names a query other than
		// the data item's, the search continues from that element's parent. This steps over
		// containers of unrelated queries. Afterwards refQueryElem is the container for the item's
		// query, or null.
		while (context != null && findEnclosingRefQuery){
			
			findEnclosingRefQuery = false;
			
			refQueryElem = BeringQueryFinder.findRefQueryElement(context);

			if (refQueryElem != null){
				if (!refQueryElem.getAttribute(ReportSpecification20._refQuery).equals(queryName)){
					// external query reference is used in the context. Find the enclosing one:
					context = XmlUtils.getParentElement(refQueryElem);
					findEnclosingRefQuery = true;
				}
			}		
		}
		
		// Second phase: each branch either returns, moves context to another element, or sets it
		// to null, which ends the loop with a null result.
		while (context != null){
			
			// context is the nearest element in the path toward the root
			// where a propertyList child seems to be a good place to hang
			// the property items.
			
			String contextName = XmlUtils.getName(context);
			
			// is it listColumnBody?
			if (contextName.equals(ReportSpecification20._listColumnBody)){
				
				// does the body include a listColumnRowSpan?
				Element rowSpan = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._listColumnRowSpan);
				// A body without listColumnRowSpan is passed through. With one, the item belongs
				// to the listGroup whose refDataItem equals the row span's. For example, a row
				// span on "Region" redirects the search to the listGroup with refDataItem
				// "Region".
				if (rowSpan == null){
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
					continue;				
				}
				String groupDataItem = rowSpan.getAttribute(ReportSpecification20._refDataItem);

				// get the list in which this listColumn resides
				Element list = XmlUtils.getAncestorElement(context, ReportSpecification20._list);
				// If the list, its listGroups or the matching listGroup is missing, an upgrade
				// note is added on the nearest element found and the item is left unplaced.
				if (list == null){
					// internal error
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_LISTGROUP_FOR_DATAITEM(groupDataItem);
					upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, message);
					return null;
				}
				
				// get the listGroups element in the list
				Element listGroups = XmlUtils.getFirstChildElementByName(list, ReportSpecification20._listGroups);
				if (listGroups == null){
					// internal error
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_LISTGROUP_FOR_DATAITEM(groupDataItem);
					upgradeSession.getUpgradeNotes().addUpgradeNote(list, Message.SEVERITY_ERROR, message);
					return null;				
				}

				// find listGroup with the data item name				
				Element listGroup = XmlUtils.getFirstChildElementByNameWithAttributeValue(listGroups, ReportSpecification20._listGroup, ReportSpecification20._refDataItem, groupDataItem);
				if (listGroup == null){
					// internal error
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_LISTGROUP_FOR_DATAITEM(groupDataItem);
					upgradeSession.getUpgradeNotes().addUpgradeNote(listGroups, Message.SEVERITY_ERROR, message);
					return null;
				}
				
				// continue search in the listGroup element
				context = listGroup;

			}
			// is this a crosstabNodeMember?
			// refDataItem in the member, levels are taken from the original refQuery
			else if (contextName.equals(ReportSpecification20._crosstabNodeMember)){

				// get the original refQuery from the refQuery element
				if (!(refQueryElem.hasAttribute("originalRefQuery"))){
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_MISSING_ATTRIBUTE_ORIGINAL_REFQUERY();
					upgradeSession.getUpgradeNotes().addUpgradeNote(context, Message.SEVERITY_ERROR, message);
					return null;
				}
				// originalRefQuery names the source query whose levels decide which member takes
				// the item. Without it no member can be chosen, which is why a note is added and
				// null returned above.
				String originalRefQuery = refQueryElem.getAttribute("originalRefQuery");
								
				// does dataItem match the dataItem of the member?
				String nodeDataItem = context.getAttribute(ReportSpecification20._refDataItem);
				// A member takes the item when it references the item directly, or when both names
				// are defined in the same level of the original query. Otherwise the search moves
				// to the previous member, and then to the parent crosstabNodeMembers.
				if (dataItem.equals(nodeDataItem)){
					// dataItem found - terminate search in this context element
					Element propertyList = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._propertyList);
					return propertyList;
				
				}
				
				//
				// Not matching member -> 
				// try using the levels defined in the baltic query:
				//
				if (areDataItemsInSameLevel(originalRefQuery, dataItem, nodeDataItem)){
				
					// we should use this member of the crosstab
					Element propertyList = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._propertyList);
					return propertyList;				
				
				}

				// ref not found in member. find previous member				
				Element sibling = XmlUtils.getPreviousSiblingByName(context, ReportSpecification20._crosstabNodeMember);

				if (sibling == null){
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
					continue;
				}
				
				// sibling: continue to search there
				context = sibling;

			}
			// is this a crosstabNestedNodes? - then go to the last crosstabNodeMember
			// of the sibling crosstabNodeMembers (inverted document order)
			else if (contextName.equals(ReportSpecification20._crosstabNestedNodes)){

				// get the crosstabNodeMembers element
				Element parent = XmlUtils.getParentElement(context);
				// From crosstabNestedNodes the search continues at the last member of the
				// crosstabNodeMembers beside it in the same crosstabNode, i.e. the member the
				// nested nodes hang under.
				Element crosstabNodeMembers = XmlUtils.getFirstChildElementByName(parent, ReportSpecification20._crosstabNodeMembers);

				// get the last child
				context = getLastCrosstabNodeMember(crosstabNodeMembers, upgradeSession);
			}
			// is this a crosstabnodeMembers? - then choose the parent
			else if (contextName.equals(ReportSpecification20._crosstabNodeMembers)){

				// choose parent and continue above
				context = XmlUtils.getParentElement(context);
				continue;				
			}
			
			// is this a crosstabNode? - continue in the previous crosstabNode
			else if (contextName.equals(ReportSpecification20._crosstabNode)){
				// get previous sibling
				Element sibling = XmlUtils.getPreviousSiblingByName(context, ReportSpecification20._crosstabNode);

				// With no earlier crosstabNode the parent is tried. For nested nodes that parent
				// is crosstabNestedNodes, which leads back to the enclosing node's members.
				if (sibling == null){
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
					continue;
				}

				// get the last member of the sibling
				context = getLastCrosstabNodeMember(sibling, upgradeSession);			
			}
			// is this a crosstabRows/Columns? - then continue in the previous rows or columns
			else if (contextName.equals(ReportSpecification20._crosstabRows) ||
				contextName.equals(ReportSpecification20._crosstabColumns)){

				// get the previous rows or columns
				Element sibling = getPreviousCrosstabRowsOrColumns(context);

				// For example, a search leaving crosstabColumns continues at the last member of a
				// crosstabRows that precedes it as a sibling, if there is one.
				if (sibling == null){
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
					continue;
				}
				
				// sibling: get its last crosstabNodeMember
				context = getLastCrosstabNodeMember(sibling, upgradeSession);
			}
			// is this a crosstabFactCell? - then delegate and return from here
			else if (contextName.equals(ReportSpecification20._crosstabFactCell)){
				// try to match element with fact to (start) crosstabNodeMember
				return crosstabFactCellPropertyList(context, v5Name);
			}

			// is this a pageGroup?
			else if (contextName.equals(ReportSpecification20._pageGroup)){
				
				// does the pageGroup element have a local property list
				Element propertyList = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._propertyList);
				if (propertyList != null){
					return propertyList;
				}
				// else select parent and continue above
				context = XmlUtils.getParentElement(context);
				continue;			
			}

			// is this a page?
			else if (contextName.equals(ReportSpecification20._page)){

				// does the page element have a local property list
				Element propertyList = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._propertyList);
				if (propertyList != null){
					return propertyList;
				}
				// else select parent and find the last pageGroup of the pageSet. It is used as the "chosen context"
				Element newContext = null;
				// A page inside the detailPages of a pageSet continues in the last pageGroup of
				// that pageSet. A page with its own refQuery ends the search. Any other page
				// defers to its parent.
				Element parent = XmlUtils.getParentElement(context);
				String parentName = XmlUtils.getName(parent);
				if (ReportSpecification20._detailPages.equals(parentName)){

					// parent is detailPages, go one level up
					parent = XmlUtils.getParentElement(parent);
					parentName = XmlUtils.getName(parent);

					// parent is a pageSet - choose pageGroups
					if (ReportSpecification20._pageSet.equals(parentName)){
	
						// find page groups of page set
						Element pageGroups = XmlUtils.getFirstChildElementByName(parent, ReportSpecification20._pageGroups);
						if (pageGroups != null){
	
							// find all page groups				
							NodeList pageGroupList = XmlUtils.getChildElementsByName(pageGroups, ReportSpecification20._pageGroup);
							int nbPageGroups = pageGroupList.getLength();
							if (nbPageGroups > 0){
				
								// start searching in the last page group
								newContext = (Element)pageGroupList.item(nbPageGroups - 1);
							}								
						}
					}
				}


				if (newContext != null){
					// found last pageGroup - switch context
					context = newContext;
				}
				else if (context.hasAttribute(ReportSpecification20._refQuery)){
				
					// page has its own refQuery - cannot go further
					context = null; // no where to go!

				}
				else{
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
				}
				continue;				
			}
			// does this context have a local property list?
			else{
				// does the element have a local property list
				Element propertyList = XmlUtils.getFirstChildElementByName(context, ReportSpecification20._propertyList);
				// The refQuery element bounds the search. Reaching it without a propertyList
				// returns null rather than borrowing an outer container's list.
				if (propertyList != null){
					return propertyList;
				}
				else if (context == refQueryElem){
					// cannot go outside the refQuery
					return null;
				}
				else{
					// choose parent and continue above
					context = XmlUtils.getParentElement(context);
				}
			}
		}
		return null;
	}
	/**
	 * Descends from base to the member that comes last in inverted document order. Edges and
	 * nested nodes go to their last child element, a crosstabNode goes to its nested nodes if
	 * present and otherwise to its crosstabNodeMembers, and crosstabNodeMembers goes to its last
	 * member. Example: rows holding nodes A and B, where B has nested node C with members m1 and
	 * m2, yields m2.
	 */
	private Element getLastCrosstabNodeMember
	(Element base,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{
	
		// traverse in inverted document order, i.e. for each crosstabNode take its
		// last descendant.		
		for
		(String baseName = XmlUtils.getName(base);
		 !baseName.equals(ReportSpecification20._crosstabNodeMember);
		 baseName = XmlUtils.getName(base)
		){
			if (baseName.equals(ReportSpecification20._crosstabNodeMembers)){
				base = XmlUtils.getLastChildElementByName(base, ReportSpecification20._crosstabNodeMember);
			}
			else if (baseName.equals(ReportSpecification20._crosstabNode)){
				// if any crosstab nested nodes use it, else use first crosstabNodeMembers of crosstabNode
				Element nested = XmlUtils.getFirstChildElementByName(base, ReportSpecification20._crosstabNestedNodes);
				if (nested != null){
					// use it
					base = nested;
				}
				else{
					base = XmlUtils.getFirstChildElementByName(base, ReportSpecification20._crosstabNodeMembers);
				}
			}
			else if 
			(baseName.equals(ReportSpecification20._crosstabNestedNodes) ||
			 baseName.equals(ReportSpecification20._crosstabColumns) ||
			 baseName.equals(ReportSpecification20._crosstabRows)
			){
				base = XmlUtils.getLastChildElement(base);
			}
			else{
				// unexpected element - this should not be possible
				String msg = upgradeSession.getTranslatedMessages().getString(RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_CROSSTAB_PROPERTY_LIST_BAD_ELEMENT(baseName));
				// Any other element on the way down aborts the upgrade with an exception instead
				// of an upgrade note.
				throw new UpgradeException(msg);
			}			
		}

		return base;
	}

	/**
	 * Returns the nearest preceding sibling that is crosstabRows or crosstabColumns, skipping
	 * other elements. Returns null when none precede base.
	 */
	private Element getPreviousCrosstabRowsOrColumns
	(Element base){

		Element result;

		for
		(result = XmlUtils.getPreviousSiblingElement(base);
		 result != null &&
		  !XmlUtils.getName(result).equals(ReportSpecification20._crosstabRows) && 
		  !XmlUtils.getName(result).equals(ReportSpecification20._crosstabColumns) 
		 ;
		 result = XmlUtils.getPreviousSiblingElement(result)
		){ }
		
		return result;
	}
	/**
	 * True only if a single level element, at any depth in the named v4 query, defines both names.
	 */
	private boolean areDataItemsInSameLevel(String v4QueryName, String aRefDataItem, String bRefDataItem) throws UpgradeException{

		Element v4QueryElement = BalticQueryFinder.findQueryElement(v4ReportSpec, v4QueryName);

		NodeList levelNodeList = v4QueryElement.getElementsByTagName("level");
		int nbLevels = levelNodeList.getLength();
		for (int levelNb = 0; levelNb < nbLevels; levelNb++){

			Element level = (Element)levelNodeList.item(levelNb);
			if (levelDefinesDataItem(level, aRefDataItem)){
				if (levelDefinesDataItem(level, bRefDataItem)){
					// found it
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * getElementsByTagName matches at any depth below the level. An item with an alias matches
	 * only by that alias and its refItem is ignored. For example, item refItem="Qty"
	 * alias="Quantity" matches "Quantity" but not "Qty".
	 */
	private boolean levelDefinesDataItem(Element v4Level, String name){
		// check the data items
		NodeList dataItemNodeList = v4Level.getElementsByTagName("dataItem");
		int nbDataItemNodes = dataItemNodeList.getLength();
		for (int dataItemNb = 0; dataItemNb < nbDataItemNodes; dataItemNb++){

			Element dataItem = (Element)dataItemNodeList.item(dataItemNb);
			String dataItemName = dataItem.getAttribute("name");
			if (name.equals(dataItemName)){
				return true;
			}
		}
		// check the items
		NodeList itemNodeList = v4Level.getElementsByTagName("item");
		int nbItemNodes = itemNodeList.getLength();
		for (int itemNb = 0; itemNb < nbItemNodes; itemNb++){

			Element item = (Element)itemNodeList.item(itemNb);
			if (item.hasAttribute("alias")){
				String alias = item.getAttribute("alias");
				if (name.equals(alias)){
					return true;
				}
			}
			else{
				String refItem = item.getAttribute("refItem");
				if (name.equals(refItem)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 Add propertyItems for each fact cell.
	 For each data item in the fact cell find the crosstabNodeMember matching the first level key
	 of the item and add a property item to its property list.
	 */
	private void addCrosstabFactCells
	(Document v5,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// for each crosstabFactCell
		NodeList factCellList = v5.getElementsByTagName(ReportSpecification20._crosstabFactCell);
		int nbFactCells = factCellList.getLength();
		for (int factCellNb = 0; factCellNb < nbFactCells; factCellNb++){
			// The fact cell's parent is taken as the crosstab. Its originalRefQuery names the
			// source query in v4ReportSpec. A missing query adds a note and skips the whole cell.
			Element factCell = (Element)factCellList.item(factCellNb);

			// find the crosstab for the fact cell
			Element crosstab = (Element)factCell.getParentNode();

			// find the baltic query
			String originalQuery = crosstab.getAttribute("originalRefQuery");
			Element balticQuery = BalticQueryFinder.findQueryElement(v4ReportSpec, originalQuery);
			if (balticQuery == null){
				// internal error
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_0();
				upgradeSession.getUpgradeNotes().addUpgradeNote(factCell, Message.SEVERITY_ERROR, message);
				continue;
			}

			// find all data items in the crosstabFactCell
			Set<String>dataItems = findDataItems(factCell);

			// for each data item
			Iterator<String> dataItemIter = dataItems.iterator();	
			while (dataItemIter.hasNext()){
				String refDataItem = dataItemIter.next();

				// find the first level key of the data item in the baltic query
				String refKey = BalticQueryFinder.findLevelFirstKeyForItem(v4ReportSpec, balticQuery, refDataItem);
				if (refKey == null){
					// could not find a first key for this level. internal error
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1(refDataItem);
					upgradeSession.getUpgradeNotes().addUpgradeNote(factCell, Message.SEVERITY_ERROR, message);
					continue;
				}
				
				// find the crosstabNodeMember for the fact cell
				Element crosstabNode = null;
				// Rows are searched before columns. The first member whose refDataItem equals the
				// level's first key receives the item.
				Element rows = XmlUtils.getFirstChildElementByName(crosstab, ReportSpecification20._crosstabRows);
				if (rows != null){
					crosstabNode = findCrosstabNodeMember(rows, refKey);
				}
				if (crosstabNode == null){
					Element columns = XmlUtils.getFirstChildElementByName(crosstab, ReportSpecification20._crosstabColumns);
					if (columns != null){
						crosstabNode = findCrosstabNodeMember(columns, refKey);
					}
				}
				if (crosstabNode == null){
					// could not find a crosstabNodeMember for the key. internal error
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_NO_PROPERTY_ITEM_ADDED_FOR_CROSSTABFACTCELL_1(refDataItem);
					upgradeSession.getUpgradeNotes().addUpgradeNote(factCell, Message.SEVERITY_ERROR, message);
					continue;
				}
				// get hold of the propertyList for the crosstab member
				Element propertyList = XmlUtils.getFirstChildElementByName(crosstabNode, ReportSpecification20._propertyList);
				
				// add property item to the node member
				addPropertyItem(propertyList, refDataItem);
			}
		}
	}
	/**
	 Add propertyItems for data item used in drillSource contexts.
	 */
	private void addDrillLinks
	(Document v5,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		// for each drillSourceContext
		NodeList drillSourceNodes = v5.getElementsByTagName(ReportSpecification20._drillSourceContext);
		int nbDrillSourceNodes = drillSourceNodes.getLength();
		for (int drillSourceNodeNb = 0; drillSourceNodeNb < nbDrillSourceNodes; drillSourceNodeNb++){
			Element drillSource = (Element)drillSourceNodes.item(drillSourceNodeNb);

			Element dataItemContext = XmlUtils.getFirstChildElementByName(drillSource, ReportSpecification20._dataItemContext);

			if (dataItemContext != null){
				String refDataItem = dataItemContext.getAttribute(ReportSpecification20._refDataItem);
				addPropertyItemForContext(dataItemContext, refDataItem, upgradeSession);
			}
		}
	}
	/**
	 * Depth-first search: a node's members are tested before its nested nodes, and earlier nodes
	 * before later ones.
	 */
	private Element findCrosstabNodeMember
	(Element crosstabNodeListType,
	 String dataItem){

		NodeList crosstabNodes = XmlUtils.getChildElementsByName(crosstabNodeListType, ReportSpecification20._crosstabNode);
		int nbCrosstabNodes = crosstabNodes.getLength();
		for (int crosstabNodeNb = 0; crosstabNodeNb < nbCrosstabNodes; crosstabNodeNb++){
			Element crosstabNode = (Element)crosstabNodes.item(crosstabNodeNb);

			// find match in members
			Element crosstabNodeMembers = XmlUtils.getFirstChildElementByName(crosstabNode, ReportSpecification20._crosstabNodeMembers);

			NodeList crosstabNodeMemberList = XmlUtils.getChildElementsByName(crosstabNodeMembers, ReportSpecification20._crosstabNodeMember);
			int nbCrosstabNodeMember = crosstabNodeMemberList.getLength();

			for (int crosstabNodeMemberNb = 0; crosstabNodeMemberNb < nbCrosstabNodeMember; crosstabNodeMemberNb++){			
				Element crosstabNodeMember = (Element)crosstabNodeMemberList.item(crosstabNodeMemberNb);

				// match?
				String refDataItem = crosstabNodeMember.getAttribute(ReportSpecification20._refDataItem);

				if (refDataItem.equals(dataItem)){
					// found match
					return crosstabNodeMember;
				}
			}

			// not found at this level - look one level deeper
			Element crosstabNestedNodes = XmlUtils.getFirstChildElementByName(crosstabNode, ReportSpecification20._crosstabNestedNodes);
			if (crosstabNestedNodes != null){
				Element crosstabNodeMember =  findCrosstabNodeMember(crosstabNestedNodes, dataItem);
				if (crosstabNodeMember != null){
					// found match "deeper"
					return crosstabNodeMember;
				}
			}
		}

		// not found
		return null;
	}
	/**
	 Find the property list of the crosstabNodeMember for the given fact cell item.
	 First find the originalRefQuery and its summary.
	 Then find the edge level containing the item.
	 If a crosstabNodeMember with that original level is found, return its property list.
	 */
	private Element  crosstabFactCellPropertyList
	 (Element crosstabFactCell,
	  NameExpression name) throws UpgradeException{


		// get the reference to the originalRefQuery of the crosstab
		Element crosstab = XmlUtils.getAncestorElement(crosstabFactCell, ReportSpecification20._crosstab);
		// The BIQuery is looked up by the crosstab's originalRefQuery in the querySet of the
		// document that contains the fact cell, not in v4ReportSpec.
		String originalRefQuery = crosstab.getAttribute("originalRefQuery");

		// find the baltic query summary element (has fact) and the edges
		Document reportSpec = XmlUtils.getOwnerDoc(crosstabFactCell);
		Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification20._report);
		Element balticQuerySet = XmlUtils.getFirstChildElementByName(report, "querySet");
		Element balticQuery = XmlUtils.getFirstChildElementByNameWithAttributeValue(balticQuerySet, "BIQuery", "name", originalRefQuery);
		Element summary = XmlUtils.getFirstChildElementByName(balticQuery, "summary");
		if (summary == null){
			// have no summary, then no facts
			return null;	
		}

		boolean isRow = true;
		String itemName = name.getDataItem();

		Element level = null;
		Element balticRowEdge = XmlUtils.getFirstChildElementByName(summary, "rowEdge");
		// The row edge is searched first. The column edge is searched only if no row level holds
		// the item, and isRow records which edge matched.
		if (balticRowEdge != null){
			level = findBalticLevelWithItem(balticRowEdge, itemName);
			isRow = true;		
		}
		if (level == null){
			Element balticColumnEdge = XmlUtils.getFirstChildElementByName(summary, "columnEdge");
			if (balticColumnEdge != null){
				level = findBalticLevelWithItem(balticColumnEdge, itemName);
				isRow = false;		
			}
		}

		if (level == null){
			// appears in no level
			return null;
		}

		String refLevel = level.getAttribute("refLevel");

		// locate the matching crosstabNodeMember
		Element crosstabRowsOrColumns;
		if (isRow){
			crosstabRowsOrColumns = XmlUtils.getFirstChildElementByName(crosstab, ReportSpecification20._crosstabRows);
		}
		else{
			crosstabRowsOrColumns = XmlUtils.getFirstChildElementByName(crosstab, ReportSpecification20._crosstabColumns);
		}
		// The member is matched by an originalRefLevel equal to the level's refLevel, anywhere
		// under the chosen edge.
		Element crosstabNodeMember = XmlUtils.getNamedElementWithAttributeValue(crosstabRowsOrColumns, ReportSpecification20._crosstabNodeMember, "originalRefLevel", refLevel);
		if (crosstabNodeMember == null){
			// cannot find it
			return null;
		}

		//
		// If reach here - found a crosstabNodeMember. Return its property list.
		//
		Element propertyList = XmlUtils.getFirstChildElementByName(crosstabNodeMember, ReportSpecification20._propertyList);
		return propertyList;
	}

	/**
		Return the first level of the edge with the specified item
	 */
	private Element findBalticLevelWithItem(Element edge, String itemName){

		// Only direct level children are considered, and items match by refItem; aliases are not
		// compared here.
		NodeList levelList = XmlUtils.getChildElementsByName(edge, "level");
		int nbLevels = levelList.getLength();
		for (int i  = 0; i < nbLevels; i++){

			Element level = (Element)levelList.item(i);

			// find matching item
			Element item = XmlUtils.getFirstChildElementByNameWithAttributeValue(level, "item", "refItem", itemName);
			if (item != null){
				return level;
			}
		}
		return null;
	}

	/**
	 For each page, page set, list, repeaterTable, selectValue and selectWithSearch element which has
	 an originalRefQuery attribute, create property item elements in the property list.
	 Property items have a refDataItem.
	 Only add property items that match fact and dimension items in the original query.
	 No properties added to lists with a shared result set.
	 */
	private void addListPropertyItems
	(Document v5ReportSpec,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{


		Element reportElement = XmlUtils.getRoot(v5ReportSpec);
		if (reportElement == null){
			return;
		}
		Element layoutsElement = XmlUtils.getFirstChildElementByName(reportElement, ReportSpecification20._layouts);
		if (layoutsElement == null){
			return;
		}

		//
		// add fact elements to pages and page sets
		//
		NodeList listElements = layoutsElement.getElementsByTagName(ReportSpecification20._page);
		// Pages and page sets receive fact items only. Page sets whose query is reused inside them
		// by a list, repeater, repeaterTable or pageSet are left out; pages are not filtered this
		// way.
		addFactListPropertyItems(listElements, upgradeSession);

		listElements = getNamedElementsThatDoNotShareAQuery(layoutsElement, ReportSpecification20._pageSet);
		addFactListPropertyItems(listElements, upgradeSession);

		//
		// add data item elements to list elements
		//
		listElements = layoutsElement.getElementsByTagName(ReportSpecification20._list);
		// Lists, repeaterTables, selectValues and selectWithSearches receive both fact and
		// dimension items.
		addListPropertyItems(listElements, upgradeSession);				

		// repeaterTable
		listElements = layoutsElement.getElementsByTagName(ReportSpecification20._repeaterTable);
		addListPropertyItems(listElements, upgradeSession);				

		// selectValue
		listElements = layoutsElement.getElementsByTagName(ReportSpecification20._selectValue);
		addListPropertyItems(listElements, upgradeSession);				

		// selectWithSearch
		listElements = layoutsElement.getElementsByTagName(ReportSpecification20._selectWithSearch);
		addListPropertyItems(listElements, upgradeSession);				
		
	}		

	private void addListPropertyItems
	(NodeList v5ListElements,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		int nb = v5ListElements.getLength();
		for (int i = 0; i < nb; i++){

			Element v5ListElement = (Element)v5ListElements.item(i);
			// Elements without a propertyList or originalRefQuery are skipped silently. A missing
			// cube adds an upgrade note and processing continues with the next element.
			Element v5PropertyList = XmlUtils.getFirstChildElementByName(v5ListElement, ReportSpecification20._propertyList);

			// if shared result set - cannot add dataItems
			String shareResultSetValue = v5ListElement.getAttribute(ReportSpecification50._shareResultSet);
			// Only the exact value of _true counts as shared. Any other value, or no attribute,
			// lets the element be processed.
			boolean shareResultSet = shareResultSetValue.equals(ReportSpecification20._true);

			if (shareResultSet){
				// need no propertyList
				continue;
			}


			// skip the list if no property list element or no originalRefQuery
			if (v5PropertyList != null && v5ListElement.hasAttribute("originalRefQuery")){

				// get the original query name
				String origRefQuery = v5ListElement.getAttribute("originalRefQuery");

				// find the baltic cube with the specified name
				Element v4Cube = BalticQueryFinder.findCube(v4ReportSpec, origRefQuery);
				if (v4Cube == null){
					// cube not found
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CUBE_NOT_FOUND(origRefQuery);
					upgradeSession.getUpgradeNotes().addUpgradeNote(v5ListElement, Message.SEVERITY_ERROR, message);

				}
				else{
					addPropertyItemsForCube(v5PropertyList, v4Cube);
				}
			}

		}
	}
	/**
		Add facts to pages and page sets
	 */
	private void addFactListPropertyItems
	(NodeList v5ListElements,
	 UpgradeSessionContext upgradeSession) throws UpgradeException{

		int nb = v5ListElements.getLength();
		for (int i = 0; i < nb; i++){

			Element v5ListElement = (Element)v5ListElements.item(i);
			Element v5PropertyList = XmlUtils.getFirstChildElementByName(v5ListElement, ReportSpecification20._propertyList);

			// skip the element if no property list element or no originalRefQuery
			if (v5PropertyList != null && v5ListElement.hasAttribute("originalRefQuery")){

				// get the original query name
				String origRefQuery = v5ListElement.getAttribute("originalRefQuery");

				// find the baltic cube with the specified name
				Element v4Cube = BalticQueryFinder.findCube(v4ReportSpec, origRefQuery);
				if (v4Cube == null){
					// cube not found
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CUBE_NOT_FOUND(origRefQuery);
					upgradeSession.getUpgradeNotes().addUpgradeNote(v5ListElement, Message.SEVERITY_ERROR, message);

				}
				else{
					// only the fact list is used for a page or page set

					Element factList = XmlUtils.getFirstChildElementByName(v4Cube, "factList");
					if (factList != null){
						addPropertyItemsForFactList(v5PropertyList, factList);
					}																
				}
			}
		}
	}		
	private void addPropertyItemsForCube(Element v5PropertyList, Element v4Cube) throws UpgradeException{
	
		NodeList contentNodes;
		String path;

		try{
			// expression: factList/item@alias | factList/item@refItem | factList/dataItem@name
			path = "./baltic:factList/baltic:item/@alias";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);
			path = "./baltic:factList/baltic:item[not(@alias)]/@refItem";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);
			path = "./baltic:factList/baltic:dataItem/@name";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);

			// expression: dimension/level/item@alias | dimension/level/item@refItem | dimension/level/dataItem@name
			path = "./baltic:dimension/baltic:level/baltic:item/@alias";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);
			path = "./baltic:dimension/baltic:level/baltic:item[not(@alias)]/@refItem";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);
			path = "./baltic:dimension/baltic:level/baltic:dataItem/@name";
			contentNodes = XmlUtils.selectNodeList(v4Cube, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);

		}
		catch (XPathExpressionException e){
			UpgradeException.throwNestedException(e);
		}
		
	}

	/**
	 * Same naming rules as addPropertyItemsForCube, limited to the entries of one factList.
	 */
	private void addPropertyItemsForFactList(Element v5PropertyList, Element v4FactList) throws UpgradeException{
	
		NodeList contentNodes;
		String path;

		try{
			// expression: item@alias | item@refItem | dataItem@name
			path = "./baltic:item/@alias | ./baltic:item[not(@alias)]/@refItem | ./baltic:dataItem/@name";
			contentNodes = XmlUtils.selectNodeList(v4FactList, path, NamespaceContext10x20.instance);
			addPropertyItems(v5PropertyList, contentNodes);
		}
		catch (XPathExpressionException e){
			UpgradeException.throwNestedException(e);
		}
		
	}
	
	private static void addPropertyItems
	(Element propertyList,
	 NodeList contentNodes) throws UpgradeException{
	
		final int nb = contentNodes.getLength();
		for (int i = 0; i < nb; i++){
			// Every path used by the callers selects attribute nodes, so this cast holds only as
			// long as that stays true.
			Attr node = (Attr)contentNodes.item(i);
			String dataItem = node.getValue();
			addPropertyItem(propertyList, dataItem);
		}
	
	}

	/**
	 Return all selected named elements whose refQuery is not also used by a descendant
	 list, repeater, repeaterTable or pageSet element. The search does not descend below
	 elements that have a refQuery (except page elements).
	 */
	private NodeList
	getNamedElementsThatDoNotShareAQuery
	(Element layoutsElement,
	 String elementName){
	
		// Called only with pageSet, which is why the loop variable carries that name.
		NodeListListImpl notSharedList = new NodeListListImpl();
	
		//
		// NB!! 
		// Does only work for pageset
		//
	
		NodeList namedElementList = layoutsElement.getElementsByTagName(elementName);
		int nb = namedElementList.getLength();
		for (int i = 0; i < nb; i++){
			Element pageSet = (Element)namedElementList.item(i);
			String pageSetQuery = pageSet.getAttribute(ReportSpecification20._refQuery);
			if (!isQueryShared(pageSetQuery, pageSet)){
				notSharedList.add(pageSet);
			}
		}
	
		return notSharedList;
	
	}
	/**
	 * Children without a refQuery, and pages even with one, are searched recursively. A list,
	 * repeater, repeaterTable or pageSet child with a refQuery matches when its query name is
	 * equal. Any other child with a refQuery ends that branch. Example: a pageSet on "Q1" holding
	 * page > list on "Q1" counts as shared.
	 */
	private boolean isQueryShared
	(String ancestorQueryName,
	 Element ancestorElement){


		NodeList childrenList = XmlUtils.getChildElements(ancestorElement);
		int nb = childrenList.getLength();
		for (int i = 0; i < nb; i++){		
			Element childElement = (Element)childrenList.item(i);
			boolean hasRefQuery = childElement.hasAttribute(ReportSpecification20._refQuery);
			String childName = XmlUtils.getName(childElement);
			if (
				!hasRefQuery || 
				childName.equals(ReportSpecification20._page) 
			){

				// no (qualifying) refQuery -> go one level deeper
				if (childElement.hasChildNodes()){
				
					if (isQueryShared(ancestorQueryName, childElement)){				
						return true;
					}
				}

			}
			else if (
				childName.equals(ReportSpecification20._list) ||
				childName.equals(ReportSpecification20._repeater) ||
				childName.equals(ReportSpecification20._repeaterTable) ||
				childName.equals(ReportSpecification20._pageSet)
			){
				// qualifying child element with refQuery
				String queryName = childElement.getAttribute(ReportSpecification20._refQuery);				
				if (ancestorQueryName.equals(queryName)){
					// found a match
					return true;
				}
			}
			
		}

		return false;
	
	}
}
