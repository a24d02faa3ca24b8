package com.qfw.V4toV5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the query framework's upgrade library (com.qfw.V4toV5), which is not served by any
 * registry. It converts the BIQuery elements of a 1.0 report's querySet into 2.0 queries.
 * <p>
 * The result is a new document:
 * <pre>
 * &lt;ret&gt;
 *   &lt;queries xmlns="http://developer.norbevia.com/schemas/report/2.0/"&gt;
 *     &lt;query name="..."&gt;
 *       &lt;source&gt;&lt;model/&gt;&lt;/source&gt;
 *       &lt;selection&gt;&lt;dataItem name="..." [aggregate] [sort]&gt;&lt;expression&gt;...&lt;/expression&gt;&lt;/dataItem&gt;...&lt;/selection&gt;
 *       &lt;detailFilters&gt;&lt;detailFilter&gt;&lt;filterExpression&gt;...&lt;/filterExpression&gt;&lt;/detailFilter&gt;&lt;/detailFilters&gt;
 *       &lt;summaryFilters&gt;&lt;summaryFilter&gt;&lt;filterExpression&gt;...&lt;/filterExpression&gt;&lt;/summaryFilter&gt;&lt;/summaryFilters&gt;
 *     &lt;/query&gt;
 *   &lt;/queries&gt;
 *   &lt;theMap&gt;&lt;queryMap ignored="dropped duplicate" equiv="kept query"/&gt;&lt;/theMap&gt;
 *   &lt;Exceptions&gt;&lt;Exception&gt;what could not be converted&lt;/Exception&gt;&lt;/Exceptions&gt;
 * &lt;/ret&gt;
 * </pre>
 * Data items come from the query's selection, then from the items of its cube (or of the query
 * its cubeReference names): an item is named by its alias, else by its refItem, and takes the
 * expression (and, without an aggregate of its own, the aggregate) of the selection or tabularModel
 * data item that refItem names, else refItem itself when that is a bracketed reference. Filters come from the query's filter/condition elements
 * (type="summary" gives a summary filter); conditions of detailQuery elements are left to the
 * master-detail step. A query whose items and filters equal an earlier one's is dropped and mapped
 * to it, unless either of them shares its result set. Messages are in English only.
 */
public class V4toV5QuerySet {

    private static final String V4_NAMESPACE = "http://developer.norbevia.com/schemas/report/1/";
    private static final String V5_NAMESPACE = "http://developer.norbevia.com/schemas/report/2.0/";

    public Document doConversionV4toV5(Document v4Spec, Set<String> sharedQueries, String language) {
        Document result;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            result = dbf.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
        Element ret = result.createElementNS(null, "ret");
        result.appendChild(ret);
        Element queries = result.createElementNS(V5_NAMESPACE, "queries");
        ret.appendChild(queries);
        Element theMap = result.createElementNS(null, "theMap");
        ret.appendChild(theMap);
        List<String> exceptions = new ArrayList<String>();

        Element querySet = v4Spec == null ? null : child(child(v4Spec, "report"), "querySet");
        Map<String, Element> biQueries = new LinkedHashMap<String, Element>();
        for (Element biQuery : children(querySet, "BIQuery")) {
            String name = biQuery.getAttribute("name");
            if (name.length() == 0) {
                exceptions.add("A BIQuery without a name was not converted.");
            } else if (biQueries.containsKey(name)) {
                exceptions.add("The BIQuery '" + name + "' is defined more than once; only the first one was converted.");
            } else {
                biQueries.put(name, biQuery);
            }
        }

        // signature of a converted query (everything but its name) -> name of the query kept
        Map<String, String> kept = new HashMap<String, String>();
        for (Map.Entry<String, Element> entry : biQueries.entrySet()) {
            String name = entry.getKey();
            Element query = convert(result, name, entry.getValue(), biQueries, exceptions);
            String signature = signature(query);
            String equiv = kept.get(signature);
            boolean shared = sharedQueries != null && sharedQueries.contains(name);
            if (equiv != null && !shared && (sharedQueries == null || !sharedQueries.contains(equiv))) {
                Element queryMap = result.createElementNS(null, "queryMap");
                queryMap.setAttribute("ignored", name);
                queryMap.setAttribute("equiv", equiv);
                theMap.appendChild(queryMap);
                continue;
            }
            if (equiv == null) {
                kept.put(signature, name);
            }
            queries.appendChild(query);
        }

        if (!exceptions.isEmpty()) {
            Element exceptionsElement = result.createElementNS(null, "Exceptions");
            ret.appendChild(exceptionsElement);
            for (String text : exceptions) {
                Element exception = result.createElementNS(null, "Exception");
                exception.appendChild(result.createTextNode(text));
                exceptionsElement.appendChild(exception);
            }
        }
        return result;
    }

