package com.norbevia.rspecupgrade.internal.xml.xpath;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class that generates an XPath expression describing the specified
 * node.
 */
public class XPathGenerator
{
  /**
   * Returns an XPath expression describing the location of the document node.
   *
   * @param node The document node.
   * @return Always "/".
   */
  public static String getXPath(Document node)
  {
    return "/";
  }

  /**
   * Returns an XPath expression describing the location of the specified
   * attribute.
   * 
   * @param node The attribute to get the xpath for, cannot be null.
   * @return A string built from the owner element's path and the attribute's
   *        name.
   */
  public static String getXPath(Attr node)
  {
    StringBuffer buffer = new StringBuffer();
    getXPath(node, buffer);
    String result = buffer.toString();
    return result;
  }

  /**
   * Returns an XPath expression describing the location of the specified element
   * node.
   *
   * @param node The node to get the xpath for, cannot be null.
   * @return A string built from the tag names of the node and its ancestors and
   *         their positions in their parents.
   */
  public static String getXPath(Element node)
  {
    if (node == null)
      throw new IllegalArgumentException("node may not be null");
    StringBuffer buffer = new StringBuffer();
    getXPath(node, buffer);
    String result = buffer.toString();
    return result;
  }

  private static void getXPath(Attr node, StringBuffer buffer)
  {
    // The owner element's path is written first, so the result reads like /root/item[2]/@name.
    Element elem = node.getOwnerElement();
    getXPath(elem, buffer);

    String name = node.getName();
    buffer.append("/@");
    buffer.append(name);
  }

  private static void getXPath(Element node, StringBuffer buffer)
  {
    Node parent = node.getParentNode();

    // Recursing before appending writes ancestors first. Recursion stops at the first non-element
    // parent, such as the Document.
    if (parent != null && parent instanceof Element)
    {
      Element parentElement = (Element) parent;
      getXPath(parentElement, buffer);
    }

    String name = node.getTagName();
    buffer.append('/');
    buffer.append(name);

    // Append the position in parent
    if (parent != null)
    {
      // Positions are 1-based and count only element siblings with the same tag name. Tag names
      // are compared as qualified names, prefix included.
      int childPosition = 0;
      int nbChildren = 0;
      Node child = parent.getFirstChild();
      while (child != null)
      {
        if (child instanceof Element)
        {
          Element childElement = (Element) child;
          if (name.equals(childElement.getTagName()))
          {
            nbChildren++;
            // Identity comparison; an equal-looking sibling is not this node.
            if (childElement == node)
              childPosition = nbChildren;
          }
        }
        child = child.getNextSibling();
      }

      // The index appears only when siblings share the name. For example, the third of three
      // <item> siblings gives /item[3], and a lone <item> gives /item. A detached element (null
      // parent) gets no index.
      if (nbChildren != 1)
      {
        buffer.append('[');
        buffer.append(childPosition);
        buffer.append(']');
      }
    }
  }

}
