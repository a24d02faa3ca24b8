/*
 * Holds the parts of a dotted reference such as [Q].[D]: add strips the brackets and toString
 * restores them. The first part counts as the query name only when there are at least two parts,
 * and the last part is the data item, so getDataItem needs at least one part.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.util.Iterator;
import java.util.Vector;

public class RefDataItem {

	public void add(String dataItem) {
		if (dataItem.endsWith("]")) {
			 dataItem = dataItem.substring(0, dataItem.length() - 1);
		}
		if (dataItem.startsWith("[")) {
			dataItem = dataItem.substring(1, dataItem.length());
		}		
		
		names.add(dataItem);
	}
	
	public String getQueryName() {
		if (names.size() < 2)
			return null;
			
		String query = names.firstElement();
		return query;
	}
	
	public String getDataItem() {
		String dataItem = names.lastElement();
		return dataItem;
	}
	

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		Iterator<String> iter = names.iterator();
		while(iter.hasNext()){
			String s = iter.next();
			buffer.append("[");
			buffer.append(s);
			buffer.append("]");
			if (iter.hasNext()){
				buffer.append(".");
			}
		}
		return buffer.toString();
	}
	
	public Vector<String> names = new Vector<String>();
}
