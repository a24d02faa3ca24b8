/*
 * Finds layoutComponentRef elements that cannot resolve to a named element and comments them out
 * through the session's XML comment-out tool. fix runs in two passes: the first checks each
 * reference and records a warning note, and the second removes the recorded elements. remove
 * reports comment-out failures as an UpgradeException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 
 * Find references to layouts that do not exist, and fix them up by commenting them out.<br>
 * 
 * The layout references are here:<br>
 * <pre>
 * {@code <report>
 * 	<layouts>
 * 	    <layout>
 * 			<layoutTable name="CT5_c574308c-fdc6-45">
 * 				<layoutTableCell name="CT31_c549a393-088d" >
 *                  <overflowLinks refOverflowLink="CT152_c6a27d0a-291d" />
 *                	<layoutComponentRef referencedLayoutElement="CT50_c1ab2448-dbf7"     /> 
 *              </layoutTableCell>
 *          </layoutTable>
 *        </layout>
 *      </layouts>
 *  </report>}
 *  </pre>
 *
 */
public class InvalidLayoutComponentReferenceRemover {
	
	/**
	 * The document is changed in place and the same instance is returned. Each invalid reference
	 * gets exactly one warning note, attached before the element is commented out.
	 */
	public Document fix(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException{	
		
		//Collect the layoutComponentRefs whose reference is missing, empty or does not resolve to a named element.
		LinkedList<Element> invalidReferences = new LinkedList<Element>();
		// getElementsByTagName returns a live list, so changing the tree inside this loop could
		// shift the indices; that is why removal waits for the second pass.
		NodeList layoutComponentReferences = v5Spec.getElementsByTagName(ReportSpecification20._layoutComponentRef);
		int nbReferences = layoutComponentReferences.getLength();
		for (int referenceNb = 0 ; referenceNb < nbReferences; referenceNb++){
			Element layoutComponentRef = (Element)layoutComponentReferences.item(referenceNb);
			// A missing attribute is reported with an empty name in the note.
			if (!layoutComponentRef.hasAttribute(ReportSpecification20._refLayoutElement)){
				//layoutComponentRef without a reference attribute.
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED("");
				upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_WARNING, message);
				invalidReferences.add(layoutComponentRef);
			}else{
				String ref = layoutComponentRef.getAttribute(ReportSpecification20._refLayoutElement);
				// An attribute that is present but empty is handled like a missing one.
				if (ref.length() < 1){
					//empty id ref
					MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED(ref);
					upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_WARNING, message);
					invalidReferences.add(layoutComponentRef);
				}else{
					// The name is looked up across the whole owner document, not only under the
					// layouts element, so a matching name anywhere makes the reference valid.
					Element referencedElement = XmlUtils.getElementWithAttributeValue(layoutComponentRef.getOwnerDocument(),  ReportSpecification20._name, ref);
					if (referencedElement == null){
						MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INVALID_LAYOUT_COMPONENT_REF_REMOVED(ref);
						upgradeSession.getUpgradeNotes().addUpgradeNote(layoutComponentRef, Message.SEVERITY_WARNING, message);
						invalidReferences.add(layoutComponentRef);
					}
				}
			}
		}
		

		// Second pass: the tree is changed only after every reference has been checked.
		Iterator<Element> invalidRefIter = invalidReferences.iterator();
		while (invalidRefIter.hasNext()){
			Element layoutComponentRef = invalidRefIter.next();
			remove(layoutComponentRef, upgradeSession);
		}
		
		return v5Spec;
	}
	
	private void remove(Element elem, UpgradeSessionContext upgradeSession) throws UpgradeException{
		try {
			MessageTemplate deletedMsg = RspecUpgradeMessage.RSU_SPC_XML_NODE_REMOVED_0();
			upgradeSession.getXmlCommentOutTool().commentOutNode(elem, deletedMsg);
		} catch (XmlException e) {
			// If throwNestedException returns without throwing, the XmlException is wrapped here
			// so the failure still stops the upgrade.
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
	}


}
