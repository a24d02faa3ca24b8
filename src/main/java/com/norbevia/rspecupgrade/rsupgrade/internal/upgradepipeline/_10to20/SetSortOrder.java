/*
 * Fills in the sort order of each sortItem under the report's layouts and burst elements, working
 * from the BIQuery definitions in querySet. upgrade first builds a BalticQueryInfo for each
 * BIQuery child of querySet and caches it by query name; each one walks its cube with
 * BalticQueryItemSortExaminer and records, per item name, an explicit sort, a tabular model
 * override, an auto-sort result or 'none'. SortItemExaminer then walks layouts and burst top down,
 * removes later sibling sortItems with the same refDataItem, resolves an empty sortOrder from the
 * cache and deletes sortItems whose order is 'none'. The cache has to be loaded before that walk,
 * because a query missing from it makes the lookup throw.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SetSortOrder implements UpgradePipelineElement
{
	/**
	 * Query name to its precomputed sort data, filled by loadBalticQueryInfoMap and read through
	 * getCachedBalticQueryInfo; a later BIQuery with the same name replaces the earlier entry.
	 */
	private HashMap<String, BalticQueryInfo> balticQueryInfoMap = new HashMap<String, BalticQueryInfo>();

	/**
	 * Examines every element under a cube and writes one entry per item or dataItem into the
	 * shared itemSortOrder map, keyed by getItemName; a later element with the same key overwrites
	 * the earlier one.
	 */
	static class BalticQueryItemSortExaminer implements DomWalker.Examiner
	{
		private Collection<Element> tabularModels;
		private Element cubeElement;
		private String queryAutoSortValue;
		private boolean isSummaryQuery;
		private Map<String, String> itemSortOrder;

		private boolean isItem(Element elem)
		{
			String elemName = XmlUtils.getName(elem);

			if (!elemName.equals("item") && !elemName.equals("dataItem"))
			{
				return false;
			}

			return true;
		}

		/**
		 * An item is keyed by its alias when it has one, otherwise by refItem, and a dataItem by
		 * its name; any other element raises an internal error, so callers check isItem first.
		 */
		private String getItemName(Element elem) throws UpgradeInternalErrorException
		{
			String elemName = XmlUtils.getName(elem);
			String itemName = null;
			if (elemName.equals("item"))
			{
				if (elem.hasAttribute("alias"))
				{
					itemName = elem.getAttribute("alias");
				}
				else
				{
					itemName = elem.getAttribute("refItem");
				}
			}
			else if (elemName.equals("dataItem"))
			{
				itemName = elem.getAttribute("name");
			}
			else
			{
				throw new UpgradeInternalErrorException("Invalid element name: '" + elemName
						+ "'.  Element must be either 'item' or 'dataItem'.");
			}
			return itemName;
		}

		/**
		 * Unlike getItemName this ignores alias, because the refItem is the name used to look up
		 * the tabular model dataItem that may override the sort.
		 */
		private String getRefItemName(Element elem) throws UpgradeInternalErrorException
		{
			String elemName = XmlUtils.getName(elem);
			String itemName = null;
			if (elemName.equals("item"))
			{
				itemName = elem.getAttribute("refItem");
			}
			else if (elemName.equals("dataItem"))
			{
				itemName = elem.getAttribute("name");
			}
			else
			{
				throw new UpgradeInternalErrorException("Invalid element name: '" + elemName
						+ "'.  Element must be either 'item' or 'dataItem'.");
			}
			return itemName;
		}

		/**
		 * Returns the dimension levels that auto sort covers, or an empty list when the value is
		 * neither 'minimal' nor 'true' or the item has no dimension. With 'minimal' and no
		 * factList under the cube the last level is removed, e.g. levels [Year, Quarter, Month]
		 * become [Year, Quarter].
		 */
		private Vector<String> getLevelNamesForAutoSort(String autoSortValue, Element cube, Element balticItem)
		{
			if (!autoSortValue.equals("minimal")
					&& !autoSortValue.equals("true"))
			{
				return new Vector<String>();
			}

			Element dimension = BalticQueryFinder.getDimensionOfItem(balticItem);
			if (dimension == null)
			{
				return new Vector<String>();
			}

			Vector<String> balticLevelNames = BalticQueryFinder.findLevelNamesOfDimension(dimension);

			if (autoSortValue.equals("minimal"))
			{
				// if minimal and no facts, the last level is not considered for sorting
				Element balticFactList = XmlUtils.getFirstChildElementByName(cube, "factList");
				if (balticFactList == null)
				{
					if (!balticLevelNames.isEmpty())
						balticLevelNames.remove(balticLevelNames.lastElement());
				}
			}

			return balticLevelNames;
		}

		/**
		 * Auto sort counts only for an item whose parent is a level named in the covered list and
		 * whose key attribute is exactly 'true'; an item under any other parent, or with no key,
		 * gives false.
		 */
		private boolean isAutoSortApplied(String queryAutoSort, Element cube, Element balticItem)
		{
			Vector<String> balticLevelNames = getLevelNamesForAutoSort(queryAutoSort, cube, balticItem);

			boolean wasBalticSorting = false;

			if (balticItem != null)
			{
				Element itemParent = (Element) balticItem.getParentNode();
				String itemParentName = XmlUtils.getName(itemParent);
				if (itemParentName.equals("level"))
				{
					String levelName = itemParent.getAttribute("name");
					if (balticLevelNames.contains(levelName))
					{
						String key = balticItem.getAttribute("key");
						if (key.equals("true"))
						{
							wasBalticSorting = true;
						}
					}
				}
			}

			return wasBalticSorting;
		}

		/**
		 * Searches the tabular models in iteration order and stops at the first that has a child
		 * dataItem with this name; null when none has one or the collection is empty.
		 */
		private Element getTabularModelDataItem(String dataItemName)
		{
			Element dataItem = null;
			for (Iterator<Element> iter = tabularModels.iterator(); dataItem == null && iter.hasNext();)
			{
				Element tabularModel = iter.next();
				dataItem = XmlUtils.getFirstChildElementByNameWithAttributeValue(tabularModel,
						"dataItem", "name", dataItemName);
			}
			return dataItem;
		}

		/**
		 * Null, when the dataItem is missing or has no sort attribute, tells extractItemSortOrder
		 * to fall back to auto sort.
		 */
		private String extractTabularModelItemSortOrder(String dataItemName)
		{
			Element dataItem = getTabularModelDataItem(dataItemName);
			String sortOrder = null;

			if (dataItem != null && dataItem.hasAttribute("sort"))
			{
				sortOrder = dataItem.getAttribute("sort");
			}

			return sortOrder;
		}

		/**
		 * Returns null when auto sort is 'false', when it is 'minimal' on a summary query, or when
		 * the item is not a key on a covered level; only a covered key item gets 'ascending'. Any
		 * other enable value also ends as null because neither branch matches.
		 */
		private String extractItemAutoSortValue(Element item)
		{
			if (queryAutoSortValue.equals("false"))
			{
				// no auto sort
				return null;
			}

			if (queryAutoSortValue.equals("minimal") && isSummaryQuery)
			{
				// summary queries with minimal autosort are not sorted
				return null;
			}

			String sortValue = null;

			if (queryAutoSortValue.equals("minimal")
					|| queryAutoSortValue.equals("true"))
			{
				boolean sortAscending = isAutoSortApplied(queryAutoSortValue, cubeElement, item);
				if (sortAscending)
				{
					sortValue = "ascending";
				}
			}
			return sortValue;
		}

		/**
		 * Priority is the element's own sort attribute, then a tabular override found through the
		 * refItem name, then the auto-sort result, else 'none'. For example an item without sort,
		 * without override, under autoSort 'false' records 'none', and its sortItem is later
		 * deleted.
		 */
		private String extractItemSortOrder(Element elem) throws UpgradeException
		{
			String sortOrder = "none";
			if (elem.hasAttribute("sort"))
			{
				sortOrder = elem.getAttribute("sort");
			}
			else
			{
				// Without a sort attribute, the sort order is determined in one of two ways:
				// 1) if it is a tabular data item with a sort override
				// 2) the autoSort value at the query level
				String refItemName = getRefItemName(elem);
				String tabularSortValue = extractTabularModelItemSortOrder(refItemName);
				if (tabularSortValue != null)
				{
					sortOrder = tabularSortValue;
				}
				else
				{
					String itemAutoSortValue = extractItemAutoSortValue(elem);
					if (itemAutoSortValue != null)
					{
						sortOrder = itemAutoSortValue;
					}
				}
			}
			return sortOrder;
		}

		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
		{
			try
			{
				if (isItem(elem))
				{
					String itemName = getItemName(elem);
					String sortOrder = extractItemSortOrder(elem);
					itemSortOrder.put(itemName, sortOrder);
				}
			}
			catch (UpgradeException e)
			{
				XmlException.throwNestedException(e);
			}

			return DomWalker.SearchOrder.proceed;
		}

		/**
		 * The map is stored by reference, so entries land directly in the owning BalticQueryInfo's
		 * itemSortOrder.
		 */
		public BalticQueryItemSortExaminer(Collection<Element> theTabularModels, Element theCubeElem,
				String theQueryAutoSortValue, boolean theIsSummaryQuery, Map<String, String> theItemSortOrder)
		{
			tabularModels = theTabularModels;
			cubeElement = theCubeElem;
			queryAutoSortValue = theQueryAutoSortValue;
			isSummaryQuery = theIsSummaryQuery;
			itemSortOrder = theItemSortOrder;
		}
	}

	/**
	 * Holds one BIQuery's name, auto-sort mode, summary flag, cube and tabular models, plus the
	 * item sort map computed once in the constructor.
	 */
	static class BalticQueryInfo
	{
		private String name;
		private String autoSortValue; // valid values are "false", "true" and "minimal"
		private boolean isSummaryQuery;
		private Element cubeElement;

		private HashMap<String, String> itemSortOrder = new HashMap<String, String>();

		Collection<Element> tabularModels;

		/**
		 * A query without an autoSort child defaults to 'minimal'; otherwise the enable attribute
		 * is taken as is, so an empty or other value gives no auto sort in
		 * extractItemAutoSortValue.
		 */
		private String extractQueryAutoSortValue(Element aBIQueryElement)
		{
			Element autoSortElement = XmlUtils.getFirstChildElementByName(aBIQueryElement, "autoSort");
			if (null == autoSortElement)
			{
				return "minimal";
			}
			return autoSortElement.getAttribute("enable");
		}

		/**
		 * A query without a cube keeps an empty map, so each getItemSortOrder call on it throws.
		 */
		private void initializeItemSortOrderMap(Element cubeElem) throws UpgradeException
		{
			if (null == cubeElem)
			{
				return;
			}

			BalticQueryItemSortExaminer itemExaminer = new BalticQueryItemSortExaminer(tabularModels, cubeElem,
					autoSortValue, isSummaryQuery, itemSortOrder);
			try
			{
				DomWalker.topDownWalkElements(cubeElem, itemExaminer);
			}
			catch (XmlException e)
			{
				UpgradeException.throwNestedException(e);
			}
		}

		public String getName()
		{
			return name;
		}

		public String getAutoSortValue()
		{
			return autoSortValue;
		}

		public boolean isSummaryQuery()
		{
			return isSummaryQuery;
		}

		public Element getCubeElement()
		{
			return cubeElement;
		}

		/**
		 * Returns the sort order recorded for the item.
		 * 
		 * @throws UpgradeException if the item has no entry
		 */
		public String getItemSortOrder(String itemName) throws UpgradeException
		{
			if (!itemSortOrder.containsKey(itemName))
			{
				throw new UpgradeInternalErrorException("There are no entries for item '" + itemName + "' in the itemSort map.");
			}
			return itemSortOrder.get(itemName);
		}

		/**
		 * The fields must all be set before initializeItemSortOrderMap, because the examiner is
		 * built from autoSortValue, isSummaryQuery, tabularModels and the cube.
		 */
		public BalticQueryInfo(Element aBIQuery) throws UpgradeException
		{
			name = aBIQuery.getAttribute("name");
			autoSortValue = extractQueryAutoSortValue(aBIQuery);
			isSummaryQuery = BalticQueryFinder.isSummaryQuery(aBIQuery);
			cubeElement = BalticQueryFinder.findCube(aBIQuery.getOwnerDocument(), aBIQuery);
			tabularModels = BalticQueryFinder.findTabularModels(aBIQuery.getOwnerDocument(), name);

			initializeItemSortOrderMap(cubeElement);
		}
	}

	/**
	 * Inner class so it can read the enclosing instance's query cache through
	 * getCachedBalticQueryInfo.
	 */
	private class SortItemExaminer implements DomWalker.Examiner
	{
		/**
		 * Deletes each following sibling sortItem with the same refDataItem, so only the first of
		 * a run is kept and resolved; preceding siblings are not checked.
		 */
		private void deleteDuplicateSortItem(Element sortItem) throws XmlException
		{
			final String refDataItem = sortItem.getAttribute(ReportSpecification20._refDataItem);

			class DuplicateExaminer implements DomWalker.Examiner
			{
				@Override
				public DomWalker.SearchOrder examine(Element elem) throws XmlException
				{
					String elemName = XmlUtils.getName(elem);
					if (elemName.equals(ReportSpecification20._sortItem))
					{
						String siblingRefDataItem = elem.getAttribute(ReportSpecification20._refDataItem);
						if (siblingRefDataItem.equals(refDataItem))
						{
							XmlUtils.delete(elem);
						}
					}

					return DomWalker.SearchOrder.proceed;
				}
			}

			DomWalker.walkFollowingSiblingElements(sortItem, new DuplicateExaminer());
		}

		/**
		 * Prefers originalRefQuery over refQuery on the element that findRefQueryElement returns,
		 * so the cache lookup uses that name when both attributes exist.
		 */
		private String getBalticQueryName(Element sortItem)
		{
			Element refQueryElem = BeringQueryFinder.findRefQueryElement(sortItem);

			String queryName;
			if (refQueryElem.hasAttribute("originalRefQuery"))
			{
				queryName = refQueryElem.getAttribute("originalRefQuery");
			}
			else
			{
				queryName = refQueryElem.getAttribute(ReportSpecification20._refQuery);
			}
			return queryName;
		}

		private Element getBalticQueryElement(Element sortItem)
		{
			String queryName = getBalticQueryName(sortItem);
			return BalticQueryFinder.findQueryElement(sortItem.getOwnerDocument(), queryName);
		}

		/**
		 * Throws an internal error when the query element is not found or its name is not cached;
		 * getItemSortOrder throws again when the item has no entry.
		 */
		private String getBalticItemSortOrder(Element sortItem) throws XmlException, UpgradeException
		{
			String sortItemName = sortItem.getAttribute(ReportSpecification20._refDataItem);
			Element aBalticQueryElement = getBalticQueryElement(sortItem);
			BalticQueryInfo balticQuery = (aBalticQueryElement == null) ? null : getCachedBalticQueryInfo(aBalticQueryElement);
			if (balticQuery == null)
			{
				throw new UpgradeInternalErrorException("There is no query information for the query of sortItem '"
						+ sortItemName + "'.");
			}
			return balticQuery.getItemSortOrder(sortItemName);
		}

		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
		{
			String elemName = XmlUtils.getName(elem);
			if (!elemName.equals(ReportSpecification20._sortItem))
			{
				return DomWalker.SearchOrder.proceed;
			}

			deleteDuplicateSortItem(elem);

			String sortOrder = elem.getAttribute(ReportSpecification20._sortOrder);
			if (sortOrder.length() == 0)
			{
				try
				{
					sortOrder = getBalticItemSortOrder(elem);
				}
				catch (UpgradeException e)
				{
					XmlException.throwNestedException(e);
				}
			}

			if (sortOrder.equals("none"))
			{
				// a sort item without a sort order is dropped
				XmlUtils.delete(elem);
			}
			else
			{
				elem.setAttribute(ReportSpecification20._sortOrder, sortOrder);
			}
			return DomWalker.SearchOrder.proceed;
		}
	}

	/**
	 * Only direct children of querySet are examined; a report without querySet leaves the cache
	 * empty, and every later sortItem lookup then throws.
	 */
	private void loadBalticQueryInfoMap(Element report) throws UpgradeException
	{
		DomWalker.Examiner queryExaminer = new DomWalker.Examiner()
		{
			@Override
			public DomWalker.SearchOrder examine(Element elem) throws XmlException
			{
				if (XmlUtils.getName(elem).equals("BIQuery"))
				{
					try
					{
						BalticQueryInfo query = new BalticQueryInfo(elem);
						balticQueryInfoMap.put(query.getName(), query);
					}
					catch (UpgradeException e)
					{
						XmlException.throwNestedException(e);
					}
				}
				return DomWalker.SearchOrder.proceed;
			}
		};

		Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
		if (querySet != null)
		{
			try
			{
				DomWalker.walkChildrenElements(querySet, queryExaminer);
			}
			catch (XmlException e)
			{
				UpgradeException.throwNestedException(e);
			}
		}
	}

	/**
	 * Looks up by the element's name attribute; null when that query was not cached.
	 */
	BalticQueryInfo getCachedBalticQueryInfo(Element aBIQuery)
	{
		return balticQueryInfoMap.get(aBIQuery.getAttribute("name"));
	}

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		if (origSpec == null)
		{
			return origSpec;
		}

		Element report = XmlUtils.getFirstChildElementByName(origSpec, ReportSpecification20._report);
		if (report == null)
		{
			return origSpec;
		}

		loadBalticQueryInfoMap(report);

		SortItemExaminer examiner = new SortItemExaminer();

		Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
		if (layouts != null)
		{
			try
			{
				DomWalker.topDownWalkElements(layouts, examiner);
			}
			catch (XmlException e)
			{
				UpgradeException.throwNestedException(e);
			}
		}

		Element burst = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._burst);
		if (burst != null)
		{
			try
			{
				DomWalker.topDownWalkElements(burst, examiner);
			}
			catch (XmlException e)
			{
				UpgradeException.throwNestedException(e);
			}
		}

		XmlUtils.writeIntermediateDocument(origSpec, "setSortOrder", upgradeSession.getConfiguration());
		return origSpec;
	}
}
