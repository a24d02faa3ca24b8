package com.norbevia.rspecupgrade.internal.xml;

import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Change the namespace of XML elements and attributes
 * <p>
 * This class changes the namespace of XML elements and attributes. A default namespace
 * declaration (xmlns=...) bound to the source namespace is rewritten to the target namespace.
 * 
 * 
 */
public class NamespaceChanger implements UpgradePipelineElement
{
    private String sourceNamespace;
    private String targetNamespace;

    public NamespaceChanger(String _sourceNamespace, String _targetNamespace)
    {
        sourceNamespace = _sourceNamespace;
        targetNamespace = _targetNamespace;
    }

    /**
     * Create the output attribute based on the original attribute
     * <p>
     * Usually, returns a clone of the input.
     * The only exception is the default namespace attribute which declares the source namespace. 
     * The result is set to the target namespace in that case.
     * 
     * @param sourceAttribute source attribute
     * @param targetDoc target document
     * @return new attribute in the target document
     */
    private Attr createTargetAttribute(Attr sourceAttribute, Document targetDoc)
    {
        Attr targetAttribute;
        // Only an unprefixed "xmlns" whose value equals sourceNamespace is rewritten. Prefixed
        // declarations such as xmlns:p are cloned with their old value.
        if (sourceAttribute.getName().equals("xmlns") 
            && sourceAttribute.getValue().equals(sourceNamespace))
        {
            // special case: namespace attribute which declares the source namespace
            // set to the target namespace
            targetAttribute = targetDoc.createAttribute("xmlns");
            targetAttribute.setValue(targetNamespace);
        }
        else
        {
            // ordinary attribute, clone
            targetAttribute = (Attr)targetDoc.importNode(sourceAttribute, true);
        }
        return targetAttribute;
    }
    
    /**
     * Copy the attributes from the source element to the target element
     * @param source input element (source document)
     * @param target corresponding target element in the target document
     * @param targetDoc target document
     */
    private void copyAttributes(Element source, Element target, Document targetDoc)
    {
        NamedNodeMap attributes = source.getAttributes();
        int nbAttributes = attributes.getLength();
        // setAttributeNodeNS replaces any attribute already on target with the same namespace and
        // local name.
        for (int i = 0; i<nbAttributes; i++)
        {
            Attr sourceAttribute = (Attr)attributes.item(i);
            Attr targetAttribute = createTargetAttribute(sourceAttribute, targetDoc);
            target.setAttributeNodeNS(targetAttribute);
        }
    }
    
    /**
     * Create the new Node (element or attribute) to be included in the target
     * @param source The source Node
     * @param targetDoc Target Document
     * @return new target Node
     * @throws UpgradeException if source is not an element or attribute
     */
    private Node createRenamedNode(Node source, Document targetDoc) throws UpgradeException
    {
        // create a new Element or Attribute in the right namespace
        if (source instanceof Element)
        {
            // Only the local name is used, so the source element's prefix is dropped and the
            // element is created without one.
            Element target = targetDoc.createElementNS(targetNamespace, source.getLocalName());
            copyAttributes((Element)source, target, targetDoc);
            return target;
        }
        else if(source instanceof Attr)
        {
            Attr sourceAttr = (Attr) source;
            Attr targetAttr = targetDoc.createAttributeNS(targetNamespace, source.getLocalName());
            targetAttr.setValue(sourceAttr.getValue());
            return targetAttr;
        }
        else
        {
            // cloneNode calls this only for nodes in sourceNamespace, which in practice are
            // elements and attributes.
            throw new UpgradeInternalErrorException(
                    "Don't now how to create node " + source.getClass().getName());
        }
    }
    
    /**
     * Find all attributes of a source element that must be renamed
     * <p>
     * This includes all attributes of an XML element that are in the source namespace
     * and must therefore be renamed to the target namespace.
     * 
     * @param elem the XML element to search
     * @return Set of Attr objects that must be renamed.
     */
    private Set<Attr> findAttributesToRename(Element elem)
    {
        // Matches are collected first, so that changeAttributes does not add attributes to the map
        // while it is being scanned.
        Set<Attr> matchingAttributes  = new HashSet<Attr>();

        NamedNodeMap allAttributes = elem.getAttributes();
        int nbAttributes = allAttributes.getLength();
        for (int i=0; i<nbAttributes; i++)
        {
            Attr attr = (Attr)allAttributes.item(i);
            if (sourceNamespace.equals(attr.getNamespaceURI()))
            {
                matchingAttributes.add(attr);
            }
        }
        return matchingAttributes;
    }
    
