/*
 * A DOM NodeList backed by a linked list that keeps nodes in insertion order and ignores repeated
 * adds.
 */
package com.norbevia.rspecupgrade.internal.io;

import java.util.LinkedList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeListListImpl implements NodeList {

	private LinkedList<Node> items = new LinkedList<Node>();

	public int getLength()
	{
		return items.size();
	}

	public Node item(int index)
	{
		return items.get(index);
	}

	public void add(Node node)
	{
		// contains compares with equals by scanning the list, so each add takes time linear in the
		// length.
		if (! items.contains(node)) {
			items.addLast(node);
		}
	}
}