    private Element convert(Document doc, String name, Element biQuery, Map<String, Element> biQueries, List<String> exceptions) {
        Element query = doc.createElementNS(V5_NAMESPACE, "query");
        query.setAttribute("name", name);
        Element source = v5(doc, query, "source");
        v5(doc, source, "model");
        Element selection = v5(doc, query, "selection");

        Map<String, Element> dataItems = new LinkedHashMap<String, Element>();
        for (Element dataItem : children(child(biQuery, "selection"), "dataItem")) {
            addDataItem(doc, selection, dataItems, dataItem.getAttribute("name"), text(child(dataItem, "expression")), dataItem, name, exceptions);
        }

        Element cube = child(biQuery, "cube");
        Element cubeReference = child(biQuery, "cubeReference");
        if (cube == null && cubeReference != null) {
            Element referenced = biQueries.get(cubeReference.getAttribute("refQuery"));
            cube = child(referenced, "cube");
            if (cube == null) {
                exceptions.add("Query '" + name + "': the cube of query '" + cubeReference.getAttribute("refQuery") + "' was not found.");
            }
        }
        if (cube != null) {
            List<Element> items = new ArrayList<Element>();
            collectItems(cube, items);
            for (Element item : items) {
                if ("dataItem".equals(item.getLocalName())) {
                    addDataItem(doc, selection, dataItems, item.getAttribute("name"), text(child(item, "expression")), item, name, exceptions);
                    continue;
                }
                String refItem = item.getAttribute("refItem");
                String itemName = item.hasAttribute("alias") ? item.getAttribute("alias") : refItem;
                Element referenced = resolve(refItem, biQuery, biQueries);
                String expression = referenced != null ? text(child(referenced, "expression")) : bracketed(refItem);
                if (expression == null) {
                    exceptions.add("Query '" + name + "': the item '" + refItem + "' refers to no data item and was not converted.");
                    continue;
                }
                addDataItem(doc, selection, dataItems, itemName, expression, item, name, exceptions);
                // an item without its own aggregate keeps the one of the data item it names
                Element dataItem = dataItems.get(itemName);
                if (referenced != null && dataItem != null && !item.hasAttribute("aggregate")) {
                    copyAttribute(referenced, dataItem, "aggregate");
                }
            }
        }

        List<Element> detailFilters = new ArrayList<Element>();
        List<Element> summaryFilters = new ArrayList<Element>();
        for (Element filter : children(biQuery, "filter")) {
            List<Element> target = "summary".equals(filter.getAttribute("type")) ? summaryFilters : detailFilters;
            for (Element condition : children(filter, "condition")) {
                target.add(condition);
            }
        }
        addFilters(doc, query, "detailFilters", "detailFilter", detailFilters);
        addFilters(doc, query, "summaryFilters", "summaryFilter", summaryFilters);

        if (dataItems.isEmpty()) {
            exceptions.add("Query '" + name + "' was converted without any data item.");
        }
        return query;
    }

    private void addDataItem(Document doc, Element selection, Map<String, Element> dataItems, String itemName,
            String expression, Element v4Item, String queryName, List<String> exceptions) {
        if (itemName.length() == 0 || expression.trim().length() == 0) {
            exceptions.add("Query '" + queryName + "': a data item without a name or an expression was not converted.");
            return;
        }
        Element existing = dataItems.get(itemName);
        if (existing != null) {
            // the cube names a selection item again: it keeps the selection's definition and
            // takes the cube's sort and aggregate
            copyAttribute(v4Item, existing, "aggregate");
            copySort(v4Item, existing);
            return;
        }
        Element dataItem = v5(doc, selection, "dataItem");
        dataItem.setAttribute("name", itemName);
        copyAttribute(v4Item, dataItem, "aggregate");
        copySort(v4Item, dataItem);
        Element expressionElement = v5(doc, dataItem, "expression");
        expressionElement.appendChild(doc.createTextNode(expression.trim()));
        dataItems.put(itemName, dataItem);
    }

