/*
 * Gives a unique name attribute to each unnamed list, crosstab, repeater and chart element under
 * the report's layouts element. generate first collects every existing name in the layouts subtree
 * into namesSet. It then processes each element tag in a fixed order, and each unnamed element
 * gets a translated base name plus the smallest positive counter not yet in the set. Generated
 * names are added to the same set, so they also block later ones. When no layouts element exists
 * the document is returned unchanged, and either way the result is written out as an intermediate
 * document before it is returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LayoutNameGenerator implements UpgradePipelineElement {

	/**
	 * Rebuilt at the start of each generate run that finds a layouts element, and grows as names
	 * are generated, so it holds every name taken so far in that run.
	 */
	private HashSet<String> namesSet;   // used to manage a list of names we know are being used

	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
		Document result = generate(origSpec, upgradeSession);
        // The snapshot call gets a fixed stage label and the session configuration, and it runs
        // even when generate returned the spec untouched.
        XmlUtils.writeIntermediateDocument(result, "v5AfterLayoutNameGeneration", upgradeSession.getConfiguration());
		return(result);
	}

	private Document generate(Document v5Spec, UpgradeSessionContext upgradeSession) {
		// The report is taken as the document's child named report, and layouts as that report's
		// direct child.
		Element reportElement = XmlUtils.getFirstChildElementByName(v5Spec, ReportSpecification20._report);
		Element layoutsElement = XmlUtils.getFirstChildElementByName(reportElement, ReportSpecification20._layouts);
		if (layoutsElement == null) {
			return(v5Spec); // bail if no <ls:layouts> tag
		}
		namesSet = new HashSet<String>();
		// Existing names are gathered before any generation, so a new name never duplicates a name
		// found on any element in the layouts subtree, including elements of tags not listed
		// below.
		extractElementNames(layoutsElement);
		// Tags are processed in this fixed order over one shared namesSet, so names generated for
		// one tag are excluded for every later tag.
		generateNamesForElementTag(layoutsElement, ReportSpecification20._list, RspecUpgradeMessage.RSU_NM_list(), upgradeSession);                                                                                    
		generateNamesForElementTag(layoutsElement, ReportSpecification20._crosstab, RspecUpgradeMessage.RSU_NM_crosstab(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._repeaterTable, RspecUpgradeMessage.RSU_NM_repeaterTable(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._repeater, RspecUpgradeMessage.RSU_NM_repeater(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._pieChart, RspecUpgradeMessage.RSU_NM_pieChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._paretoChart, RspecUpgradeMessage.RSU_NM_paretoChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._scatterChart, RspecUpgradeMessage.RSU_NM_scatterChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._polarChart, RspecUpgradeMessage.RSU_NM_polarChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._radarChart, RspecUpgradeMessage.RSU_NM_radarChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._progressiveChart, RspecUpgradeMessage.RSU_NM_progressiveChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._combinationChart, RspecUpgradeMessage.RSU_NM_combinationChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._bubbleChart, RspecUpgradeMessage.RSU_NM_bubbleChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._threeDCombinationChart, RspecUpgradeMessage.RSU_NM_threeDCombinationChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._threeDScatterChart, RspecUpgradeMessage.RSU_NM_threeDScatterChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._gaugeChart, RspecUpgradeMessage.RSU_NM_gaugeChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._mapChart, RspecUpgradeMessage.RSU_NM_mapChart(), upgradeSession);
		generateNamesForElementTag(layoutsElement, ReportSpecification20._metricsChart, RspecUpgradeMessage.RSU_NM_metricsChart(), upgradeSession);
		return(v5Spec);
	}

	private void extractElementNames(Element anElement) {
		String elementName = anElement.getAttribute(ReportSpecification20._name);
		// An absent attribute reads as an empty string from getAttribute and is not recorded.
		if (elementName.length() > 0) {
			namesSet.add(elementName);
		}
		// Now recurse the child elements, if any, and tunnel to find any Elements with a name attribute
		NodeList childrenNodes = XmlUtils.getChildElements(anElement);
		int nbChildren = childrenNodes.getLength();
		for (int i=0; i<nbChildren ; i++){
		    Element childElement = (Element)childrenNodes.item(i);
		    extractElementNames(childElement);
		}
	}

	private void generateNamesForElementTag(Element layoutsElement, String elementTag, MessageTemplate msgTemplate, UpgradeSessionContext upgradeSession) {
		String baseName = upgradeSession.getTranslatedMessages().getString(msgTemplate);
		// getElementsByTagName matches the qualified tag name among all descendants, not only
		// direct children, and ignores namespaces.
		NodeList elementList = layoutsElement.getElementsByTagName(elementTag);
		int nbElements = elementList.getLength();

		for (int i=0; i<nbElements; i++) {
			Element theElement = (Element)elementList.item(i);
			// Testing for the attribute node rather than its value means an element whose name
			// attribute is empty keeps that attribute and is not renamed.
			if (theElement.getAttributeNode(ReportSpecification20._name) != null) {
				namesSet.add(theElement.getAttribute(ReportSpecification20._name)); // keep track of previous names and don't use them to create new name
			} 
			else {
				String newName = makeNewName(namesSet, baseName);
				theElement.setAttribute(ReportSpecification20._name, newName);
				namesSet.add(newName); // keep track of generated unique names and don't use them again
			}
		}
	}

	/**
	 * Counting starts at 1 and stops at the first unused value. For example, with base "List" and
	 * a set holding "List1" and "List2", the loop tries List1, then List2, and returns List3.
	 */
	private String makeNewName(HashSet<String> nameSet, String baseName) {
		StringBuffer newName = null;
		int i = 0;
		do {
			i++;
			newName = new StringBuffer(baseName);
			newName.append(i);
		} while (nameSet.contains(newName.toString()));
		return(newName.toString());
	}

}
