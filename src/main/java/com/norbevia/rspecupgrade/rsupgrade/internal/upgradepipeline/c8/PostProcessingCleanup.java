/*
 * Removes property lists, sort lists and report-variable containers that have no item elements,
 * running the three passes in order over the whole document. Each pass walks the tree top-down
 * from the root. A matching element with zero items is deleted through the session's delete tool,
 * after every comment in its subtree is moved to sit just before it in its parent, so the comments
 * outlive the element. XmlException and UpgradeException are wrapped into each other as needed to
 * cross the walker's callback boundary.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PostProcessingCleanup implements UpgradePipelineElement {

   void moveComments ( final Element destination, Element source )
      throws XmlException {
       // Comments are moved rather than copied. Each one is inserted directly before destination,
       // so they keep the order in which the top-down walk finds them.
       final Node parent = destination.getParentNode();
       DomWalker.topDownWalkElements( source, new DomWalker.Examiner() {
           @Override
           public DomWalker.SearchOrder examine ( Element elem )
            throws XmlException {
               Node nextChild;
               for (Node child = elem.getFirstChild(); child != null; child = nextChild) {
                   // The next sibling is saved before any move, because insertBefore detaches the
                   // comment from this element and its own next sibling would then no longer lead
                   // through these children.
                   nextChild = child.getNextSibling();
                   if (child instanceof Comment) {
                       parent.insertBefore(child, destination);
                   }
               }
               return DomWalker.SearchOrder.proceed;
           }
       } );
   }

   void deleteElement ( Element elem, UpgradeSessionContext upgradeSession )
      throws UpgradeException {
       try {
           // Passing the element as both target and source gathers comments from its own subtree.
           // This must run before deletion, while the element still has a parent to receive them.
           moveComments(elem, elem);
           upgradeSession.getXmlDeleteTool().deleteNode(elem);
       } catch (XmlException e) {
           UpgradeException.throwNestedException(e);
       }
   }

   void cleanLists ( Document doc, final String listType, final String itemType, final UpgradeSessionContext upgradeSession )
      throws UpgradeException {
       try {
           Element root = XmlUtils.getRoot(doc);
           DomWalker.topDownWalkElements( root, new DomWalker.Examiner() {
               @Override
               public DomWalker.SearchOrder examine ( Element elem )
                throws XmlException {
                   String name = XmlUtils.getName(elem);
                   if (listType.equals(name)) {
                       // Items are searched among all descendants, so a list whose items sit
                       // deeper still counts as non-empty. The match uses the qualified name and
                       // no namespace.
                       NodeList items = elem.getElementsByTagName(itemType);
                       if (items.getLength() == 0) {
                           try {
                               deleteElement(elem, upgradeSession);
                           } catch (UpgradeException e) {
                               // examine may only throw XmlException, so the UpgradeException is
                               // rewrapped here and turned back into an UpgradeException by the
                               // outer catch.
                               XmlException.throwNestedException(e);
                           }
                       }
                   }
                   return DomWalker.SearchOrder.proceed;
               }
           } );
       } catch (XmlException e) {
           UpgradeException.throwNestedException(e);
       }
   }

   void cleanPropertyLists ( Document doc, UpgradeSessionContext upgradeSession )
      throws UpgradeException {
       cleanLists(doc, ReportSpecification50._propertyList, ReportSpecification50._propertyItem, upgradeSession);
   }

   void cleanSortLists ( Document doc, UpgradeSessionContext upgradeSession )
      throws UpgradeException {
       cleanLists(doc, ReportSpecification50._sortList, ReportSpecification50._sortItem, upgradeSession);
   }

   void cleanReportVariables ( Document doc, UpgradeSessionContext upgradeSession )
      throws UpgradeException {
       cleanLists(doc, ReportSpecification50._reportVariables, ReportSpecification50._reportVariable, upgradeSession);
   }

   @Override
   public Document upgrade ( Document origSpec, UpgradeSessionContext upgradeSession )

      throws UpgradeException {
       cleanPropertyLists(origSpec, upgradeSession);
       cleanSortLists(origSpec, upgradeSession);
       cleanReportVariables(origSpec, upgradeSession);
       return origSpec;
   }

};
