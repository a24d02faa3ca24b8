package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.BeringAugmented;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Add the required "masterDetailLinks" node that is associated to a crosstab or chart that uses same query as its parent
 *
 */
public class CrosstabSharedQueryFixup {

    /**
     * Elements are visited type by type, not in document order. A spec without layouts is returned
     * unchanged.
     */
    public Document fixup(Document v5Spec) throws XmlException {

        // Get the v5 layouts node
        Element layouts = PathWalker.getC8LayoutsElement(v5Spec);

        if (layouts == null) {
            return v5Spec;
        }

        // Find the crosstab and chart nodes.
        // Make sure those sharing their parent's query always have a masterDetailLinks.
        String[] nodeTypes = { BeringAugmented._crosstab, BeringAugmented._pieChart, BeringAugmented._paretoChart,
                BeringAugmented._scatterChart, BeringAugmented._polarChart, BeringAugmented._radarChart,
                BeringAugmented._progressiveChart, BeringAugmented._combinationChart, BeringAugmented._bubbleChart,
                BeringAugmented._threeDCombinationChart, BeringAugmented._threeDScatterChart, BeringAugmented._mapChart,
                BeringAugmented._metricsChart };

        for (int typeNb = 0; typeNb < nodeTypes.length; typeNb++) {
            // getElementsByTagName matches the tag name as written, prefix included, anywhere
            // below layouts.
            NodeList nodeList = layouts.getElementsByTagName(nodeTypes[typeNb]);

            // nbNodes can be cached from the live list because only masterDetailLinks elements are
            // added, and they match none of the listed types.
            int nbNodes = nodeList.getLength();
            for (int i = 0; i < nbNodes; ++i) {
                Element element = (Element) nodeList.item(i);
                fixup(element);
            }
        }

        return v5Spec;
    }

    private void fixup(Element v5Element) {
        //
        // Find the node refQuery associate with the current crosstab
        //
        String query = v5Element.getAttribute(BeringAugmented._refQuery);

        Node parentNode = v5Element.getParentNode();
        if (parentNode instanceof Element) {
            Element parentElement = (Element) parentNode;

            // A null parent query, or one that differs from this element's refQuery, means the
            // query is not shared and nothing is added.
            String parentQuery = BeringQueryFinder.findQueryName(parentElement);
            if (parentQuery != null && parentQuery.equals(query)) {

                //
                // This crosstab uses the same query as its parent.
                // Find the associated masterDetailLinks node.
                //
                Element masterDetail = XmlUtils.getFirstChildElementByName(v5Element,
                        BeringAugmented._masterDetailLinks);
                // The node is added only when missing, so running the fixup twice adds no second
                // one.
                if (masterDetail == null) {
                    //
                    // Insert an a "masterDetailLinks" node under crosstab
                    //
                    Document v5Spec = v5Element.getOwnerDocument();
                    Element newLinks = v5Spec.createElementNS(ReportSpecification20.targetNamespace,
                            ReportSpecification20._masterDetailLinks);
                    v5Element.appendChild(newLinks);
                }
            }
        }
    }
}
