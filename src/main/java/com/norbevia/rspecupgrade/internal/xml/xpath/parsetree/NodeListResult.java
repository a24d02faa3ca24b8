/*
 * Collects the nodes found during selector evaluation as a DOM NodeList. Every list operation is
 * forwarded to a NodeListListImpl delegate.
 */
package com.norbevia.rspecupgrade.internal.xml.xpath.parsetree;

import com.norbevia.rspecupgrade.internal.io.NodeListListImpl;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NodeListResult implements NodeList, EvaluationResult
{
   public NodeListResult() 
   {
      this.impl = new NodeListListImpl();
   }
  
   /**
    * equals and hashCode both come from the delegate, so this object compares as the list it wraps
    * does.
    */
   public boolean equals(Object obj)
   {
      return impl.equals(obj);
   }

   public int getLength()
   {
      return impl.getLength();
   }

   public int hashCode()
   {
      return impl.hashCode();
   }

   public Node item(int index)
   {
      return impl.item(index);
   }

   public String toString()
   {
      return impl.toString();
   }

   private NodeListListImpl impl; // delegate that holds the actual node list
  
   //---------------------------------------------------------------------------
   // EvaluationResult implementation
   //---------------------------------------------------------------------------
   public void add(Object obj)
   {
      // The cast throws ClassCastException unless the listener's accept returned a Node, as
      // NodeListener's does.
      Node node = (Node) obj;
      // The static type Node selects the add(Node) overload, so this does not recurse into itself.
      add(node);
   }

   public void add(Node node)
   {
      impl.add(node);
   }
}
