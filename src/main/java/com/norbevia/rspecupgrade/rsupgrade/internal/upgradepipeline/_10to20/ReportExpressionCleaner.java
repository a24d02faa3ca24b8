/*
 * Checks every report expression in a document with the CRX parser and replaces only those that
 * fail to parse with a fixed fallback expression. cleanReportExpressions collects the expression
 * elements and passes each one to cleanReportExpression. That method edits the element text in
 * place and records upgrade notes on the session. The same Document object is returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.StringReader;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ReportExpressionCleaner {


    /**
     * Fallback for an unparsable variable whose type is boolean; cleanReportExpression chooses
     * between this, the locale fallback and the empty-string fallback.
     */
    private final static String falseExpression = "1=0";

    private final static String reportLocaleExpression = "ReportLocale()";

    private final static String emptyStringExpression = "''";

    public Document cleanReportExpressions(Document v4Spec, Locale expressionLocale, UpgradeSessionContext upgradeSession) throws UpgradeException {
        List<Element> expressions = BalticReportExpressions.getReportExpressions(v4Spec);
        Iterator<Element> iter = expressions.iterator();
        while (iter.hasNext()) {
            Element expression = iter.next();
            cleanReportExpression(expression, expressionLocale, upgradeSession);
        }
        return v4Spec;
    }

    /**
     * The parser is run only to validate the text and its result is discarded. newExpression stays
     * null, and the element is left unchanged, unless parsing throws.
     */
    private void cleanReportExpression(Element expressionElement, Locale locale, UpgradeSessionContext upgradeSession) throws UpgradeException {
        boolean invalidExpression = false;
        String oldExpression = XmlUtils.getText(expressionElement);
        String newExpression = null;
        String parserErrorMessage = null;
        String variableName = null;
        try {
            CrxParser parser = new CrxParser(new StringReader(oldExpression), locale, upgradeSession.getTranslatedMessages());
            parser.start();
        } catch (CrxParserException ex) {
            // The parser's localized message is kept so that the notes below can quote why the
            // expression was rejected.
            parserErrorMessage = ex.getLocalizedMessage();
            invalidExpression = true;
        }

        if (invalidExpression) {
            Element parentElement = (Element) expressionElement.getParentNode();
            String parentElementName = XmlUtils.getName(parentElement);
            // The fallback depends on the parent. A variable gets a default for its type
            // attribute: type="boolean" gets 1=0, type="locale" gets ReportLocale(), and any other
            // type gets the empty string literal. A parent that is not a variable also gets the
            // empty string literal.
            if (parentElementName.equals("variable")) {

                // Invalid variable expression: report an error and replace it with a default of the variable's type.
                MessageTemplate formattedMsg = RspecUpgradeMessage.RSU_UPG_CRX_PARSER_ERROR_2(oldExpression, parserErrorMessage);
                // A failing variable expression produces two notes: this error note on the
                // variable element, and the warning below on the expression element.
                upgradeSession.getUpgradeNotes().addUpgradeNote(parentElement, Message.SEVERITY_ERROR, formattedMsg);
                variableName = parentElement.getAttribute("name");
                String variableType = parentElement.getAttribute("type");
                if (variableType.equals("boolean")) {
                    newExpression = falseExpression;
                } else if (variableType.equals("locale")) {
                    newExpression = reportLocaleExpression;
                } else {
                    newExpression = emptyStringExpression;
                }
            } else {
                newExpression = emptyStringExpression;
            }
        }
        if (newExpression != null) {
            XmlUtils.setText(expressionElement, newExpression);
            MessageTemplate message = null;
            // variableName is set only in the variable branch, so it selects the variable-specific
            // message.
            if (variableName != null) {
                 message = RspecUpgradeMessage.RSU_SPC_VARIABLE_EXPRESSION_CHANGED(variableName, oldExpression,
                         newExpression, parserErrorMessage);
            }
            else {
                message = RspecUpgradeMessage.RSU_SPC_REPORT_EXPRESSION_CHANGED(oldExpression, newExpression, parserErrorMessage);
            }
            upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement, Message.SEVERITY_WARNING, message, true);
        }
    }
}
