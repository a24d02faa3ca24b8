package com.norbevia.rspecupgrade.internal.xml;

import org.w3c.dom.Node;

/**
 * Interface for comparing two xml nodes.
 *
 */
public interface XmlComparer {
	/**
	 * Specifies whether two nodes are the same or not.
	 * The definition for same is:
	 * <ul>
	 * <li><code>a</code> and <code>b</code> have the same amount and type of child nodes, and said child nodes have
	 * areNodesSame of <code>true</code>.
	 * <li>a and b have same node type
	 * <li>a and b have same node value
	 * <li>a and b have same name
	 * <li>a and b have same namespace.
	 * <li>a and b have same attributes.
	 * </ul>
	 * 
	 * @param a The first of the two nodes to compare.
	 * @param b The second of the two nodes to compare.
	 * @return <code>true</code> if the two nodes are the same.
	 */
	boolean areNodesSame(Node a, Node b) throws XmlException;
	
	/**
	 * Specifies whether two node's attributes are the same or not.
	 * 
	 * @param a The first of the two nodes to compare.
	 * @param b The second of the two nodes to compare.
	 * @return <code>true</code> if the attributes of the two nodes are the same.
	 */
	boolean areAttributesSame(Node a, Node b) throws XmlException;
	
	/**
	 * Add a listener allowing nodes to be hidden from the compare.
	 * 
	 * @param listener The listener object which will determine which nodes should be used in the compare.
	 */
	void addCompareListener(CompareListener listener);
	
	/**
	 * Removes a compare listener.
	 * 
	 * @param listener The to be removed compare listener.
	 */
	void removeCompareListener(CompareListener listener);
	
	/**
	 * Returns whether comments are to be ignored during the compare.  The default is <code>true</code>.  comments
	 * are ignored.
	 * 
	 * @return <code>true</code> if comments are treated as insignificant and are not compared.
	 */
	boolean getCommentsInsignificant();
	
	/**
	 * Sets whether comments are ignored or not.  If true, comments are ignored.  If false, comments are 
	 * compared along with all other nodes.
	 * 
	 * @param commentsInsignificant
	 */
	void setCommentsInsignificant(boolean commentsInsignificant);
	
	
	/**
	 * An interface which allows the specification of which nodes should be used in the compare.
	 * 
	 * Implementations of this should be registered with the XmlComparer via <code>XmlComparer.addCompareListener</code>
	 */
	public interface CompareListener {
		/**
		 * Implementations of this are asked whether a node is to be used in the compare.
		 * 
		 * Basically this is applied to every node before it compared the first time.  If the any
		 * listeners return <code>false</code>, then the node will not be used in the compare.
		 * 
		 * <code>commentsInsignificant</code> is unrelated to this.
		 * 
		 * @param node The node to consider.
		 * @return <code>true</code> if the node is to be used in the compare.
		 */
		boolean useNode(Node node);
	}	

}