    /**
     * Change the attributes of an element
     * <p>
     * Sets a copy in the target namespace for every attribute in the source namespace.
     * Other attributes are unchanged
     * @param source Attributes of this element will be changed (in place) if necessary.
     */
    private void changeAttributes(Element source) 
    {
        Set<Attr> attributesToRename = findAttributesToRename(source);
        for (Attr sourceAttr : attributesToRename)
        {
            String name = sourceAttr.getLocalName();
            String value = sourceAttr.getValue();
            // setAttributeNS keys on namespace and local name, so the source-namespace attribute
            // is removed explicitly.
            source.removeAttributeNode(sourceAttr);
            source.setAttributeNS(targetNamespace, name, value);
        }
    }


    /**
     * Clone a single node and add it to the target parent
     * <p>
     * This operation will create a clone of the source node and append is to the target parent
     * Attributes will be changed but there is NOT recursive adding of child nodes at this point.
     * 
     * @param source source node
     * @param targetParent target parent node
     * @param targetDoc target document, owner of the created node
     * @return the newly create child node
     */
    private Node cloneNode(Node source, Node targetParent, Document targetDoc) throws UpgradeException
    {
        Node targetChild;
        // equals is called on sourceNamespace, so it must not be null. Text, comments and
        // unqualified elements have a null namespace and are imported as they are.
        if (! sourceNamespace.equals(source.getNamespaceURI()))
        {
            // simple clone operation for items not in the source namespace
            targetChild = targetDoc.importNode(source, false);
        }
        else
        {
            // The target uses a different namespace so we must explicitly create a new element, and must copy all the attributes too.
            targetChild = createRenamedNode(source, targetDoc);
        }
        // The node is appended before changeAttributes runs, so attributes are fixed on the node
        // already in the target tree.
        targetParent.appendChild(targetChild);
        if (targetChild instanceof Element)
        {
            // This runs on both paths: an imported element may still carry attributes in the
            // source namespace.
            changeAttributes((Element)targetChild);
        }
        return targetChild;
    }


    /**
     * Clones the children of the source into the target
     * 
     * @param source source element
     * @param target target element
     * @param targetDoc target document
     * @throws UpgradeException
     */
    private void addChildren(Node source, Node target, Document targetDoc) throws UpgradeException
    {
        Node sourceChild = source.getFirstChild();
        while (sourceChild != null)
        {
            // The target document gets its doctype from createTargetDoc, so the source one is not
            // copied as a child.
            if (! (sourceChild instanceof DocumentType))
            {
                Node targetChild = cloneNode(sourceChild, target, targetDoc);
                // Children are copied by this recursion because cloneNode imports shallowly.
                // Recursion depth equals the depth of the tree.
                addChildren(sourceChild, targetChild, targetDoc);
            }
            sourceChild = sourceChild.getNextSibling();
        }
    }

    /**
     * Create empty target document for our result
     * <p>
     * Without a document type, the source document is cloned without its children.
     * Otherwise a new document with the same DTD is created and its root element removed.
     * 
     * @param sourceDoc the source document
     * @return new empty target document suitable to receive the result
     * @throws UpgradeException if the new document can't be created
     */
    private Document createTargetDoc(Document sourceDoc) throws UpgradeException
    {
        DocumentType docType = sourceDoc.getDoctype();
        if (docType == null)
        {
            // cloning is appropriate if we don't need to set the doctype/dtd stuff.
            return (Document)sourceDoc.cloneNode(false);
        }
        else
        {
            try
            {
                Element sourceRoot = XmlUtils.getRoot(sourceDoc);
                String dtdLocation = docType.getSystemId();
                // The root is created only to get a document carrying the DTD, using the source
                // root's local name and namespace.
                Document newDoc = XmlUtils.createDocumentWithDtd(sourceRoot.getLocalName(), 
                        sourceRoot.getNamespaceURI(), 
                        dtdLocation);
                Element newRoot = XmlUtils.getRoot(newDoc);
                // The temporary root is removed so that addChildren can append the converted root
                // as the document's only element.
                newDoc.removeChild(newRoot);

                return newDoc;
            } 
            catch (IOException e)
            {
                throw new UpgradeException(e);
            }
        }
     }

     @Override
     public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException 
     { 
         // The session context is not used. Both overloads give the same result.
         return upgrade(origSpec); 
     }

    /**
     * Change namespace of the document and all its child Elements and Attributes
     * 
     * @param origSpec The document which contains all the children to be renamed.
     * @return new Document modified namespace
     */
    public Document upgrade(Document origSpec) throws UpgradeException
    {
        // origSpec is only read; a new document is built and returned.
        Document result = createTargetDoc(origSpec);
        addChildren(origSpec, result, result);

        return result;
    }
}
