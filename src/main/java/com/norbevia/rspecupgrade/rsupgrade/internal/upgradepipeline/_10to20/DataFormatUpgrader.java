package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A pipeline element that moves a dataFormat element from the _style of a _textItem element to the 
 * _style of an enclosing _listColumnBody element.
 *
 */
public class DataFormatUpgrader implements UpgradePipelineElement {

    /**
     * A DOM walker examiner that locates all _dataFormat elements and 
     * moves them to the containing _listColumnBody element when their
     * ancestry matches that of a legacy list.
     *
     */
    static private class DataFormatExaminer implements DomWalker.Examiner {

        /**
         * Core method of the dataFormat walker.  Check is the current element
         * is a _dataFormat.  If it is, get it's parent, its parent and its
         * parent and see if the source conforms to the partial ancestry that
         * exists in legacy lists.  If it does, then move the element.
         */
        public DomWalker.SearchOrder examine(Element elem)
                throws XmlException {
            String name = XmlUtils.getName(elem);
            if (!name.equals(ReportSpecification20._dataFormat)) {
                return DomWalker.SearchOrder.proceed;
            }
            // the current node is a _dataFormat.  Check it's ancestry to see
            // if it meets the criteria for being corralled
            Element style = (Element)elem.getParentNode();     // dataFormat's parent.
            // Each ancestor test returns proceed on a mismatch and leaves the _dataFormat where it
            // is. Only the exact chain _dataFormat under _style under _textItem under _contents
            // under _listColumnBody is moved.
            if (style == null || !XmlUtils.getName(style).equals(ReportSpecification20._style)) {
                return DomWalker.SearchOrder.proceed;
            }
            Element textItem = (Element)style.getParentNode(); // style's parent.
            if (textItem == null || !XmlUtils.getName(textItem).equals(ReportSpecification20._textItem)) {
                return DomWalker.SearchOrder.proceed;
            }
            Element contents = (Element)textItem.getParentNode(); // _textItem's parent.
            if (contents == null || !XmlUtils.getName(contents).equals(ReportSpecification20._contents)) {
                return DomWalker.SearchOrder.proceed;
            }
            Element container = XmlUtils.getParentElement(contents); // _contents' parent.
            // proceed if the _contents has no parent element
            if (container == null) {
                return DomWalker.SearchOrder.proceed;
            }
            // proceed if the container is not a _listColumnBody
            String containerName = XmlUtils.getName(container);
            if (!ReportSpecification20._listColumnBody.equals(containerName)) {
                return DomWalker.SearchOrder.proceed;
            }
            // proceed unless the _contents has exactly one child
            NodeList contentsChildren = XmlUtils.getChildElements(contents);
            // Only child elements are counted. The move is made only when the _textItem is the
            // sole element in _contents, so a format lifted to the column body cannot reach any
            // other item. For example, a _contents holding a _textItem and one other element is
            // left alone.
            if (contentsChildren.getLength() != 1) {
                return DomWalker.SearchOrder.proceed;
            }

            // Now that we know that the ancestor path matches something in
            // legacy lists, proceed to move the _dataFormat to the _style element
            // of the _listColumnBody that contained this _textItem.  First get
            // the _style in the _listColumnBody
            Element containerStyle = XmlUtils.getFirstChildElementByName(container, ReportSpecification20._style);
            // if there is one, then check to see if it already has a _dataFormat.
            // if it does, proceed
            if (containerStyle != null) {
                Element containerDataFormat =
                    XmlUtils.getFirstChildElementByName(containerStyle, ReportSpecification20._dataFormat);
                // A _dataFormat already on the column body's _style is kept, and the text item's
                // own _dataFormat stays where it is.
                if (containerDataFormat != null) {
                    return DomWalker.SearchOrder.proceed;
                }
            }
            // containerStyle needs to exist and not contain a _dataFormat
            else {
                containerStyle = XmlUtils.createElement(container.getOwnerDocument(),
                                                        ReportSpecification20._style);
                // The new _style is appended as the last child of the _listColumnBody.
                container.appendChild(containerStyle);
            }

            // Once here, we know that there's a _style element in the _listColumnBody that
            // doesn't have a _dataFormat.  All that's left to do is move it.
            containerStyle.appendChild(elem);

            // if, once the _dataFormat is moved, there's nothing left in the original _style element,
            // remove that too
            NodeList styleChildren = XmlUtils.getChildElements(style);
            // Only child elements are counted, so a _style left holding nothing but text nodes is
            // removed as well.
            if (styleChildren.getLength() == 0) {
                textItem.removeChild(style);
            }
            
            return DomWalker.SearchOrder.proceed;
        }     
    }

    /**
     * Constructor, nothing to do
     */
    public DataFormatUpgrader(IConfiguration config) throws UpgradeException {
        // do nothing
    }

    /**
     * Generate a walker over the Report Specification, but call back when a _dataFormat is found
     */
    public Document upgrade(Document reportSpec,
            UpgradeSessionContext context)
            throws UpgradeException {
        try {
            // A null spec, or one without a layouts element, is returned unchanged.
            if (reportSpec == null) {
                return reportSpec;
            }
            Element layouts = PathWalker.getC8LayoutsElement(reportSpec);
            if (layouts == null) {
                return reportSpec;
            }
            DomWalker.Examiner examiner = new DataFormatExaminer();
            DomWalker.bottomUpWalkElements(layouts, examiner);
        }
        catch(XmlException ex) {
            // XML failures are rethrown as UpgradeException.
            UpgradeException.throwNestedException(ex);
        }
        return reportSpec;
    }
}
