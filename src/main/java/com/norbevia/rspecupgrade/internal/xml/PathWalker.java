package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Walks a dom tree to find descendent elements
 */
public class PathWalker
{
    /**
     * Get descendent element based on path to descendent
     * 
     * <p>Example path to layouts:
     * <code>String[] path = new String[] { ReportSpecification20._report, ReportSpecification20._layouts }</code>
     * 
     * @param startingPoint Various situations may have various starting points such as a particular element within the DOM
     * @param path array of path elements as element names
     * @return the element matching the last path element, or null if an element is not found 
     * @throws XmlException if more than one element is found at any point
     */
    public static Element getElement(Node startingPoint, String[] path) throws XmlException
    {
        // An empty path returns startingPoint cast to Element, which throws ClassCastException
        // when a Document is passed.
        for (int i=0; i<path.length; i++)
        {
            NodeList list = XmlUtils.getChildElementsByName(startingPoint, path[i]);
            if ( list.getLength() == 0 )
            {
                return null;
            }
            else if ( list.getLength() != 1 )
            {
                // Uniqueness is required at every step of the path, not only at the last one.
                throw new XmlException("More than one element matches path");
            }

            startingPoint = list.item(0);
        }

        return (Element)startingPoint;
    }

    /**
     * Retrieve <layouts> collection element from <report> element
     * 
     * @param reportSpec XML doc
     * @return <layouts> collection object
     * @throws XmlException
     */
    public static Element getC8LayoutsElement(Document reportSpec) throws XmlException
    {
        // From the document node: the report root, then its single layouts child.
        String[] path = new String[] { ReportSpecification20._report, ReportSpecification20._layouts };
        return getElement(reportSpec, path);
    }
}
