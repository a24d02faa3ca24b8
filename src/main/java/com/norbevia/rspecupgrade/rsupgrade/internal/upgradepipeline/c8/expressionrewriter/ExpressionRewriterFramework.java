/*
 * Rewrites an expression string by parsing it with the parser a subclass supplies, optimizing the
 * tree and printing it back for a locale. The new text is accepted only if parsing and optimizing
 * it again gives a tree equal to the first one. A null parse, a round trip that does not match, or
 * any thrown Throwable each record an error-severity upgrade note at the given DOM node and return
 * the original text. Callers can therefore always write the result back. fragmentCheck walks the
 * tree recursively before printing.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.expressionrewriter;

import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpressionFragment;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.Locale;

import org.w3c.dom.Node;

abstract class ExpressionRewriterFramework
{
	protected ExpressionRewriterFramework()
	{
	}
	
	/**
	 * Returns the parse tree for the text in the given locale, or null when the text cannot be
	 * parsed; rewriteExpression treats null as a rewriting failure.
	 */
	protected abstract IExpression parse(String expression, Locale locale);
	
	private void logError(String expression, Node location, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_TEST_EXPRESSION_REWRITING_FAILED(expression);
        upgradeSession.getUpgradeNotes().addUpgradeNote(location, Message.SEVERITY_ERROR, msg);
	}
	
	protected String rewriteExpression(String oldExpression, Locale locale, Node location, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		try
		{
			IExpression expressionTree = parse(oldExpression, locale);
			if(expressionTree==null)
			{
				logError(oldExpression, location, upgradeSession);
				return(oldExpression);
			}
			expressionTree = expressionTree.optimize();
			
			fragmentCheck(expressionTree, oldExpression, location, upgradeSession);
			
			expressionTree.getSubExpressions();
			
			String newExpression = expressionTree.toString(locale);
			
			// re-parse the rewritten text and only accept it if it yields the same tree
			IExpression newExpressionTree = parse(newExpression, locale);
			if(newExpressionTree==null)
			{
				logError(oldExpression, location, upgradeSession);
				return(oldExpression);
			}
			newExpressionTree = newExpressionTree.optimize();
			// Both trees are compared after optimize(), so only an equal optimized tree lets the
			// printed text replace the original.
			if(newExpressionTree.equals(expressionTree))
			{
				return(newExpression);
			}
			
			logError(oldExpression, location, upgradeSession);
			return(oldExpression);
		}
		catch(Throwable t)
		{
			logError(oldExpression, location, upgradeSession);
			return(oldExpression);
		}
	}
	
	/**
	 * Depth-first walk over every child slot: it writes each fragment back with setSubExpression
	 * and logs an error if reading the slot then returns a different object, so one expression can
	 * add several notes.
	 */
	private void fragmentCheck(IExpressionFragment exp, String expression, Node location, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		int nbExpressions = exp.getNbSubExpressions();
		for(int i=0;i<nbExpressions;++i)
		{
			IExpressionFragment frag = exp.getSubExpression(i);
			exp.setSubExpression(i, frag);
			IExpressionFragment reread = exp.getSubExpression(i);
			if(frag!=reread)
			{
				logError(expression, location, upgradeSession);
			}
			fragmentCheck(frag, expression, location, upgradeSession);
		}
	}
}
