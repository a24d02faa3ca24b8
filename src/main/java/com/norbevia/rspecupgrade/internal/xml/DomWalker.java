package com.norbevia.rspecupgrade.internal.xml;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A class to walk DOM elements in depth-first order
 * 
 */
public class DomWalker
{
    /**
     * Describes which elements should be examined next while walking the elements.
     *
     */
    public static final class SearchOrder
    {
        /**
         * The walkers compare these constants with ==, so an examiner must return one of these
         * instances; an equal but separate object would not match.
         */
        public static SearchOrder stop = new SearchOrder(false, false);
        public static SearchOrder proceed = new SearchOrder(true, true);
        public static SearchOrder descendantsOnly = new SearchOrder(false, true);
        /**
         * Same instance as descendantsOnly, so the two cannot be told apart with ==. In the
         * bottom-up walk, returning descendantsOnly also skips the remaining siblings and goes up.
         */
        public static SearchOrder ancestorsOnly = descendantsOnly;
        public static SearchOrder siblingsOnly = new SearchOrder(true, false);

        private boolean examineSiblings;
        private boolean examineAncestorsOrDescendants;

        public boolean getExamineSiblings()
        {
            return examineSiblings;
        }

        /**
         * Bottom-up walks read this same flag as "go on to the ancestors".
         */
        public boolean getExamineDescendants()
        {
            return examineAncestorsOrDescendants;
        }

        private SearchOrder(boolean siblings, boolean ancestors)
        {
            examineSiblings = siblings;
            examineAncestorsOrDescendants = ancestors;
        }
    }

    /**
     * Used to examine an Element.
     * 
     *
     */
    public interface Examiner
    {
        /**
         * Examine an Element on behalf of <code>DomWalker</code>
         * @param elem the Element to examine
         * @return a <code>SearchOrder</code> object that describes what {@link DomWalker#topDownWalkElements(Element, Examiner)}
         *         or {@link DomWalker#bottomUpWalkElements(Element, Examiner)} should next do. This should be one of the static
         *         constants of <code>SearchOrder</code>.
         * @throws XmlException
         */
        SearchOrder examine(Element elem) throws XmlException;
    }

    /**
     * Walks the document in a bottom-up (depth-first) order, descendants before ancestors.
     * 
     * @param elem
     *            the child to start the walk from.
     * @param examiner
     *            the object that will be used to examine the child's elements in a depth-first manner.
     * @throws XmlException
     *             if the <code>Examiner.examine()</code> method throws it.
     */
    public static void bottomUpWalkElements(Element elem, Examiner examiner) throws XmlException
    {
        if (null == elem)
            throw new XmlException("Element may not be null.");

        bottomUpWalkElementsImpl(elem, examiner);
    }

    /**
     * Private implementation of {@link #bottomUpWalkElements(Element, Examiner)} method. Please refer to the comments there for most
     * details.
     * @param elem
     * @param examiner
     * @return the same <code>SearchOrder</code> object that the <code>examiner</code> used to defined the traversal
     * @throws XmlException
     */
    private static SearchOrder bottomUpWalkElementsImpl(Element elem, Examiner examiner) throws XmlException
    {
        // Stays null when elem has no element children. The value returned is always the
        // examiner's result for elem itself, or stop from a descendant.
        SearchOrder result = null;
        Node child = elem.getFirstChild();
        while (null != child)
        {
            // The next sibling is read before recursing, so the loop still goes on if the examiner
            // detaches the current child.
            Node nextChild = child.getNextSibling();
            if (child instanceof Element)
            {
                Element childElem = (Element)child;
                result = bottomUpWalkElementsImpl(childElem, examiner);
                // stop from any descendant unwinds at once; elem and its ancestors are then never
                // examined.
                if (result == SearchOrder.stop)
                {
                    return result;
                }
                // Skip remaining siblings and go back up to the ancestors
                else if (SearchOrder.ancestorsOnly == result) 
                {
                    nextChild = null;
                }
            }
            child = nextChild;
        }
        // elem is examined even after a child returned ancestorsOnly. Its own result then decides
        // what its parent does next.
        result = examiner.examine(elem);
        return result;
    }

    /**
     * Walks the document in a top-down (ancestors before descendants) order.
     * @param elem
     *            the child to start the walk from.
     * @param examiner
     *            the object that will be used to examine the child's elements in a depth-first manner.
     * @throws XmlException
     *             if the <code>Examiner.examine()</code> method throws it.
     */
    public static void topDownWalkElements(Element elem, Examiner examiner) throws XmlException
    {
        if (null == elem)
            throw new XmlException("Element may not be null.");

        topDownWalkElementsImpl(elem, examiner);
    }

