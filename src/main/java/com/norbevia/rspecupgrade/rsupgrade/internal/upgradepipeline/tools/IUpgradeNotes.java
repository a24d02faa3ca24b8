package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Records upgrade notes against report document nodes and queries their severities. Callers in
 * this package reach it through UpgradeSessionContext.getUpgradeNotes(). Where a note cannot be
 * attached as an annotation, whether it is logged depends on the overload: the String and
 * two-argument template forms always log, and the forceLogging form logs only when forceLogging is
 * true.
 */
public interface IUpgradeNotes
{
	/**
	 * Append an upgrade note to the context node. 
	 * It may be added as an UpgradeNote annotation.  If this is not possible, it is written as a log message.
	 * @param context
	 * @param severity
	 * @param note
	 * @throws UpgradeException 
	 */
	public void addUpgradeNote(Node context, int severity, String note) throws UpgradeException;
	
	/**
	 * Append an upgrade note to the context node. 
	 * It may be added as an UpgradeNote annotation.  If this is not possible, it is written as a log message.
	 * @param context
	 * @param severity
	 * @param msgTemplate
	 * @throws UpgradeException 
	 */
	public void addUpgradeNote(Node context, int severity, MessageTemplate msgTemplate) throws UpgradeException;
	
	/**
	 * Append an upgrade note to the context node. 
	 * It may be added as an UpgradeNote annotation.  
	 * Otherwise, the note is written as a log message only if forceLogging is set to true
	 * @param context
	 * @param severity
	 * @param msgTemplate
	 * @param forceLogging
	 * @throws UpgradeException 
	 */
	public void addUpgradeNote(Node context, int severity, MessageTemplate msgTemplate, boolean forceLogging) throws UpgradeException;
	
	/**
	 * Remove an upgrade note from the context node's parent (if document element).
	 * If not attached to the doc element, do nothing.
	 * @param context
	 */
	public void removeUpgradeNote(Element context) throws UpgradeException;

	/**
	 * Return the severity of the most severe message in the document.
	 * @param doc
	 */
	public int getMaximumSeverity(Document doc);
	
	/**
	 * Returns true if the document contains any messages with severity ERROR.
	 * @param report
	 */
	public boolean containsErrorMessages(Element report) throws UpgradeException;
	
	/**
	 * Downgrade all errors to warnings in the document.
	 * @param report
	 */
	public void downgradeErrorsToWarnings(Element report) throws UpgradeException;
}
