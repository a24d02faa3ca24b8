package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Takes care of the upgrades of XMLAttributes render= to output=
 * 
 * If both render and output are present, render is just removed and an upgrade note is added.
 */
public class XmlAttributeRenderToOutput implements UpgradePipelineElement
{

	/**
	 * Converts render on XMLAttribute elements to output. render is always removed once seen.
	 */
	class XmlAttributeRenderExaminer implements DomWalker.Examiner
	{
		private UpgradeSessionContext upgradeSession;
		
		public XmlAttributeRenderExaminer(UpgradeSessionContext upgradeSession) throws UpgradeException
		{
			this.upgradeSession = upgradeSession;
		}	     
	     
		@Override
		public DomWalker.SearchOrder examine(Element elem) throws XmlException
	    {
	    	String localName = XmlUtils.getName(elem);
			if (localName.equals(ReportSpecification40._XMLAttribute))
			{
				if (elem.hasAttribute(ReportSpecification30._render))
				{
					// with both render and output present, keep output and note it
					if( elem.hasAttribute(ReportSpecification40._output) )
					{
					    MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_BLARING_XMLATTRIBUTE_HAS_RENDER_AND_OUTPUT();
					    try
					    {
					    	upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_INFO, msg);
					    }
					    catch(UpgradeException e)
					    {
					    	XmlException.throwNestedException(e);
					    }
					    String translatedMessage = upgradeSession.getTranslatedMessages().getString(msg);
						XmlUtils.insertComment(elem, translatedMessage);
					}
					else
					{
						String renderValue = elem.getAttribute(ReportSpecification30._render);
				    	// Example: render="true" becomes output="XML". render="false", or an empty
				    	// value, becomes output="no".
				    	if (renderValue.equals(ReportSpecification30._true))
				    	{
				    		renderValue = ReportSpecification40._XML;
				    	}
				    	else
				    	{
				    		renderValue = ReportSpecification40._no;
				    	}
				    	elem.setAttribute(ReportSpecification40._output, renderValue);
					}
					// This runs in both branches, so no XMLAttribute keeps render after the walk.
					elem.removeAttribute(ReportSpecification30._render);
				}
			}
			return DomWalker.SearchOrder.proceed;
		}	
	}
	
	/**
	 * Walks up the layouts looking for the XMLAttribute elements that need upgrading.
	 * 
	 * We are changing render= to output= 
	 *	render 'true' becomes output 'XML', any other value becomes output 'no'.
	 */
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
	    throws UpgradeException
	{
		try
		{
			Element layouts;
			try
			{
				layouts = PathWalker.getC8LayoutsElement(origSpec);
			}
			catch (XmlException e)
			{
				UpgradeException.throwNestedException(e);
				// throwNestedException always throws, but the compiler cannot see that. Without
				// this throw, layouts would not be definitely assigned below.
				throw new UpgradeInternalErrorException(); // Make the compiler happy.
			}
			// With no layouts element there is nothing to convert, and the spec comes back
			// unchanged.
			if(layouts == null)
				return origSpec; // Done
			DomWalker.Examiner examiner = new XmlAttributeRenderExaminer(upgradeSession);
			// Only XMLAttribute elements inside layouts are converted.
			DomWalker.bottomUpWalkElements(layouts, examiner);
		}
		catch (XmlException e)
		{
			UpgradeException.throwNestedException(e);
		}
		return origSpec;
	}
}