    /**
     * Private implementation of {@link #topDownWalkElements(Element, Examiner)}
     * @param elem
     * @param examiner
     * @return the <code>SearchOrder</code> returned by the <code>examiner</code> for <code>elem</code>,
     *         or <code>SearchOrder.stop</code> if a descendant stopped the walk
     * @throws XmlException
     */
    private static SearchOrder topDownWalkElementsImpl(Element elem, Examiner examiner) throws XmlException
    {
        // Parent before children: stop here ends the whole walk, and siblingsOnly skips elem's
        // subtree.
        SearchOrder searchOrder = examiner.examine(elem);
        if (searchOrder == SearchOrder.stop)
        {
            return searchOrder;
        }
        else if ( searchOrder.getExamineDescendants() )
        {
            // collect children first since the structure may change during traversal
       
            LinkedList<Node> children = getChildElements(elem);
            Iterator<Node> iter = children.iterator();
            while (iter.hasNext())
            {
                Element childElem = (Element) iter.next();
                // Make sure child is still attached
                if (childElem.getParentNode() != null)
                {
                    // A child detached by an earlier examination has no parent and is skipped. A
                    // child moved elsewhere in the tree still has a parent and is walked.
                    SearchOrder childSearchOrder = topDownWalkElementsImpl(childElem, examiner);
                    if ( childSearchOrder == SearchOrder.stop )
                    {
                        return childSearchOrder;
                    }
                    else if ( ! childSearchOrder.getExamineSiblings())
                    {
                        // A child returning descendantsOnly ends the walk of its later siblings.
                        // The parent's own order is still returned, so the parent's siblings are
                        // not affected.
                        break;
                    }
                }
            }
        }
        // The parent's own order is returned, not the last child's.
        return searchOrder;
    }

    /**
     * Walks an XML document by calling <code>examiner.examine(child)</code> for the supplied parent's child elements.
     * 
     * @param elem
     *            the parent element.
     * @param examiner
     *            the object that will be used to examine the parent's child elements.
     * @throws XmlException
     *             if the <code>Examiner.examine()</code> method throws it.
     */
    public static void walkChildrenElements(Element elem, Examiner examiner) throws XmlException
    {
        if (null == elem)
            throw new XmlException("Element may not be null.");

        Node child = elem.getFirstChild();
        while (null != child)
        {
            Node nextChild = child.getNextSibling();
            if (child instanceof Element)
            {
                Element childElem = (Element)child;
                // The examiner's return value is ignored here, so every child element is examined
                // even if one returns stop.
                examiner.examine(childElem);
            }

            child = nextChild;
        }
    }

    /**
     * Walks an XML document by calling <code>examiner.examine(sibling)</code> for the supplied element's following sibling elements.
     * 
     * 
     * @param elem
     *            the element.
     * @param examiner
     *            the object that will be used to examine the Element's siblings.
     * @throws XmlException
     *             if the <code>Examiner.examine()</code> method throws it.
     */
    public static void walkFollowingSiblingElements(Element elem, Examiner examiner) throws XmlException
    {
        if ( null == elem )
        {
            throw new XmlException("Element may not be null.");
        }

        /* Build a list of Element siblings before examining them to shield against concurrent modifications. */
        LinkedList<Node> toExamine = new LinkedList<Node>();

        // need to get all sibling nodes first in case one is removed/added
        Node sibling = elem.getNextSibling();
        while (null != sibling)
        {
            if (sibling instanceof Element)
            {
                toExamine.addLast(sibling);
            }
            sibling = sibling.getNextSibling();
        }

        // Siblings detached by an earlier examine have no parent and are skipped. Siblings added
        // during the walk are not seen.
        Iterator<Node> iter = toExamine.iterator();
        while (iter.hasNext())
        {
            Element siblingElem = (Element) iter.next();
            // make sure sibling isn't removed while we are walking
            if ( siblingElem.getParentNode() != null )
                examiner.examine(siblingElem);
        }
    }

    /*
     * Utility method to return a list of only "child element" nodes and ignore any other type of nodes.
     */
    private static LinkedList<Node> getChildElements(Element elem)
    {
        LinkedList<Node> children = new LinkedList<Node>();

        Node child = elem.getFirstChild();
        while (null != child)
        {
            if ( child instanceof Element)
            {
                children.addLast(child);
            }

            child = child.getNextSibling();
        }
        return children;
    }

}
