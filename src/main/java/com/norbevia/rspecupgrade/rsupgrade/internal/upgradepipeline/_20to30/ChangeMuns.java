package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;
import com.qfw.V4toV5.IntraBeringMunConversion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class deals with Nov Mun changes intra Bering V5.
 * It works on the whole document.
 */
public class ChangeMuns implements UpgradePipelineElement {

    /**
     *
     * Argument document is the complete DOM (XML DocumentNode) of the
     * report whose defaultTreeSelection MUNs must be converted.
     *
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException {

        // Navigate to the defaultTreeSelection elements, if any
        NodeList defaultTreeSelectionNodeList = origSpec.getElementsByTagName(ReportSpecification30._defaultTreeSelection);
        // Matches defaultTreeSelection elements anywhere in the document. The list is live, but
        // replacing text children does not change which elements match, so the cached length stays
        // valid.
        int nbExpressions = defaultTreeSelectionNodeList.getLength();
        for (int i = 0; i < nbExpressions ; i++) {
            // fix up each defaultTreeSelection expression
            Element expressionElement = (Element)defaultTreeSelectionNodeList.item(i);
            fixExpression(expressionElement, origSpec);
        }

        return origSpec;

    }

    /**
     * fixExpression
     * Convert the MUN held in the text of the expression element.
     *
     * @param expressionElement
     * @param doc
     */
    private void fixExpression(Element expressionElement, Document doc) throws UpgradeException{
        try {
            // get old mun
            String strOldMun = XmlUtils.getText(expressionElement);
            String strNewMun = munConverter.doMUNConversion(strOldMun);
            // The text is replaced only when the conversion changes it, so unchanged MUNs keep
            // their original child nodes.
            if (!strOldMun.equals(strNewMun)) {
                // then need to replace with new expression

                // delete any previous text nodes
                XmlUtils.removeChildren(expressionElement);
                // create and add the new text node
                Node child = doc.createTextNode(strNewMun);
                // All children were removed first, so the element ends up with exactly one text
                // node holding the new MUN.
                expressionElement.appendChild(child);
            }
        } catch (Exception e) {
            // Any exception from reading, converting or rewriting, runtime ones included, is
            // rethrown wrapped as an UpgradeException.
            UpgradeException.throwNestedException(e);
        }
    }

    /**
     * A single converter instance serves every defaultTreeSelection element this object processes.
     */
    IntraBeringMunConversion munConverter = new IntraBeringMunConversion();

}
