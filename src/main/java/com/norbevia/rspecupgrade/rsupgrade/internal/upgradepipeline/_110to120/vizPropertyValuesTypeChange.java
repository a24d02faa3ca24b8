package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._110to120;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification110;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification120;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Under report/layouts, drops vizPropertyValues found under vizCategoryField or vizValue and
 * converts the vizPropertyValue children of all others to the typed elements.
 */
public class vizPropertyValuesTypeChange implements UpgradePipelineElement {

	// constructor
	public vizPropertyValuesTypeChange() {
	}
	
	private Document upgradeVizPropertyValueTypes(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException{
		
		if (reportSpec == null){
			throw(new UpgradeInternalErrorException("reportSpec document should not be null."));
		}

		try{
			// get the 'report' element from the document.
			Element report = XmlUtils.getFirstChildElementByName(reportSpec, ReportSpecification110._report);
			
			if (report != null){
				
				// navigate into the 'report/layouts' element.
				Element layouts = XmlUtils.getFirstChildElementByName(report, ReportSpecification110._layouts);
				if (layouts != null){
					
					// get all 'vizPropertyValues' descendants of 'layouts' element.
					NodeList vizPropertyValuesList = layouts.getElementsByTagName(ReportSpecification110._vizPropertyValues);
					if (vizPropertyValuesList != null){
						// for each vizPropertyValues found
						List<Element> elementsToBeRemoved = new LinkedList<Element>();
						for (int i = 0; i < vizPropertyValuesList.getLength(); i++){
							// get the current 'vizPropertyValues' element.
							Element vizPropertyValues = (Element)vizPropertyValuesList.item(i);
							if (vizPropertyValues != null){
								// get the parent element of the current 'vizPropertyValues' element.
								Element parent = XmlUtils.getAncestorElement(vizPropertyValues);
								// based on the parent's name either navigate further or add the 'vizPropertyValues' element into the list of elements to be removed.
								String parentName = parent.getNodeName();
								if (parentName.equals(ReportSpecification110._vizCategoryField) ||
									parentName.equals(ReportSpecification110._vizValue)         ){
										// the 'vizPropertyValues' node should be removed.
										// put the current node into elements to be removed.
										elementsToBeRemoved.add(vizPropertyValues);
								}
								else
								{
									// navigate into 'vizPropertyValue' nodes of the current 'vizPropertyValues' element.
									NodeList vizPropertyValueList = vizPropertyValues.getElementsByTagName(ReportSpecification110._vizPropertyValue);
									if (vizPropertyValueList != null){
										boolean bSucceed = true;
										// navigate into 'vizPropertyValue' nodes of the current 'vizPropertyValues' element.
										for (int j = 0; j < vizPropertyValueList.getLength(); j++){
											Element vizPropertyValue = (Element)vizPropertyValueList.item(j);
											// replace 'vizPropertyValue' element with the proper new elements
											bSucceed &= replaceVizPropertyValueWithNewType(reportSpec, vizPropertyValue, upgradeSession);
										}
										// replaceVizPropertyValueWithNewType returns true on every
										// path, so the comment is inserted whenever the list is
										// non-null.
										if(bSucceed){
											MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_VIZ_VIZPROPERTYVALUE_UPGRADED_TO_NEWTYPES();
											String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
									
											// The comment goes before the first vizPropertyValue
											// if one exists, otherwise before the
											// vizPropertyValues element itself.
											Element commentAnchor = vizPropertyValues;
											if ( vizPropertyValueList.getLength() > 0 ){
												commentAnchor = (Element) vizPropertyValueList.item(0);
											}
											XmlUtils.insertComment(commentAnchor,translatedMessage);
										}
									}
								}
							}
						}
						
						// remove all 'vizPropertyValues' element from the list of elements to be removed.
						for ( Element e : elementsToBeRemoved)
						{
							Node parent = e.getParentNode();
							// Each removal gets an upgrade note and a translated comment on the
							// former parent.
							Node nodeRemoved = parent.removeChild(e);
							
							if (nodeRemoved != null){
							// add the upgrade note and a comment on the parent.
							MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_VIZ_VIZPROPERTYVALUES_NOLONGER_ASCHILD();
							String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
							try {
								upgradeSession.getUpgradeNotes().addUpgradeNote(parent,Message.SEVERITY_INFO,msg);
							}
							catch(UpgradeException exception){
								XmlException.throwNestedException(exception);
							}
							XmlUtils.insertComment(parent,translatedMessage);
							}
						}
					}
				}
			}
		}
		catch(DOMException e){
			// DOM failures anywhere in the walk are rethrown as UpgradeException.
			UpgradeException.throwNestedException(e);
		}
		return reportSpec;
	}


	/**
	 * Retypes one vizPropertyValue by its name. animationEffect becomes vizPropertyEnumValue.
	 * width and height lose a trailing "px" (for example "300px" becomes "300") and become
	 * vizPropertyIntegerValue. Other names are left as they are.
	 */
	private boolean replaceVizPropertyValueWithNewType(Document doc, Element vizPropertyValue, UpgradeSessionContext upgradeSession) throws XmlException
	{
		String name = vizPropertyValue.getAttribute(ReportSpecification110._name);
		// if the name ='animationEffect'
		if ( name.equals("animationEffect")){
			// rename the element into 'vizPropertyEnumValue'
			doc.renameNode(vizPropertyValue,vizPropertyValue.getNamespaceURI(), ReportSpecification120._vizPropertyEnumValue);
			
		}
		else if ( name.equals("width") || name.equals("height")){
			// get the value node
			Node valueNode = vizPropertyValue.getFirstChild();
			if ( valueNode != null ){
				String value = valueNode.getTextContent();
				if ( value != null && value.endsWith("px")){
					// remove the last two characters
					String newValue = value.substring(0, value.lastIndexOf("px"));
					// update the value of the node
					valueNode.setNodeValue(newValue);
				}
				// A width or height element without a child node is not renamed.
				doc.renameNode(vizPropertyValue,vizPropertyValue.getNamespaceURI(), ReportSpecification120._vizPropertyIntegerValue);
			}
		}
		return true;
	}
	

	
	public Document upgrade(Document origSpec,
			UpgradeSessionContext upgradeSession) throws UpgradeException {
		try{
			upgradeVizPropertyValueTypes(origSpec, upgradeSession);
		}
		catch(XmlException ex){
			UpgradeException.throwNestedException(ex);
		}
		return origSpec;
	}
	}
