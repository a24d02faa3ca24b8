package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 * Earlier upgraders may have replaced references to layout components 
 * by introducing _inlinedLayoutComponentRef and _inlinedLayoutComponentOverride 
 * elements.
 *  
 * The _inlinedLayoutComponentRef and _inlinedLayoutComponentOverride elements
 * wreak havoc with other upgraders.  Therefore we need to get rid of them.
 * 
 * One goal here is always to return the layouts section to a state that is like the original report.
 */
public class RemoveInlineLayoutComponentReferences implements UpgradePipelineElement {
    
    /**
     * Works on the given Document in place and returns that same object. A null spec, or one with
     * no report or layouts element, comes back unchanged.
     */
    @Override
    public Document upgrade(Document reportSpec, 
                            final UpgradeSessionContext upgradeSession) throws UpgradeException {
        
        // Report may be blank
        // Can't do anything with a blank report
        
        if (reportSpec == null) {
            return reportSpec;
        }
        
        Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification20._report);
        
        // Report may have no report element
        // Can't do anything with a report that has no report element
        
        if (report == null) {
            return reportSpec;
        }

        // Only the first layouts child of the first report element is processed.
        Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification20._layouts);
        
        // Report may have not have a layouts element.  Can't do anything with this.
        if (layouts == null) {
            return reportSpec;
        }
        
        // remove inlined elements
 
        removeInline(layouts, layouts, upgradeSession);
        
        // write out processed document
        XmlUtils.writeIntermediateDocument(reportSpec, "v5_layoutComponentRefsInlineRemover", upgradeSession.getConfiguration());
        
        return reportSpec;
    }
    
    

    /**
     * elem is where the walk starts; layouts is the scope for name lookups. upgrade passes the
     * same element for both.
     */
    private void removeInline(Element elem, 
                              final Element layouts, 
                              final UpgradeSessionContext upgradeSession) throws UpgradeException { 
        try {
            // The examiner replaces the element it is handed and always returns proceed. The order
            // of visits is left to the bottom-up walk.
            DomWalker.bottomUpWalkElements(elem, new DomWalker.Examiner() {
                @Override
                public DomWalker.SearchOrder examine(Element elem) throws XmlException {
                    try {
                        String elemName = XmlUtils.getName(elem);
                        
                        if ("_inlinedLayoutComponentRef".equals(elemName)) {
                            // Restore the inlined component reference
                            if (canLayoutComponentRefBeRestored(elem, layouts, upgradeSession)) {
                                restoreLayoutComponentRef(elem, upgradeSession);
                            }
                            else {
                            // If the inlined component reference could not be restored then simply remove the inlining.
                            removeInliningTags(elem, upgradeSession);
                            }
                        }
                        
                        return DomWalker.SearchOrder.proceed;
                    }
                    catch (UpgradeException e) {
                        // examine may only throw XmlException, so an UpgradeException is wrapped
                        // here and unwrapped again at the catch below.
                        throw new XmlException(e);
                    }
                }
            });
        }
        catch (XmlException e) {
            UpgradeException.throwNestedException(e);
        }
    }
    
    /**
     * Replaces the inlined component reference with an actual layout component reference.
     * 
     * This method is only called when the inlined layout component reference and its inlined overrides can be 
     * restored back to the original layout ref element and overrides. 
     * <p/>
     * No pre- or post-conditions are checked.
     */
    private void restoreLayoutComponentRef(Element inlinedLayoutComponentRef, UpgradeSessionContext upgradeSession) 
    {
       Document doc = inlinedLayoutComponentRef.getOwnerDocument();
       
       String name = inlinedLayoutComponentRef.getAttribute(ReportSpecification20._refLayoutElement);
       
       Element layoutComponentRef = XmlUtils.createElement(doc, ReportSpecification20._layoutComponentRef);
       
       layoutComponentRef.setAttribute(ReportSpecification20._refLayoutElement, name);
       
       // getElementsByTagName matches overrides at any depth below the inlined ref, in document
       // order. Moving an override's children does not remove the override itself, so the live
       // list keeps its length during the loop.
       NodeList overrideList = inlinedLayoutComponentRef.getElementsByTagName("_inlinedLayoutComponentOverride");
       
       int nbOverrides = overrideList.getLength();
       
       if (nbOverrides > 0) {
           // create intermediate layoutComponentOverrides wrapper tag
           Element overrides = XmlUtils.createElement(doc, ReportSpecification20._layoutComponentOverrides);
           layoutComponentRef.appendChild(overrides);

           for (int i=0; i < nbOverrides; i++) {
               
               Element inlinedOverride = (Element)overrideList.item(i);
               
               String overrideName = inlinedOverride.getAttribute(ReportSpecification20._refLayoutElement);
               
               Element layoutComponentOverride = XmlUtils.createElement(doc, ReportSpecification20._layoutComponentOverride);
               
               layoutComponentOverride.setAttribute(ReportSpecification20._refLayoutElement, overrideName);
               
               overrides.appendChild(layoutComponentOverride);

               // Children of the inlined override should now be children of _layoutComponentOverride
               Node nextSibling;
               
               // The next sibling has to be read before appendChild. Appending moves the node out
               // of inlinedOverride, and afterwards getNextSibling would no longer step through
               // the override's children.
               for (Node overrideContent = inlinedOverride.getFirstChild(); overrideContent != null; overrideContent = nextSibling) {
                   nextSibling = overrideContent.getNextSibling();
                   layoutComponentOverride.appendChild(overrideContent);
               }
           }
       }
       
       // Now insert the created layoutComponentRef element and remove the inlinedLayoutComponentRef

       Element parent = XmlUtils.getParentElement(inlinedLayoutComponentRef);
       
       // Writes out the rebuilt reference before it replaces the inlined one.
       XmlUtils.writeIntermediateDocument(layoutComponentRef, "layoutComponentRef", upgradeSession.getConfiguration());
       
       // The new reference takes the inlined element's place among its siblings. The inlined
       // element and whatever content was not moved leave the tree.
       parent.replaceChild(layoutComponentRef, inlinedLayoutComponentRef);
    }
 
    
    /**
     * Determines that a _inlinedLayoutComponentRef element (and its children) can be restored back
     * to a _layoutComponentRef element and _layoutComponentOverrides element.
     * 
     * In many cases the _inlinedLayoutComponentRef elements cannot be restored 
     * back into their original form.  In such cases this method will return false.
     * 
     * Note: the layouts element of the report is also passed in because the
     * referenced layout component and the overridden elements are looked up in it.
     * 
     * @throws UpgradeException
     */
    private boolean canLayoutComponentRefBeRestored(Element inlinedRef, Element layouts, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // Restoring the element requires something like the following:
        // 1) Make a copy of the inlined body.
        // 2) Undo overrides.
        // 3) Restore names.
        // 4) Compare restored copy with original layout component.
        
        try {
            
            // The inlined ref is written out before any checks, so it appears even when restoring
            // fails.
            XmlUtils.writeIntermediateDocument(inlinedRef, "canLayoutComponentRefBeRestored_inlinedRef", upgradeSession.getConfiguration());
            
            // Only the first child element is compared with the layout component. Any later
            // siblings are ignored.
            Element inlinedBody = XmlUtils.getChildElement(inlinedRef); 

            if (inlinedBody == null) {
                // No child to actually compare with.
                return false;
            }
            
            String name = inlinedRef.getAttribute(ReportSpecification20._refLayoutElement);
             
            // The referenced component is searched for by its name attribute anywhere under
            // layouts.
            Element referencedElement = XmlUtils.getElementWithAttributeValue(layouts, ReportSpecification20._name, name);

            if (referencedElement == null) {
                // The referenced layout component was not found
                return false;
            }
            

            // Note: make a clone so that changes don't affect the rspec.
            inlinedBody = (Element)inlinedBody.cloneNode(true);
            
            // If any override names an element that cannot be found, the comparison is never made.
            boolean ok = undoOverrides(inlinedBody, layouts);
            
            if (!ok) {
                return false;
            }
            
            restoreNames(inlinedBody);

            
            XmlUtils.writeIntermediateDocument(inlinedBody, "canLayoutComponentRefBeRestored_inlinedBody_after_restoration", upgradeSession.getConfiguration());
            
            XmlComparer xmlCompareTool = upgradeSession.getXmlComparer();

            // Whatever the tool says is different gets treated as not restorable.  
            // Otherwise, it is treated as restorable.
            boolean result =xmlCompareTool.areNodesSame(referencedElement, inlinedBody);
            
            return result;
        }
        catch (XmlException e) {
            UpgradeException.throwNestedException(e);
            // Never get to this step.
            throw new UpgradeException(e);
        }
        
    }

    
    /**
     * Replaces any _inlinedLayoutComponentOverride element with a clone of the element referred to by the override's refLayoutElement attribute.
     * 
     * @return <code>false</code> if a referenced element could not be found.
     */
    private boolean undoOverrides(Element inlinedBody, Element layouts) throws UpgradeException {

        // inlinedBody may have no child
        if (inlinedBody == null) {
            // A null element holds no overrides, so it counts as success.
            return true;
        }

        String localName = XmlUtils.getName(inlinedBody);
        
        if ("_inlinedLayoutComponentOverride".equals(localName)) {
            
            String name = inlinedBody.getAttribute(ReportSpecification20._refLayoutElement);
            
            // The override's own content is thrown away. Its place goes to a fresh clone of the
            // layouts element it refers to, which leaves the original untouched.
            Element referencedElement = XmlUtils.getElementWithAttributeValue(layouts, ReportSpecification20._name, name);

            if (referencedElement == null) {
                // The referenced layout component was not found
                return false;
            }
            
            Element referencedElementClone = (Element)referencedElement.cloneNode(true);
            
            Element parent = XmlUtils.getParentElement(inlinedBody);
            
            parent.replaceChild(referencedElementClone, inlinedBody);
        }
        else {
            // Recursively walk the children and perform the replacement.
            Node nextSibling;
            for (Node child = inlinedBody.getFirstChild(); child != null; child = nextSibling) {
                nextSibling = child.getNextSibling();
                if (child instanceof Element) {
                    Element childElement = (Element)child;
                    
                    boolean ok = undoOverrides(childElement, layouts);
                    
                    if (!ok) {
                        // Stops at the first override that cannot be resolved and passes the false
                        // upward.
                        return ok;
                    }
                }
            }
            
        }
        
        return true;
    }
    
    /**
     * Replaces names with original names.
     * 
     * @param elem - element to restore.  May be<code> null</code>.
     */
    private void restoreNames(Element elem) {
        
        if (elem == null) {
            return;
        }
        
        // if the element has an original name attribute, restore it here.
        if (elem.hasAttribute("_originalName")) {
            // Copies _originalName back into name and drops it, so renamed elements can compare
            // equal to the layout component.
            String name = elem.getAttribute("_originalName");
            
            elem.setAttribute(ReportSpecification20._name, name);
            
            // Get rid of the originalName attribute
            elem.removeAttribute("_originalName");
        }
        
        // recursively do the same to children
        for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                Element childElement = (Element)child;
                
                restoreNames(childElement);
            }
        }
    }
    
   /**
    * Replaces the given element by its child.  
    * 
    * The given element may have no child prior to calling this method.
    * 
    * @param elem - element to replace
    * @return - the former child element of the given element, or <code>null</code>
    *           if it had none.
    * @throws UpgradeException if the element has more than one child.  
    */
   private Element replaceWithChild(Element elem, 
                                    UpgradeSessionContext upgradeSession) throws UpgradeException {
       
       try {
        
           Element parent = (Element)elem.getParentNode();
           
           Element child = XmlUtils.getChildElement(elem);
           
           // More than one child element is refused. Only a single child, or none, can take the
           // element's place.
           Element sibling = XmlUtils.getNextSiblingElement(child);
           
           if (sibling != null) {
               throw new UpgradeException("Too many child elements");
           }
           
           if (child == null) {
            // Eliminate the inlined element tag
               upgradeSession.getXmlDeleteTool().deleteNode(elem);
           }
           else {
               // The child is moved ahead of elem before elem is deleted, so it keeps elem's
               // position.
               parent.insertBefore(child, elem);
              
               upgradeSession.getXmlDeleteTool().deleteNode(elem);
           }
        
           return child;
       }
       catch (XmlException e) {
           UpgradeException.throwNestedException(e);
           // Never get to this step.
           throw new UpgradeException(e);
       }
   }
   
   /**
    * Removes the inlining tags and attributes from the given element and its descendants,
    * keeping the inlined content in place.
    * 
    * @throws UpgradeException
    */
   private void removeInliningTags(Element elem, final UpgradeSessionContext upgradeSession) throws UpgradeException {
       
       try {
        
           DomWalker.bottomUpWalkElements(elem, new DomWalker.Examiner() {
               @Override
               public DomWalker.SearchOrder examine(Element elem) throws XmlException {
                   try {
                    
                       // Remove any inlining attributes
                       elem.removeAttribute("_originalName");
                       
                       String name = XmlUtils.getName(elem);
                       
                       if (name.equals("_inlinedLayoutComponentOverride") || name.equals("_inlinedLayoutComponentRef")) {
                        
                           // The parent must be read before replaceWithChild detaches elem. It is
                           // where the note goes when there was no child.
                           Element parent = XmlUtils.getParentElement(elem);
                           
                           Element msgLocation = replaceWithChild(elem, 
                                                                  upgradeSession);
                           
                           if (msgLocation == null) {
                               msgLocation = parent;
                           }
                        
                        
                           if (name.equals("_inlinedLayoutComponentRef")) {
                               
                               // elem has been detached by now, but its attributes can still be
                               // read.
                               String refName = elem.getAttribute(ReportSpecification20._refLayoutElement);
                               
                               // Generate a note.  These are important for the user to know.
                               MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_LAYOUT_COMPONENT_REF_EXPANDED(refName);
                               
                               upgradeSession.getUpgradeNotes().addUpgradeNote(msgLocation, Message.SEVERITY_INFO, msg, true);
                           }
                        
                           // Do nothing, move on to next sibling.
                           // Note: we are not using immediateChildrenOnly because we want this element's
                           // parent to be examined.
                           return DomWalker.SearchOrder.siblingsOnly;
                       }
                       else {
                           return DomWalker.SearchOrder.proceed;
                       }    
                   }
                   catch (UpgradeException e) {
                       // Get original nested exception thrown in replaceWithChild
                       Throwable cause = e.getCause();
                       // An XmlException that was nested in an UpgradeException is rethrown as
                       // itself, so it is not wrapped twice.
                       if (cause instanceof XmlException) {
                           // This is our thrown exception coming back out.  
                           // Throw the original exception.
                           throw (XmlException)cause;
                           
                       }
                       // This discovered an exception that was not our exception.
                       // It will be nested in a XmlException and thrown up.
                       throw new XmlException(e);
                   }
               }
           });
       }
       catch (XmlException e) {
           UpgradeException.throwNestedException(e);
           // Never get to this step.
           throw new UpgradeException(e);
       }
   }
}
