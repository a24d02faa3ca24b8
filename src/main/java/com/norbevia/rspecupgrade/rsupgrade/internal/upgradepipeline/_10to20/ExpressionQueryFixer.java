package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.queryfinder.QueryFinder;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Add query names to names in expressions which have a data item but no
 * query name.
 * 
 */
public class ExpressionQueryFixer {
    /**
     * Fix queries
     * 
     * @param parseTree
     *            The parse tree to fix
     * @param context
     *            Context for the parse tree
     * @param namingService
     *            Query name finder
     * @param expression
     *            Report expression which has the parse tree. This function does
     *            not modify this expression but needs it for error reporting
     * @param flagDanglingDataItems
     *            True to issue an error if a dangling data item is found (an
     *            data item which is not linked to a query).
     * @exception UpgradeException
     */
    public IExpression fixQueries(IExpression parseTree, Element context,
            QueryFinder namingService, String expression,
            boolean flagDanglingDataItems, UpgradeSessionContext upgradeSession)
            throws UpgradeException {

        // Each distinct name expression appears once, so a repeated name is looked up only once.
        Set<NameExpression> names = GetNames.getNames(parseTree);
        int nbNames = names.size();
        // Expressions without names are returned untouched.
        if (nbNames == 0) {
            return parseTree;
        }

        Hashtable<NameExpression, NameExpression> nameReplacements = new Hashtable<NameExpression, NameExpression>(
                nbNames);

        Iterator<NameExpression> nameIter = names.iterator();
        while (nameIter.hasNext()) {
            NameExpression name = nameIter.next();
            // only names which have a data item but no query need fixing
            if (name.getQueryName() == null) {
                String dataItem = name.getDataItem();
                // Fish query name
                String queryName = namingService.findQueryName(context,
                        dataItem);
                // With no query found and flagDanglingDataItems false, the name stays unqualified
                // and nothing is reported.
                if (queryName == null) {
                    if (flagDanglingDataItems) {
                        // unable to connect a query to this data item
                        MessageTemplate msg = RspecUpgradeMessage
                                .RSU_UPG_QUERY_NOT_FOUND_FOR_DATAITEM_EXPRESSION(
                                        dataItem, expression);
                        // The note goes on the referenced report variable when there is one, so it
                        // appears where that variable is defined rather than on the context
                        // element.
                        if (ReportVariableHelper.hasVariableReference(context)) {
                            Element reportVariable = ReportVariableHelper
                                    .getReportVariable(context);
                            upgradeSession.getUpgradeNotes().addUpgradeNote(
                                    reportVariable,
                                    Message.SEVERITY_ERROR, msg);
                        } else {
                            upgradeSession.getUpgradeNotes().addUpgradeNote(
                                    context, Message.SEVERITY_ERROR, msg);
                        }
                    }
                } else {

                    // Replace name expression with new one
                    NameExpression newName = new NameExpression();
                    // Query name first, then data item, giving the qualified two-part name.
                    newName.add(queryName);
                    newName.add(dataItem);

                    // Keyed by the original name object so replace can find and swap it.
                    nameReplacements.put(name, newName);
                }
            }
        }

        if (!nameReplacements.isEmpty()) {
            BooleanValue changed = new BooleanValue((false));
            parseTree = parseTree.replace(nameReplacements, changed);
            // Every collected replacement came from a name in this tree, so no change at all is
            // treated as an internal failure rather than silently ignored.
            if (!changed.get()) {
                throw new UpgradeException("Internal error name not replaced.");
            }
        }
        // replace may return a new root, so callers must use this return value rather than the
        // tree they passed in.
        return parseTree;
    }
}
