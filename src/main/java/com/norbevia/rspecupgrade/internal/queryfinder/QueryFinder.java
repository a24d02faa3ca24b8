/*
 * Finds which in-scope query supplies a named data item to an element.
 */
package com.norbevia.rspecupgrade.internal.queryfinder;

import org.w3c.dom.Element;

public interface QueryFinder {
	
    public String findQueryName(Element elem, String dataItem);
}
