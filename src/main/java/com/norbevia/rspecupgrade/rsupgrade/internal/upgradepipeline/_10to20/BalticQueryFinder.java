package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.RefDataItem;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.QueryFinder;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The BalticQueryFinder class performs utility searches to find different
 * properties of a query.
 */
public class BalticQueryFinder implements QueryFinder
{
    /**
     * Find the nearest element, starting at the given element and walking
     * up through its ancestors, that has a refQuery attribute.
     * @param refQueryLayoutElement The v4 DOM Element which is starting point
     *                              for this search.
     * @return The element with the refQuery attribute, or null if none.
     */
    public static Element findRefQueryElement(Element refQueryLayoutElement)
    {
	// The start element counts too: if it already has refQuery, it is returned unchanged.
	while (refQueryLayoutElement != null &&
		    refQueryLayoutElement.hasAttribute("refQuery") == false)
	{
	    Node parent = refQueryLayoutElement.getParentNode();
	    // Reaching the Document node ends the search without a match.
	    if (parent instanceof Element == false)
	    {
		return null;
	    }
	    refQueryLayoutElement = (Element)parent;
	}
	return refQueryLayoutElement;
    }

    /**
     * Determine whether a query contains the dataItem name.
     * @param query The BIQuery DOM Element being considered.
     * @param refDataItem The QueryName/DataItem pair.
     * @return true if the query contains the dataItem name.
     */
    public static boolean queryContainsDataItem(Element query, RefDataItem refDataItem)
    {
	String refQuery = refDataItem.getQueryName();
	// A null query name matches any query, so only the data item decides the result.
	if (refQuery != null)
	{
	    String queryName = query.getAttribute("name");
	    if (queryName.equals(refQuery) == false)
	    {
		return false;
	    }
	}
	String dataItem = refDataItem.getDataItem();
	// The selection's dataItem names are checked first; the facts under dimensionInfo/factList are
	// only a fallback.
	Element selection = XmlUtils.getFirstChildElementByName(query, "selection");
	// look for dataItem elem with name=dataItem attribute
	Element dataItemElement = XmlUtils.getFirstChildElementByNameWithAttributeValue(selection, "dataItem", "name", dataItem);
	if (dataItemElement != null)
	{
	    return true;
	}

	Element dimensionInfo = XmlUtils.getFirstChildElementByName(query, "dimensionInfo");
	if (dimensionInfo != null)
	{
	    Element factList = XmlUtils.getFirstChildElementByName(dimensionInfo, "factList");
	    if (factList != null)
	    {
		Element fact = XmlUtils.getFirstChildElementByNameWithAttributeValue(factList, "fact", "name", dataItem);
		if (fact != null)
		{
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Find the name of the query, referenced from the given element or one
     * of its ancestors, that contains the data item.
     * @param refQueryElement The starting point of the search.
     * @param dataItem The data item name that is being searched for.
     * @return The unique name of the BIQuery, or null if not found.
     */
    @Override
    public String findQueryName(Element refQueryElement, String dataItem)
    {
	// find refQuery
	Element refQueryLayoutElement = BalticQueryFinder.findRefQueryElement(refQueryElement);
	// With no enclosing refQuery, no query can be named.
	if (refQueryLayoutElement == null)
	{
	    return null;
	}

	String queryName = refQueryLayoutElement.getAttribute("refQuery");
	Document v4Spec = refQueryElement.getOwnerDocument();
	Element query = BalticQueryFinder.findQueryElement(v4Spec, queryName);
	if (query == null)
	{
	    return null;
	}

	// This calls the String overload, which matches item and dataItem descendants by name,
	// refLevel, refItem or alias, not just selection entries.
	if (BalticQueryFinder.queryContainsDataItem(query, dataItem))
	{
	    return queryName;
	}

	// try the parent recursively
	Node parent = refQueryElement.getParentNode();
	if (parent instanceof Element == false)
	{
	    return null;
	}
	Element parentElement = (Element)parent;
	return findQueryName(parentElement, dataItem);
    }


    /**
     * Find the set of queries that contain the dataitem name.
     * @param doc The XML document to be scanned.
     * @param dataItemName The dataItem name to search for.
     * @return The set of names of the queries (BIQuery elements) containing
     *      that dataItem.
     */
    public Set<String> findQueriesWithDataItem(Document doc,
					String dataItemName)
    {
	Set<String> result = new HashSet<String>();
	// The root element is taken as the report here, whatever its name.
	Element report = XmlUtils.getRoot(doc);
	if (report == null)
	{
	    return result;
	}

	Element querySet = XmlUtils.getFirstChildElementByName(report,
							"querySet");
	if (querySet == null)
	{
	    return result;
	}

	// The set drops repeated names, so two BIQuery elements that share a name count once.
	NodeList biQueryList = querySet.getElementsByTagName("BIQuery");
	int nbQueries = biQueryList.getLength();
	for(int queryNb=0;queryNb<nbQueries;queryNb++)
	{
	    Element biQuery = (Element)biQueryList.item(queryNb);
	    if (queryContainsDataItem(biQuery, dataItemName))
	    {
		String queryName = biQuery.getAttribute("name");
		result.add(queryName);
	    }
	}
	return result;
    }

    /**
     * Search a query for the dataitem name.  This is a search based on the
     * value of an attribute.
     * @param query The query element being considered.
     * @param dataItemName The data item name.
     * @return true if the query contains that data item.
     */
    public static boolean queryContainsDataItem(Element query,
							String dataItemName)
    {
	NodeList nodes = query.getElementsByTagName("item");
	if (anyElementHasDataItem(nodes, dataItemName))
	{
	    return true;
	}

	nodes = query.getElementsByTagName("dataItem");
	if (anyElementHasDataItem(nodes, dataItemName))
	{
	    return true;
	}

	return false;
    }

    private static boolean anyElementHasDataItem(NodeList nodes,
					String nameValue)
    {
	int nbNodes = nodes.getLength();
	for(int i=0;i<nbNodes;i++)
	{
	    Element elem = (Element)nodes.item(i);
	    // The hasAttribute guard keeps an absent attribute from matching, because getAttribute
	    // returns an empty string for it.
	    if (elem.hasAttribute("name"))
	    {
		String value = elem.getAttribute("name");
		if (value.equals(nameValue))
		{
		    return true;
		}
	    }

	    // The four attributes are tried in turn, and any one of them equal to the name is a match.
	    if (elem.hasAttribute("refLevel"))
	    {
		String value = elem.getAttribute("refLevel");
		if (value.equals(nameValue))
		{
		    return true;
		}
	    }

	    if (elem.hasAttribute("refItem"))
	    {
		String value = elem.getAttribute("refItem");
		if (value.equals(nameValue))
		{
		    return true;
		}
	    }

	    if (elem.hasAttribute("alias"))
	    {
		String value = elem.getAttribute("alias");
		if (value.equals(nameValue))
		{
		    return true;
		}
	    }
	}
	return false;
    }

    /**
     * Find the query node given the query name.
     * @param v4Spec The v4 specification where the query is to be searched.
     * @param queryName The unique name of the query to search for.
     * @return The query 'BIQuery' DOM Element that is found.
     */
    public static Element findQueryElement(Document v4Spec, String queryName)
    {
	Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
	Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
	if (querySet == null)
	{
	    return null;
	}
	// When several BIQuery elements share the name, the first in document order wins.
	Element query = XmlUtils.getFirstChildElementByNameWithAttributeValue(querySet, "BIQuery", "name", queryName);
	return query;
    }

    /**
     * Find the name of the level for a single item, by searching the items
     * of the query's summary.  For example, if the summary was
       <pre>
<summary>
  <level refLevel="[great_outdoors_sales].[Products (query)].[Product (query)]">
    <item refItem="Item1" />
  </level>
</summary>
       </pre>
       Then findLevelForItem(query, "Item1") => "[great_outdoors_sales].[Products (query)].[Product (query)]"
     * @param query The unique query that is to be searched.
     * @param refItem The identifying name of the single item.
     * @return The level where the item appears.
     */
    public static String findLevelForItem(Element query, String refItem)
    {
	if (query == null)
	{
	    return null;
	}
	Element balticSummary = XmlUtils.getFirstChildElementByName(query, "summary");
	if (balticSummary != null)
	{
	    // need to search the summary for an item (through the level)
	    NodeList itemList = balticSummary.getElementsByTagName("item");
	    int nbItems = itemList.getLength();
	    for(int i=0;i<nbItems;i++)
	    {
		Element item = (Element)itemList.item(i);
		if (item.hasAttribute("refItem"))
		{
		    String refItemValue = item.getAttribute("refItem");
		    if (refItem.equals(refItemValue))
		    {
			// Ok, we found it.  Return the item's parent's refLevel
			// item -> level
			Element level = (Element)item.getParentNode();
			String refLevel = level.getAttribute("refLevel");
			return refLevel;
		    }
		}
	    }
	}
	return null;
    }

    /**
     * Find the first key of the level containing a single item in the
     * query's cube.
    *
    * @param v4Spec The v4 spec where the cube search is to be performed.
    * @param query The query whose cube is searched.
    * @param refItem The alias or refItem of the item.
    * @return The name of the level's first key
    */
    public static String findLevelFirstKeyForItem(Document v4Spec, Element query, String refItem)
    {
	if (query == null)
	{
	    return null;
	}
	Element cubeNode = findCube(v4Spec, query);
	if (cubeNode != null)
	{
	    // need to search the cube for the item
	    NodeList itemList = cubeNode.getElementsByTagName("item");
	    int nbItems = itemList.getLength();
	    for(int i=0;i<nbItems;i++)
	    {
		Element item = (Element)itemList.item(i);
		String itemName = null;
		// alias takes precedence over refItem as the item's name. An item with neither is skipped.
		if (item.hasAttribute("alias"))
		{
		    itemName = item.getAttribute("alias");
		}
		else if (item.hasAttribute("refItem"))
		{
		    itemName = item.getAttribute("refItem");
		}
		if (itemName != null && refItem.equals(itemName))
		{
		    // Ok, we found it.  Return the first item of the item's
		    // parent with key = true
		    // level -> item
		    Element level = (Element)item.getParentNode();
		    // Key items are searched at any depth under the level, in document order, and the
		    // first with key="true" wins. A missing key attribute reads as an empty string and
		    // never equals "true".
		    NodeList levelItemList = level.getElementsByTagName("item");
		    int nbKeys = levelItemList.getLength();
		    for (int j = 0; j<nbKeys; j++) 
		    {
			Element keyItem = (Element)levelItemList.item(j);
			String isKey = keyItem.getAttribute("key");
			if (isKey.equals("true")) 
			{
			    String keyItemValue = null;
			    // A key item without alias falls back to refItem.
			    if (keyItem.hasAttribute("alias"))
			    {
				keyItemValue = keyItem.getAttribute("alias");
			    }
			    else
			    {
				keyItemValue = keyItem.getAttribute("refItem");
			    }
			    return keyItemValue;
			}
		    }
		    // otherwise look for a key dataItem in the level
		    levelItemList = level.getElementsByTagName("dataItem");
		    nbKeys = levelItemList.getLength();
		    for (int j = 0; j<nbKeys; j++) 
		    {
			Element keyItem = (Element)levelItemList.item(j);
			String isKey = keyItem.getAttribute("key");
			if (isKey.equals("true")) 
			{
			    String keyItemValue = keyItem.getAttribute("name");
			    return keyItemValue;
			}
		    }
		}
	    }
	}
	return null;
    }

    /**
     * Find the DOM Element for the cube corresponding with the query name.
     * @param v4Spec The v4 spec where the cube search is to be performed.
     * @param queryName The query name.
     * @return The DOM Element for the cube, and null if one does not exist.
     */
    public static Element findCube(Document v4Spec, String queryName)
    {
	Element query = findQueryElement(v4Spec, queryName);
	if (query == null)
	{
	    return null;
	}
	return findCube(v4Spec, query);
    }

    /**
     * Find the DOM Element for the cube (given the parent query element).
     * @param v4Spec The v4 spec where the cube search is to be performed.
     * @param query The parent query DOM Element.
     * @return The DOM Element for the cube, and null if one does not exist.
     */
    public static Element findCube(Document v4Spec, Element query)
    {
	if (query == null)
	{
	    return null;
	}
	Element cubeNode = null;
	Element cubeReference = XmlUtils.getFirstChildElementByName(query, "cubeReference");
	// A cubeReference takes precedence: the query's own cube is then ignored. Only the cube
	// directly under the referenced query is returned, and no further reference is followed.
	if (cubeReference != null)
	{
	    String cubeReferenceName = cubeReference.getAttribute("refQuery");
	    if (cubeReferenceName != "")
	    {
		Element referencedQuery = findQueryElement(v4Spec, cubeReferenceName);
		if (referencedQuery != null)
		{
		    cubeNode = XmlUtils.getFirstChildElementByName(referencedQuery, "cube");
		}
	    }
	}
	else
	{
	    cubeNode = XmlUtils.getFirstChildElementByName(query, "cube");

	}	
	return cubeNode;
    }

    /**
     * Find the DOM Elements for the tabular model corresponding with the
     * query name.
     * @param reportSpec The v4 spec where the model search is to be performed.
     * @param queryName The query name.
     * @return The collection of DOM Elements for tabular models.
     */
    public static Collection<Element> findTabularModels(Document reportSpec, String queryName)
    {
	LinkedList<Element> models = new LinkedList<Element>();
	BalticQueryFinder.findTabularModels(models, reportSpec, queryName);
	return models;
    }

    private static boolean findTabularModels(LinkedList<Element> models, Document reportSpec, String queryName)
    {
	Element query = BalticQueryFinder.findQueryElement(reportSpec, queryName);
	if (query == null)
	{
	    return false;
	}

	// both searches run so that all models are collected
	boolean modelFound = BalticQueryFinder.addTabularModels(models, query);
  	// Own tabularModel elements come first in the list, then the models of every tabularReference,
  	// in document order. A query referenced twice adds its models twice.
  	modelFound = BalticQueryFinder.addTabularReferences(models, reportSpec, query) || modelFound;
  	if (modelFound)
	{
  	    return true;
	}

  	// The cubeReference is followed only when neither the query nor its tabular references yielded
  	// a model.
  	modelFound = dereferenceCube(models, reportSpec, query);
  	return modelFound;
    }

    private static boolean dereferenceCube(LinkedList<Element> models,
					Document reportSpec, Element query)
    {
	Element cubeReference = XmlUtils.getFirstChildElementByName(query, "cubeReference");
	if (cubeReference != null)
	{
	    String queryName = cubeReference.getAttribute("refQuery");
	    // This recurses, so the referenced query's own models, references and cubeReference are
	    // all searched.
	    return BalticQueryFinder.findTabularModels(models, reportSpec, queryName);
	}
	return false;
    }

    private static boolean addTabularReferences(LinkedList<Element> models,
					Document reportSpec, Element query)
    {
	boolean modelFound = false;
	NodeList tabularReferenceList = query.getElementsByTagName("tabularReference");
	int nbReferences = tabularReferenceList.getLength();
	for(int i=0;i<nbReferences;i++)
	{
	    Element tabularReference = (Element)tabularReferenceList.item(i);
	    String queryName = tabularReference.getAttribute("refQuery");
	    modelFound = BalticQueryFinder.findTabularModels(models, reportSpec, queryName) || modelFound;
	}
	return modelFound;
    }

    private static boolean addTabularModels(LinkedList<Element> models, Element query)
    {
	boolean modelFound = false;
	NodeList tabularModelList = query.getElementsByTagName("tabularModel");
	int nbModels = tabularModelList.getLength();
	for(int i=0;i<nbModels;i++)
	{
	    Element tabularModel = (Element)tabularModelList.item(i);
	    models.addLast(tabularModel);
	    modelFound = true;
	}
	return modelFound;
    }

    /**
     * Find the query DOM Element given a "visual" DOM Element in the layout.
     * @param elemInLayout The "visual" DOM Element in the layout.
     * @return The query DOM Element corresponding to the "visual" element, or
     *          null, if not found.
     */
    public static Element findQueryElement(Element elemInLayout)
    {
	Element refQueryElement = BalticQueryFinder.findRefQueryElement(elemInLayout);
	if (refQueryElement == null)
	{
	    return null;
	}
	String queryName = refQueryElement.getAttribute("refQuery");
	Element biQueryElement = BalticQueryFinder.findQueryElement(elemInLayout.getOwnerDocument(), queryName);
	return biQueryElement;
    }

    /**
     * Determine whether or not the query is a summary or not.
     * @param biQueryElement The BIQuery DOM Element.
     * @return true if the query is a summary.
     */
    public static boolean isSummaryQuery(Element biQueryElement)
    {
	Element summaryElement = XmlUtils.getFirstChildElementByName(biQueryElement, "summary");
	return (summaryElement != null);
    }

    /**
     * Find all of query names within the current context.
     * For example, if this were the v4 specification:
          <pre>
+- report
   +- querySet
   |  +- BIQuery name="Quer1"
   |  +- BIQuery name="Quer2"
   |  +- BIQuery name="Quer3"
   +- layoutList
      +- layout refQuery="Quer1"
         +- list refQuery="Quer2"
            +- repeater refQuery="Quer3"
               +- layoutReference refQuery="Quer1"
                  +- list
	  </pre>
	  Then findQueryNamesInContext(refQueryLayoutElement => list refQuery="Quer2") => { Quer2, Quer1 }.
	  <p>
	  Unlike findRefQueryElement, this finds the names of all enclosing
	  queries instead of just the first one.
     * @param refQueryLayoutElement The query DOM Element in the layout being considered.
     * @return The Vector of all query names, without duplicates.
     */
    public static Vector<String> findQueryNamesInContext(Element refQueryLayoutElement)
    {
	Vector<String> queryNames = new Vector<String>();
	Element currentFrame = findRefQueryElement(refQueryLayoutElement);
	while (currentFrame != null)
	{
	    String queryName = currentFrame.getAttribute("refQuery");
	    // Names are kept nearest-first. A query reached again further up is not added a second
	    // time.
	    if (queryNames.indexOf(queryName) == -1)
	    {
		queryNames.add(queryName);
	    }
	    Element parentElement = XmlUtils.getParentElement(currentFrame);
	    if (parentElement == null)
	    {
		break;
	    }
	    // The search restarts from the parent, so the frame just recorded is not found again.
	    currentFrame = findRefQueryElement(parentElement);
	}
	return queryNames;
    }

    /**
     * Find the level names of a dimension DOM Element.
     * @param dimension The dimension DOM Element to be searched.
     * @return The names of all of its levels. For example, if this is the model
     * 	<pre>
<dimension name="Products (query)"> 
  <level name="Line (query)"> 
    <levelItemSet key="false"> 
      ...
    </levelItemSet> 
  </level> 
  <level name="Type (query)"> 
    <levelItemSet key="true"> 
      ...
    </levelItemSet> 
  </level> 
</dimension> 
	  </pre> then findLevelNamesOfDimension(...) => { 'Line (query)', 'Type (query)' }.
     */
    public static Vector<String> findLevelNamesOfDimension(Element dimension)
    {
	Vector<String> levelNames = new Vector<String>();
	// Only direct level children are read, in document order. Levels without a name give an empty
	// string.
	NodeList levels = XmlUtils.getChildElementsByName(dimension, "level");
	for(int i=0;i<levels.getLength();i++)
	{
	    Element level = (Element)levels.item(i);
	    String name = level.getAttribute("name");
	    levelNames.add(name);
	}
	return levelNames;
    }

    /**
     * Find the dimension DOM Element (if any) that contains the passed in
     * item through its level.
     * @param balticItem The Element being searched in.
     * @return The Element DOM Element (either dimension or null).
     */
    public static Element getDimensionOfItem(Element balticItem)
    {
	// item -> level -> dimension
	Element level = (Element)balticItem.getParentNode();
	// The chain must be exactly item, then level, then dimension, checked by element name.
	// Otherwise null is returned.
	if (level == null ||
		    XmlUtils.getName(level).equals("level") == false)
	{
	    return null;
	}

	Element dimension = (Element)level.getParentNode();
	if (dimension == null ||
		    XmlUtils.getName(dimension).equals("dimension") == false)
	{
	    return null;
	}
	return dimension;
    }
}