    private void copySort(Element from, Element to) {
        String sort = from.getAttribute("sort");
        if ("ascending".equals(sort) || "descending".equals(sort)) {
            to.setAttribute("sort", sort);
        }
    }

    private void copyAttribute(Element from, Element to, String attribute) {
        if (from.hasAttribute(attribute)) {
            to.setAttribute(attribute, from.getAttribute(attribute));
        }
    }

    private void addFilters(Document doc, Element query, String listName, String filterName, List<Element> conditions) {
        if (conditions.isEmpty()) {
            return;
        }
        Element list = v5(doc, query, listName);
        for (Element condition : conditions) {
            Element filter = v5(doc, list, filterName);
            Element filterExpression = v5(doc, filter, "filterExpression");
            filterExpression.appendChild(doc.createTextNode(text(condition).trim()));
        }
    }

    /** The items and data items of the fact list and of the dimension levels, in document order. */
    private void collectItems(Element parent, List<Element> items) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element) || !V4_NAMESPACE.equals(node.getNamespaceURI())) {
                continue;
            }
            Element element = (Element) node;
            String localName = element.getLocalName();
            if ("item".equals(localName) || "dataItem".equals(localName)) {
                items.add(element);
            } else if ("factList".equals(localName) || "dimension".equals(localName) || "level".equals(localName)) {
                collectItems(element, items);
            }
        }
    }

    /**
     * The data item a refItem stands for: a selection or tabularModel data item of the query, else
     * a tabularModel data item of a query it references (only one with an expression counts).
     */
    private Element resolve(String refItem, Element biQuery, Map<String, Element> biQueries) {
        Element dataItem = findDataItem(biQuery, refItem);
        if (dataItem != null) {
            return dataItem;
        }
        for (Element reference : descendants(biQuery, "tabularReference")) {
            dataItem = findDataItem(biQueries.get(reference.getAttribute("refQuery")), refItem);
            if (dataItem != null) {
                return dataItem;
            }
        }
        return null;
    }

    /** The refItem itself when it is a bracketed reference, else null. */
    private String bracketed(String refItem) {
        String trimmed = refItem.trim();
        if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            return trimmed;
        }
        return null;
    }

    private Element findDataItem(Element biQuery, String name) {
        if (biQuery == null) {
            return null;
        }
        List<Element> candidates = children(child(biQuery, "selection"), "dataItem");
        for (Element tabularModel : descendants(biQuery, "tabularModel")) {
            candidates.addAll(children(tabularModel, "dataItem"));
        }
        for (Element dataItem : candidates) {
            if (name.equals(dataItem.getAttribute("name"))) {
                return child(dataItem, "expression") == null ? null : dataItem;
            }
        }
        return null;
    }

    /** Text of the query's converted content without its name, to find duplicate queries. */
    private String signature(Element query) {
        StringBuilder text = new StringBuilder();
        appendSignature(query, text);
        return text.toString();
    }

    private void appendSignature(Node node, StringBuilder text) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element element = (Element) child;
                text.append('<').append(element.getLocalName());
                for (String attribute : new String[] { "name", "aggregate", "sort" }) {
                    if (element.hasAttribute(attribute)) {
                        text.append(' ').append(attribute).append("=\"").append(element.getAttribute(attribute)).append('"');
                    }
                }
                text.append('>');
                appendSignature(element, text);
                text.append("</").append(element.getLocalName()).append('>');
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                text.append(child.getNodeValue());
            }
        }
    }

    private Element v5(Document doc, Element parent, String localName) {
        Element element = doc.createElementNS(V5_NAMESPACE, localName);
        parent.appendChild(element);
        return element;
    }

    private static Element child(Node parent, String localName) {
        if (parent == null) {
            return null;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName()) && V4_NAMESPACE.equals(node.getNamespaceURI())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static List<Element> children(Node parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        if (parent == null) {
            return result;
        }
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && localName.equals(node.getLocalName()) && V4_NAMESPACE.equals(node.getNamespaceURI())) {
                result.add((Element) node);
            }
        }
        return result;
    }

    private static List<Element> descendants(Element parent, String localName) {
        List<Element> result = new ArrayList<Element>();
        NodeList nodes = parent.getElementsByTagNameNS(V4_NAMESPACE, localName);
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    private static String text(Element element) {
        return element == null ? "" : element.getTextContent();
    }
}
