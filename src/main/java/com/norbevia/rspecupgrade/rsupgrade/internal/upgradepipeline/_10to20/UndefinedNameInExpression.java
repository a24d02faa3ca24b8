/*
 * Reports report expressions whose names refer to queries or data items that the specification
 * does not define, leaving the document itself unchanged. For each reportExpression element in the
 * root element's namespace, upgrade parses the element's text with the session's CRX parser, using
 * the configured locale. It then checks every name the parse tree yields. A name qualified with a
 * query must match an existing query that contains the data item, while an unqualified name must
 * match a data item in at least one query. Each failed check adds an error note attached to the
 * expression element in the session's upgrade notes.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.queryfinder.BeringQueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.StringReader;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class UndefinedNameInExpression implements UpgradePipelineElement {
    /**
     * Locale passed to the CRX parser and used to render names in messages, so it must match the
     * locale the expressions were written in.
     */
    private Locale expressionLocale;

    public UndefinedNameInExpression(Locale expressionLocale) {
        this.expressionLocale = expressionLocale;
    }

    /**
     * Throws an internal error if the element's local name is not reportExpression; otherwise
     * returns the element's text, which is both the parsed input and the text quoted in messages.
     */
    private String getCrxExpression(Element reportExpression) throws UpgradeException {
        if (!ReportSpecification20._reportExpression.equals(reportExpression.getLocalName())) {
            throw new UpgradeInternalErrorException("reportExpression element expected, not " +reportExpression.getLocalName());
        }
        return XmlUtils.getText(reportExpression);
    }

    private void logExpressionError(Element reportExpression, MessageTemplate msgTemplate,
            UpgradeSessionContext upgradeSession)
            throws UpgradeException {

        // Every problem found by this element is recorded at error severity and anchored on the
        // offending expression element.
        upgradeSession.getUpgradeNotes().addUpgradeNote(reportExpression, Message.SEVERITY_ERROR, msgTemplate);
    }

    /** log an error if the query name is invalid */
    private Element checkQueryExists(String queryName, Element reportExpression, UpgradeSessionContext upgradeSession) throws UpgradeException {

        // The query is searched for in the whole document that owns the expression, not just near
        // the expression.
        Document reportSpecification = XmlUtils.getOwnerDoc(reportExpression);
        Element queryElement = BeringQueryFinder.findQueryElement(reportSpecification, queryName);
        if (queryElement != null) {
            return queryElement;
        }
    // A missing query is logged here, so callers only need to test for null and must not report it
    // a second time.
    logExpressionError(reportExpression, RspecUpgradeMessage.RSU_SPC_QUERY_NOT_FOUND_IN_EXPRESSION(queryName, getCrxExpression(reportExpression)), upgradeSession);

        // Reached only when the lookup failed, so this always returns null.
        return queryElement;
    }

    /**
     * Two-step check for a query-qualified name: the query must exist, then the data item must be
     * found in that query.
     */
    private void checkFullNameDefined(NameExpression name, Element reportExpression, UpgradeSessionContext upgradeSession)  throws UpgradeException {

        String queryName = name.getQueryName();
        Element queryElement = checkQueryExists(queryName, reportExpression, upgradeSession);
        if (queryElement== null) {
            return;     // error already reported
        }

        // The full name expression is passed, so the finder decides which of its parts identify
        // the data item.
        if (BeringQueryFinder.queryContainsDataItem(queryElement, name)) {
            return;
        }

        logExpressionError(reportExpression, RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_QUERY_FOR_EXPRESSION(name.toString(expressionLocale), getCrxExpression(reportExpression)), upgradeSession);
    }

    /**
     * Scans every query element in the document and stops at the first one that contains the data
     * item.
     */
    private void checkIfDataItemDefinedInAnyQuery(NameExpression name, Element reportExpression, UpgradeSessionContext upgradeSession) throws UpgradeException {

        Document reportSpec = XmlUtils.getOwnerDoc(reportExpression);
        String reportNamespaceUri = getReportNamespace(reportSpec);

        // Queries are matched in the root element's namespace; if the document has no query
        // elements, the loop is skipped and the error is always logged.
        NodeList queryElements = XmlUtils.getOwnerDoc(reportExpression).getElementsByTagNameNS(reportNamespaceUri, ReportSpecification20._query);
        int nbQueries = queryElements.getLength();

        for (int i = 0; i < nbQueries; i++){
            Element query = (Element)queryElements.item(i);
            if (BeringQueryFinder.queryContainsDataItem(query, name)) {
                return;
            }
        }

        logExpressionError(reportExpression, RspecUpgradeMessage.RSU_SPC_DATA_ITEM_NOT_IN_ANY_QUERY_FOR_EXPRESSION(name.toString(expressionLocale), getCrxExpression(reportExpression)), upgradeSession);
    }

    /**
     * A non-null query name picks the strict check against that single query; otherwise any query
     * in the report may supply the data item.
     */
    private void checkNameDefined(NameExpression name, Element reportExpression, UpgradeSessionContext upgradeSession)  throws UpgradeException {

        String queryName = name.getQueryName();
        if (queryName != null){
            checkFullNameDefined(name, reportExpression, upgradeSession);
        }
        else{
            checkIfDataItemDefinedInAnyQuery(name, reportExpression, upgradeSession);
        }
    }

    private void checkExpression(Element reportExpression, UpgradeSessionContext upgradeSession) throws UpgradeException {

        try {
            String expressionString = getCrxExpression(reportExpression);

            StringReader expressionReader = new StringReader(expressionString);
            // A fresh parser is created for each expression from the session, so no parser state
            // carries over between expressions.
            CrxParser parser = upgradeSession.createCrxParser(expressionReader, expressionLocale);

            IExpression parseTree = parser.start();
            // Names come back as a set, so a name repeated within one expression is checked and
            // reported at most once.
            Set<NameExpression> names = GetNames.getNames(parseTree);
            for (NameExpression name : names) {
                checkNameDefined(name, reportExpression, upgradeSession);
            }

        } catch (CrxParserException e) {
            // A parse failure is wrapped as an internal error and ends the upgrade, rather than
            // being recorded as a note.
            throw new UpgradeInternalErrorException(e);
        }

    }

    private void checkExpressions(NodeList reportExpressions, UpgradeSessionContext upgradeSession) throws UpgradeException {

        //report expressions
        int nbExpressions = reportExpressions.getLength();
        for (int i = 0; i < nbExpressions; i++){
            Element reportExpression = (Element)reportExpressions.item(i);
            checkExpression(reportExpression, upgradeSession);
        }
    }

    /**
     * The root element's namespace URI is used for every tag lookup, so elements in any other
     * namespace are not examined.
     */
    private String getReportNamespace(Document reportSpec) {
        Element root = XmlUtils.getRoot(reportSpec);
        String namespace = root.getNamespaceURI();
        return namespace;
    }

    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {

        String namespace = getReportNamespace(origSpec);

        NodeList reportExpressionList = origSpec.getElementsByTagNameNS(namespace, ReportSpecification20._reportExpression);
        checkExpressions(reportExpressionList, upgradeSession);

         // Only notes are added; the same document is returned so the next pipeline element can
         // work on it.
         return origSpec;
    }

}
