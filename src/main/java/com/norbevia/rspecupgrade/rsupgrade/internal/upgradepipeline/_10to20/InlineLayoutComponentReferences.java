package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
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
 * 
 * Find references to layout components and inline them in the report body.
 * <br><br>
 * We have sub-elements of the root element which look like this:<br/>
* <pre>
* {@code <layout>
*            <layoutTable name="LTAB00045">
* 
*                   <layoutTableCell name="LTD000046">
*                <property name="norbevia.layout.table.mergeAcross" value="3"/>
*                        <property name="norbevia.layout.table.alignment" value="center"/>
*                        <property name="norbevia.page.layout.backgroundColor" value="#4e5e72"/>
*                              <property name="norbevia.report.layout.objectCellPadding" value="0"/>
*                  <property name="norbevia.report.layout.objectCellSpacing" value="0"/>
*                              <property name="norbevia.layout.table.width" value="576pt"/>
*                       <property name="norbevia.page.layout.fontFamily" value="Arial, Verdana, Sans-Serif"/>
*                             <layoutComponentRef referencedLayoutElement="LCRO00048"/>
*                            </layoutTableCell>
 * 
*                    </layoutTable>
* 
*                </layout>}
* </pre>
 * There a two basic types:<br/>
 *    <ul>
 *      <li/> The layoutComponentRef element has no layoutComponentOverrides child element:
 *            {@code <layoutComponentRef referencedLayoutElement="LCRO00048" />}
 *    </ul>
 * and<br/>
 *    <ul>
 *      <li/> The layoutComponentRef element has a layoutComponentOverrides child element:<br>
 *             An example might look like this:<br>
 *              {@code <layoutComponentRef referencedLayoutElement="LDGD00054">
 *                 <layoutComponentOverrides>
 *                   <layoutComponentOverride referencedLayoutElement="LDGC00056">
 *                    <repeaterOverride baseLayoutElement="LRCO00051" facet="automatic">
 *                        <listOverride baseLayoutElement="LCGR00055" facet="automatic"/>
 *                    </repeaterOverride>
 *                  </layoutComponentOverride>
 *                </layoutComponentOverrides>
 *               </layoutComponentRef>}
 *    </ul>
 * In both cases the referenced layout element is copied in place of the layoutComponentRef; in the second case
 * the overridden elements of the copy are replaced with the bodies of the layoutComponentOverride elements.
 */
public class InlineLayoutComponentReferences implements UpgradePipelineElement {

	/**
	 * Works in place on the given document. A null document, or one without a layouts element,
	 * comes back unchanged and nothing is written out.
	 */
	@Override
	public Document upgrade(Document beringReportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		if (beringReportSpec == null){
			return beringReportSpec;
		}
		
		// Merging adjacent text nodes keeps split text from inflating the child-node count that
		// inlineLayoutComponentRef checks.
		beringReportSpec.normalize();
		
		Element layouts;
		try {
			layouts = PathWalker.getC8LayoutsElement(beringReportSpec);
		} catch (XmlException e) {
			UpgradeException.throwNestedException(e);
			// Reached only if throwNestedException returns; it also lets the compiler treat
			// layouts as assigned after the catch.
			throw new UpgradeInternalErrorException();
		}
		if (layouts == null){
			return beringReportSpec;
		}
		
		// Holds only the names of references being expanded on the current path. A component may
		// be inlined at many sibling places, but a cycle stops: if A holds a ref to B and B a ref
		// to A, the inner ref to A is not expanded.
		Set<String> inProgress = new HashSet<String>();
		inline(layouts, layouts, inProgress, upgradeSession);
		
		XmlUtils.writeIntermediateDocument(beringReportSpec, "v5_layoutComponentRefsInlined", upgradeSession.getConfiguration());
		
		return beringReportSpec;
	}

