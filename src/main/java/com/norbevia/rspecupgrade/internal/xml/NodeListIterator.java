package com.norbevia.rspecupgrade.internal.xml;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An implementation of the Iterator interface that is used to traverse through the contents of a NodeList
 */

public class NodeListIterator<T extends Node> implements Iterator<T>
{
    private NodeList    nodeList;
    private int         currentPosition = 0;
        
    /**
     *  Creates an iterator on the contents of the node list
     */
    public NodeListIterator(NodeList aNodeList)
    {
        nodeList = aNodeList;
    }
    
    
    @Override
    public boolean hasNext()
    {
        // The length is read on each call, so a live NodeList that changes during iteration shifts
        // which nodes are returned.
        if ( currentPosition < nodeList.getLength())
        {
            return true;
        }
        
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next()
    {
        // There is no bounds check: past the end, item returns null and the position still
        // advances. The cast is unchecked, so a wrong T fails only in the caller.
        Node result = nodeList.item(currentPosition);
        currentPosition++;
        return (T)result;
    }

    @Override
    public void remove()
    {
        throw new Error("Not implemented");
    }
    
}
