/*
 * Handles a report whose version has no real upgrade path, using whatever source and target
 * namespaces the constructor is given. Its one pipeline element ignores the incoming specification
 * and returns a new document that holds only an empty report root in the target namespace, with an
 * error-severity upgrade note attached. getSourceNameSpace and getDestinationNameSpace return the
 * constructor arguments unchanged, and neither is checked for null.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgraders;

import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;

import java.util.LinkedList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UnknownReportVersionUpgrader implements Upgrader {

	private String sourceNamespace = null;
	private String targetNamespace = null;
	
	/**
	 * A non-static inner class, so upgrade can read the enclosing upgrader's targetNamespace
	 * field; origSpec is never read.
	 */
	private class PipelineElement implements UpgradePipelineElement {
		public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException  {
			try {
				Document doc = XmlUtils.createDocument();
				
				// Creating the root with createElementNS in targetNamespace gives the output the
				// destination namespace even though it has no report content.
				Element report = doc.createElementNS(targetNamespace, ReportSpecification60._report);
				doc.appendChild(report);
				
				//Notify user we can't process their report
				MessageTemplate message = RspecUpgradeMessage.RSU_SPC_INVALID_REPORT_TO_UPGRADE();
				// The note is attached to the new document, not to origSpec, so it stays with the
				// result that is returned.
				upgradeSession.getUpgradeNotes().addUpgradeNote(doc, Message.SEVERITY_ERROR,message);
				
				return doc;
			}
			catch(IOException e) {
				// Only the project's own IOException from createDocument is caught here; other
				// runtime exceptions propagate unchanged.
				UpgradeException.throwNestedException(e);
				
				//If no nested exception was thrown, wrap the original one.
				throw new UpgradeException(e);
			}
		}
	}
	
	/**
	 * 	The upgrade constructor.
	 */
	public UnknownReportVersionUpgrader(String source, String target) {
		sourceNamespace = source;
		targetNamespace = target;
	}
	
	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#appendPipelineElements(java.util.LinkedList, com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext)
	 */
	public void appendPipelineElements(LinkedList<UpgradePipelineElement> pipeline, UpgradeSessionContext upgradeSession) throws UpgradeException {
		pipeline.add(new PipelineElement());
	}
	
	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getDestinationNameSpace()
	 */
	public String getDestinationNameSpace() {
		return targetNamespace;
	}

	/* (non-Javadoc)
	 * @see com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader#getSourceNameSpace()
	 */
	public String getSourceNameSpace() {
		return sourceNamespace;
	}
}