	/**
	 * 
	 * @param elem         The element to process potentially
	 * @param layouts      The root layouts element.
	 * @param inProgress   The layoutComponent ref elements that are in progress.  This is to protect against
	 *                     recursive layoutComponentRef.
	 * @param upgradeSession
	 * @throws UpgradeException
	 */
	private void inline(Element elem, Element layouts, Set<String> inProgress, UpgradeSessionContext upgradeSession) throws UpgradeException{
		if (elem == null){
			return;
		}
		String elemName = XmlUtils.getName(elem);
		if (!ReportSpecification20._layoutComponentRef.equals(elemName)){
			inlineDescendants(elem, layouts, inProgress, upgradeSession);
		}else{
			String referencedElementName = elem.getAttribute(ReportSpecification20._refLayoutElement);
			// A recursive reference gets a level 0 note and stays in the document as a
			// layoutComponentRef.
			if (inProgress.contains(referencedElementName)){
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_RECURSIVE_LAYOUT_COMPONENT_REF(referencedElementName);
				upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_ERROR, message);
				return;
			}
			inProgress.add(referencedElementName);
			
			// The lookup runs over the whole layouts element. Inlined copies no longer carry a
			// name attribute, so only original definitions can match.
			Element referencedElement = XmlUtils.getElementWithAttributeValue(layouts, ReportSpecification20._name, referencedElementName);
			inlineLayoutComponentRef(elem, referencedElement, referencedElementName, inProgress, layouts, upgradeSession);
			// Removed only after the copy and its nested refs are done, so sibling references to
			// the same component still expand.
			inProgress.remove(referencedElementName);
		}
	}
		
	
	
	/**
	 * 
	 * @param reference      This is a layoutComponentRef element which references the actual report element referenced by referencedElement.<br>
	 * @param referencedElement  This is the report element which reference refers to, or null if it cannot be referenced (e.g. error)<br>
	 * @param referencedElementName  This is the name of the referenced element. <br>
	 * @param inProgress    The layoutComponent ref elements that are in progress.  This is to protect against
	 *                     recursive layoutComponentRef.
	 * @param layouts      The root layouts element
	 * @param upgradeSession
	 */
	private void inlineLayoutComponentRef(Element reference, Element referencedElement, String referencedElementName, Set<String> inProgress, Element layouts, UpgradeSessionContext upgradeSession) throws UpgradeException {
		// An unresolved reference is left as it is, with no note from this stage.
		if (referencedElement == null){
			return;
		}

		Document doc = reference.getOwnerDocument();
		Element inlineNotice = XmlUtils.createElement(doc, "_inlinedLayoutComponentRef");
		inlineNotice.setAttribute(ReportSpecification20._refLayoutElement, referencedElementName);

		// Deep copy, so the definition stays intact for every other reference to it.
		Element referencedElementCopy = (Element)referencedElement.cloneNode(true);
		inlineNotice.appendChild(referencedElementCopy);

		//If the layoutComponentRef has a child element, that could be a layoutComponentOverrides element
		// Only element children count; text and comments are ignored. More than one element gets a
		// note and no overrides are applied. A single element that is not a layoutComponentOverrides
		// element also gets only a note.
		int nbChildren = XmlUtils.getChildElements(reference).getLength();
		if (nbChildren > 1){
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN(referencedElementName);
			upgradeSession.getUpgradeNotes().addUpgradeNote(reference, Message.SEVERITY_ERROR, message, true);
		}else if (nbChildren == 1){
			Element overrides = XmlUtils.getFirstChildElementByName(reference, ReportSpecification20._layoutComponentOverrides);
			if (overrides == null){
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_LAYOUT_COMPONENT_REF_HAS_UNEXPECTED_CHILDREN(ReportSpecification20._layoutComponentOverrides);
				upgradeSession.getUpgradeNotes().addUpgradeNote(reference, Message.SEVERITY_ERROR, message);
			}else{
				// Overrides find their targets by name inside the copy, so they must run before
				// removeNames.
				inlineLayoutComponentOverrides(referencedElementName, referencedElementCopy, overrides, inProgress, layouts, upgradeSession);
			}
		}
		
		// Must run before the copy enters the document, or later lookups by name could find the
		// copy instead of the definition.
		removeNames(referencedElementCopy);
		
		//Replace the layoutComponentRef with the notice that holds the inlined copy.
		Element parent = XmlUtils.getParentElement(reference);
		// The reference is detached here, together with any override bodies that were not moved
		// into the copy.
		parent.replaceChild(inlineNotice, reference);
		
		// Nested references in the copy are expanded while this name is still in inProgress, which
		// is what catches cycles.
		inline(referencedElementCopy, layouts, inProgress, upgradeSession);
	}
		
	
	//Move the "name" attributes of the copied element and its descendants (except XMLAttribute elements) to "_originalName".
	private void  removeNames(Element elem){
		if (elem == null){
			return;
		}
		
		String elemName = XmlUtils.getName(elem);
		if (elem.hasAttribute(ReportSpecification20._name) && !ReportSpecification20._XMLAttribute.equals(elemName)){
			String name = elem.getAttribute(ReportSpecification20._name);
			elem.removeAttribute(ReportSpecification20._name);
			elem.setAttribute("_originalName", name);
		}
		
		for (Node child = elem.getFirstChild(); child != null; child = child.getNextSibling()){
			if (child instanceof Element){
				Element childElement = (Element)child;
				removeNames(childElement);
			}
		}
	}
		
	/**
	 * Non-element children of overrides are ignored, and any element other than
	 * layoutComponentOverride aborts the upgrade with an exception. An override whose target name
	 * is not in the copy gets a level 2 note and is skipped.
	 */
	private void inlineLayoutComponentOverrides(String refElementName, Element refElementClone,  Element overrides, Set<String> inProgress, Element layouts, UpgradeSessionContext upgradeSession) throws UpgradeException{
		Document doc = overrides.getOwnerDocument();
		for (Node child = overrides.getFirstChild(); child != null; child = child.getNextSibling()){
			if (child instanceof Element){
				Element overrideElement = (Element)child;
				String childName = XmlUtils.getName(overrideElement);
				if (!ReportSpecification20._layoutComponentOverride.equals(childName)){
					String msg = upgradeSession.getTranslatedMessages().getString(RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_UNEXPECTED_ELEMENT(childName));
					throw new UpgradeException(msg);
				}
				
				//In the original spec the layoutComponentOverride element references a child layout element, that can be part of the
				//cloned copy of the referenced element.
				String refLayoutElementName = overrideElement.getAttribute(ReportSpecification20._refLayoutElement);
				// The search is limited to the copy, so an override cannot reach elements outside
				// the inlined component.
				Element refLayoutElement = XmlUtils.getElementWithAttributeValue(refElementClone, ReportSpecification20._name, refLayoutElementName);
				if (refLayoutElement == null){
					//No child element to inline into. This is a spec error of some sort.
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_LAYOUT_COMPONENT_REF_OVERRIDE_NOT_FOUND(refElementName, refLayoutElementName);
					upgradeSession.getUpgradeNotes().addUpgradeNote(overrideElement, Message.SEVERITY_INFO, message, true);
				}else{
					//We create an "_inlinedLayoutComponentOverride" element that replaces the referenced layout element,
					//then move the children of the layoutComponentOverride into it.
					Element inlineNotice = XmlUtils.createElement(doc, "_inlinedLayoutComponentOverride");
					inlineNotice.setAttribute(ReportSpecification20._refLayoutElement, refLayoutElementName);
					Node nextSibling;
					for (Node overrideBody = overrideElement.getFirstChild(); overrideBody != null; overrideBody = nextSibling){
						// appendChild moves the node out of overrideElement, so the next sibling
						// must be read before the move.
						nextSibling  = overrideBody.getNextSibling();
						inlineNotice.appendChild(overrideBody);
					}
					Element parent = XmlUtils.getParentElement(refLayoutElement);
					// The target is replaced as a whole. None of its attributes or children
					// survive, only the moved override body.
					parent.replaceChild(inlineNotice, refLayoutElement);
				}
			}
		}
	}
	
	/**
	 * Process the children of a parent element.
	 * @param parent  Element to process
	 * @param layouts Root layouts element.
	 * @param inProgress list of layoutComponentRefs that are in progress.
	 * @param context Session context
	 */
	private void inlineDescendants(Element parent, Element layouts, Set<String> inProgress, UpgradeSessionContext context) throws UpgradeException{
		//The child may be replaced while it is processed, so remember its sibling first.
		Node nextSibling;
		// When a child is replaced during processing, its inlined content is handled by the
		// recursion in inlineLayoutComponentRef, not by this loop.
		for (Node child = parent.getFirstChild(); child != null; child = nextSibling){
			nextSibling = child.getNextSibling();
			if (child instanceof Element){
				Element childElement = (Element)child;
				inline(childElement, layouts, inProgress, context);
			}
		}
	}

}
