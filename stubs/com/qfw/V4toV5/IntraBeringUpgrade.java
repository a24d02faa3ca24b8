/*
 * Stand-in for the query framework's upgrade library (com.qfw.V4toV5), which no registry serves:
 * the 2.0 Nov RTM to 2.0 RTM query conversion. It reads the skeleton that
 * RSUpgradeResultSetSqueleton.xsl builds (see there) and returns
 *   <ret><querySet><queries/><queryResultDefinitions/></querySet><Exceptions/></ret>
 * where queries and queryResultDefinitions are in the namespace of the skeleton's queries.
 * In a Nov RTM report only the data items a data container used took part in its result set, so
 * each distinct result set (query, groups, items) gets its own query: a copy of its Nov RTM query
 * keeping the data items that its containers, the query's own filters and sorts, its kept data
 * items or a report expression refer to (all of them if the containers use none). The first
 * result set of a query keeps the query's name, others get name_2, name_3, ... A query no result
 * set uses is copied as it is. Each result set gets a queryResultDefinition[@name = the result
 * set, @refQuery = its new query] with its group and item children. What cannot be converted
 * (an undefined query or data item) is reported as an Exception element under Exceptions instead.
 */
package com.qfw.V4toV5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class IntraBeringUpgrade {

	private Document result;
	private Element exceptions;

	public Document doConversionV5(Document skeleton) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			result = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
		Element ret = result.createElementNS(null, "ret");
		result.appendChild(ret);
		exceptions = result.createElementNS(null, "Exceptions");
		try {
			convert(skeleton.getDocumentElement(), ret);
		} catch (RuntimeException e) {
			addException(e.toString());
		}
		ret.appendChild(exceptions);
		return result;
	}

	private void convert(Element skeleton, Element ret) {
		Element oldQueries = firstChild(skeleton, "queries");
		if (oldQueries == null) {
			addException("The query set holds no queries.");
			return;
		}
		String namespace = oldQueries.getNamespaceURI();
		Map<String, Element> queries = new LinkedHashMap<String, Element>();
		for (Element query : children(oldQueries, "query")) {
			queries.put(query.getAttribute("name"), query);
		}
		List<String> reportExpressions = new ArrayList<String>();
		for (Element expression : children(skeleton, "expression")) {
			reportExpressions.add(expression.getTextContent());
		}

		Element querySet = result.createElementNS(null, "querySet");
		ret.appendChild(querySet);
		Element newQueries = result.createElementNS(namespace, "queries");
		querySet.appendChild(newQueries);
		Element definitions = result.createElementNS(namespace, "queryResultDefinitions");
		querySet.appendChild(definitions);

		Set<String> takenNames = new HashSet<String>(queries.keySet());
		Set<String> claimedNames = new HashSet<String>();
		Map<String, String> queryOfShape = new HashMap<String, String>();
		Map<String, Set<String>> itemsOfShape = new HashMap<String, Set<String>>();
		Map<String, List<String>> expressionsOfShape = new HashMap<String, List<String>>();
		Map<String, List<String>> shapesOfQuery = new HashMap<String, List<String>>();

		for (Element resultSet : children(skeleton, "resultSet")) {
			String name = resultSet.getAttribute("name");
			String refQuery = resultSet.getAttribute("refQuery");
			Element query = queries.get(refQuery);
			if (query == null) {
				addException("The " + resultSet.getAttribute("container") + " of result set " + name
						+ " refers to the query \"" + refQuery + "\", which is not defined.");
				continue;
			}
			Set<String> defined = new HashSet<String>();
			for (Element dataItem : dataItems(query)) {
				defined.add(dataItem.getAttribute("name"));
			}
			List<String> groups = new ArrayList<String>();
			for (Element group : children(resultSet, "group")) {
				groups.add(group.getAttribute("refDataItem"));
			}
			Set<String> items = new LinkedHashSet<String>();
			boolean complete = true;
			for (Element itemElement : children(resultSet, "item")) {
				String item = itemElement.getAttribute("refDataItem");
				items.add(item);
				if (!defined.contains(item)) {
					addException("The " + resultSet.getAttribute("container") + " of result set " + name
							+ " uses the data item \"" + item + "\", which the query \"" + refQuery + "\" does not define.");
					complete = false;
				}
			}
			if (!complete) {
				continue;
			}

			String shape = refQuery + '\u0000' + groups + '\u0000' + new TreeSet<String>(items);
			String newName = queryOfShape.get(shape);
			if (newName == null) {
				newName = refQuery;
				if (!claimedNames.add(refQuery)) {
					int n = 2;
					while (takenNames.contains(refQuery + "_" + n)) {
						n++;
					}
					newName = refQuery + "_" + n;
				}
				takenNames.add(newName);
				queryOfShape.put(shape, newName);
				itemsOfShape.put(shape, items);
				expressionsOfShape.put(shape, new ArrayList<String>(reportExpressions));
				if (!shapesOfQuery.containsKey(refQuery)) {
					shapesOfQuery.put(refQuery, new ArrayList<String>());
				}
				shapesOfQuery.get(refQuery).add(shape);
			}
			// The query of a shape is made once all result sets of that shape added their expressions.
			for (Element expression : children(resultSet, "expression")) {
				expressionsOfShape.get(shape).add(expression.getTextContent());
			}

			Element definition = result.createElementNS(namespace, "queryResultDefinition");
			definition.setAttribute("name", name);
			definition.setAttribute("refQuery", newName);
			for (String group : groups) {
				Element element = result.createElementNS(namespace, "group");
				element.setAttribute("refDataItem", group);
				definition.appendChild(element);
			}
			for (String item : items) {
				Element element = result.createElementNS(namespace, "item");
				element.setAttribute("refDataItem", item);
				definition.appendChild(element);
			}
			definitions.appendChild(definition);
		}

		for (Map.Entry<String, Element> query : queries.entrySet()) {
			List<String> shapes = shapesOfQuery.get(query.getKey());
			if (shapes == null) {
				newQueries.appendChild(result.importNode(query.getValue(), true));
			} else {
				for (String shape : shapes) {
					newQueries.appendChild(convertQuery(query.getValue(), queryOfShape.get(shape),
							itemsOfShape.get(shape), expressionsOfShape.get(shape)));
				}
			}
		}
	}

	/**
	 * A copy of the query under the new name whose selection keeps the data items in use: those of
	 * the result set, then, until none is added, each one that the rest of the query, a kept data
	 * item or a report expression refers to, by name in an attribute or as [name] or
	 * [query].[name] in a text, query being the Nov RTM query's name.
	 */
	private Element convertQuery(Element query, String newName, Set<String> items, List<String> expressions) {
		Element newQuery = (Element) result.importNode(query, true);
		newQuery.setAttribute("name", newName);
		Element selection = firstChild(newQuery, "selection");
		// A container that shows no data item yet does not narrow its query.
		if (selection == null || items.isEmpty()) {
			return newQuery;
		}
		Set<String> attributes = new HashSet<String>();
		StringBuilder texts = new StringBuilder();
		for (String expression : expressions) {
			texts.append(expression).append('\n');
		}
		for (Node child = newQuery.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child != selection) {
				collectReferences(child, attributes, texts);
			}
		}
		List<Element> unused = new ArrayList<Element>();
		for (Element dataItem : dataItems(newQuery)) {
			if (items.contains(dataItem.getAttribute("name"))) {
				collectReferences(dataItem, attributes, texts);
			} else {
				unused.add(dataItem);
			}
		}
		boolean added = true;
		while (added) {
			added = false;
			for (Element dataItem : new ArrayList<Element>(unused)) {
				String name = dataItem.getAttribute("name");
				if (attributes.contains(name) || refersTo(texts, query.getAttribute("name"), name)) {
					unused.remove(dataItem);
					collectReferences(dataItem, attributes, texts);
					added = true;
				}
			}
		}
		for (Element dataItem : unused) {
			Node before = dataItem.getPreviousSibling();
			if (before != null && before.getNodeType() == Node.TEXT_NODE && before.getNodeValue().trim().isEmpty()) {
				selection.removeChild(before);
			}
			selection.removeChild(dataItem);
		}
		return newQuery;
	}

	/** [name] or [query].[name] as a name of its own, not as a part of a dotted model path. */
	private static boolean refersTo(CharSequence text, String query, String name) {
		String reference = "[" + name + "]";
		String prefix = "[" + query + "].";
		String all = text.toString();
		for (int at = all.indexOf(reference); at >= 0; at = all.indexOf(reference, at + 1)) {
			int start = all.startsWith(prefix, at - prefix.length()) ? at - prefix.length() : at;
			int end = at + reference.length();
			boolean dotBefore = start > 0 && all.charAt(start - 1) == '.';
			boolean dotAfter = end < all.length() && all.charAt(end) == '.';
			if (!dotBefore && !dotAfter) {
				return true;
			}
		}
		return false;
	}

	private static void collectReferences(Node node, Set<String> attributes, StringBuilder texts) {
		if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
			texts.append(node.getNodeValue()).append('\n');
		}
		NamedNodeMap attributeMap = node.getAttributes();
		if (attributeMap != null) {
			for (int i = 0; i < attributeMap.getLength(); i++) {
				attributes.add(((Attr) attributeMap.item(i)).getValue());
			}
		}
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			collectReferences(child, attributes, texts);
		}
	}

	private void addException(String text) {
		Element exception = result.createElementNS(null, "Exception");
		exception.setTextContent(text);
		exceptions.appendChild(exception);
	}

	private static List<Element> dataItems(Element query) {
		Element selection = firstChild(query, "selection");
		if (selection == null) {
			return new ArrayList<Element>();
		}
		return children(selection, "dataItem");
	}

	private static Element firstChild(Element parent, String name) {
		List<Element> found = children(parent, name);
		return found.isEmpty() ? null : found.get(0);
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> found = new ArrayList<Element>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				String localName = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
				if (localName.equals(name)) {
					found.add((Element) child);
				}
			}
		}
		return found;
	}
}
