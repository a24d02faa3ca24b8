/*
 * Walks the element subtree under the layouts element found by PathWalker, depth first. For every
 * element that has a refVariable attribute, it compares the refVariableValue attributes of that
 * element's direct children. Any repeat of a value already seen among those siblings gets a
 * warning note and is then commented out. upgrade starts the walk, check recurses through every
 * descendant element, and checkChildren handles one parent, using a fresh value set each time.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class handles duplicate refVariableValue elements
 * 
 * An element with a refVariable attribute may have more than one child
 * with the same refVariableValue attribute; all but the first are
 * commented out.
 * 
 */
public class DuplicateRefVariableValueFixer implements UpgradePipelineElement {

    /**
     * Main entry point for detecting and fixing any duplicate refVariableValue children
     * 
     * @param spec Specification that is being upgraded
     * @return specification with duplicate refVariableValue children commented out
     * @throws UpgradeException 
     */
	@Override
	public Document upgrade(Document spec, UpgradeSessionContext context)
        throws UpgradeException {

        Element layouts;
        try {
            layouts = PathWalker.getC8LayoutsElement(spec);
        } catch (XmlException e) {
            UpgradeException.throwNestedException(e);
            // The explicit throw means the compiler treats layouts as definitely assigned after
            // the catch block.
            throw new UpgradeException(); // never supposed to get here
        }
        // A specification without a layouts element is returned unchanged, and no notes are added.
        if (layouts == null)
            return (spec);
        
        check(layouts, context);
		return spec;
	}


    private void check(Element element, UpgradeSessionContext upgradeSession)
        throws UpgradeException {

        // Only direct children are compared here. A nested element with its own refVariable
        // attribute is handled when the recursion reaches it, with its own set, so equal values at
        // different levels are not duplicates.
        if (element.hasAttribute(ReportSpecification20._refVariable))
            checkChildren(element, upgradeSession);
        for (Node child = element.getFirstChild(); child != null; child = child
                .getNextSibling()) {
            if (child instanceof Element) {
                Element childElem = (Element) child;
                check(childElem, upgradeSession);
            }
        }
    }


    private void checkChildren(Element element, UpgradeSessionContext upgradeSession)
        throws UpgradeException {

        Node child = element.getFirstChild();
        if (child == null)
            return;
        Set<String> previousValues = new HashSet<String>();

        // the next sibling is taken before the child may be commented out
        Node nextChild;
        for (; child != null; child = nextChild) {
            nextChild = child.getNextSibling();
            // Text, comment and other non-element nodes are skipped. So are element children
            // without the refVariableValue attribute.
            if (child instanceof Element) {
                Element childElem = (Element) child;
                if (childElem
                        .hasAttribute(ReportSpecification20._refVariableValue)) {
                    String value = childElem
                            .getAttribute(ReportSpecification20._refVariableValue);
                    // The first child with a given value is kept and later ones are removed. For
                    // example, with children valued A, B, A, only the third is commented out. An
                    // empty attribute value still counts as a value.
                    if (!previousValues.contains(value))
                        previousValues.add(value);
                    else {
                        MessageTemplate msg = RspecUpgradeMessage
                                .RSU_SPC_DUPLICATE_REFVARIABLEVALUE(value);
                        // The note is attached to childElem while it is still in place, before
                        // commentOutNode runs on it.
                        upgradeSession.getUpgradeNotes()
                                .addUpgradeNote(childElem,
                                        Message.SEVERITY_WARNING, msg);
                        try {
                            upgradeSession.getXmlCommentOutTool().commentOutNode(
                                    childElem, msg);
                        } catch (XmlException e) {
                            UpgradeException.throwNestedException(e);
                        }
                    }
                }
            }
        }
    }
}
