package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20to30;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class to apply a chart-related upgrade for BeringV5 only
 * The BeringV5 namespace is coded into this class.
 */
public class BeringChartUpgrader implements UpgradePipelineElement {

    /**
     *
     * Argument document is the complete DOM (XML DocumentNode) of the
     * report version 20 that must be updated to report version3
     *
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
            throws UpgradeException {

        // Navigate to C8Layouts
        Element c8LayoutsElement = null;
        try {
            c8LayoutsElement = PathWalker.getC8LayoutsElement(origSpec);
        } catch (XmlException e) {
            UpgradeException.throwNestedException(e);
            // This throw ensures the method never continues past a failed walk.
            throw new UpgradeInternalErrorException();
        }

        // If no layouts element, then nothing to do since no layouts
        if (c8LayoutsElement == null) {
            // A spec without layouts is returned unchanged.
            return origSpec;
        }

        // Get list of 3D combination charts
        NodeList chartElementNodeList = c8LayoutsElement.getElementsByTagName(ReportSpecification20._threeDCombinationChart);
        // getElementsByTagName matches charts at any depth below the layouts. The list is live,
        // but the loop only adds children under axis elements, never new charts, so the cached
        // length stays valid.
        int nbNodes = chartElementNodeList.getLength();
        for (int i = 0; i < nbNodes ; i++) {
            Element chartElement = (Element) chartElementNodeList.item(i);
            // Each axis is handled on its own; a chart lacking one of them skips only that axis.
            upgradeChartAxis(origSpec, chartElement, ReportSpecification20._ordinalAxisX);
            upgradeChartAxis(origSpec, chartElement, ReportSpecification20._ordinalAxisY);
            upgradeChartAxis(origSpec, chartElement, ReportSpecification20._numericalAxis);
        }

        return origSpec;

    }


    /**
     * upgradeChartAxis
     *
     * @param v5Doc
     * @param chartElement
     * @param strAxisName
     */
    public void upgradeChartAxis(Document v5Doc, Element chartElement, String strAxisName) {

        // Only the first direct child with this name is upgraded; further axes of the same name
        // are left as they are.
        Element axisElement = XmlUtils.getFirstChildElementByName(chartElement, strAxisName);
        // If don't find this axis then just return
        if (axisElement == null) {
            return;
        }

        // Find or add a gridlines element
        Element gridlineElement = XmlUtils.findOrAddChildElement(
                axisElement,
                ReportSpecification30.targetNamespace,
                ReportSpecification20._gridlines);
        // Check if need to add attributes

        XmlUtils.addAttributeIfMissing(gridlineElement,ReportSpecification30._color, "#000000");
        // Defaults fill only missing attributes, so values already on an existing gridlines
        // element survive. A newly added one gets color #000000, weight 0 and line style solid.
        XmlUtils.addAttributeIfMissing(gridlineElement,ReportSpecification30._weight, "0");
        XmlUtils.addAttributeIfMissing(gridlineElement,ReportSpecification30._lineStyle, "solid");

        // Like the gridlines, the axis line is created in the 3.0 namespace even though its name
        // comes from the 2.0 constants.
        Element axisLineElement = XmlUtils.findOrAddChildElement(
                axisElement,
                ReportSpecification30.targetNamespace,
                ReportSpecification20._axisLine);
        // The axis line default is the color name "black", while gridlines get "#000000".
        XmlUtils.addAttributeIfMissing(axisLineElement,ReportSpecification30._color, "black");


    }
}
