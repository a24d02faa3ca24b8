/*
 * Moves the indentationStartLevel and indentationLength attributes of each crosstabNodeMember
 * under the layouts element onto its indentation child element, splitting the length into a number
 * and a unit. upgrade runs a CrosstabIndentationExaminer over the layouts subtree bottom-up and
 * returns the same Document, changed in place. The examiner reuses an existing indentation child
 * and keeps any value already on it. It records a warning upgrade note through the session when a
 * value conflicts or a length cannot be parsed.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.PathWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CrosstabIndentation implements UpgradePipelineElement {

	/**
     * Moves indentationLength and indentationStartLevel attributes
     * to the <indentation> child element of crosstabNodeMember
     */
	private static final class CrosstabIndentationExaminer implements DomWalker.Examiner
	{
		public CrosstabIndentationExaminer(UpgradeSessionContext upgradeSession) throws UpgradeException
		{
			// The pattern is a static field shared by all examiners, so it is created lazily under
			// the class lock, and concurrent constructors compile it only once.
			synchronized (getClass())
			{
				if (indentationLengthPattern == null)
					//indentation length is a number followed by a unit string; capture both
					indentationLengthPattern = Pattern.compile("\\s*(([^\\p{Lower}\\p{Upper}]+))((\\p{Lower}|\\p{Upper})+)\\s*");
			}
			
			this.upgradeSession = upgradeSession;
		}
	
	    @Override
	    public DomWalker.SearchOrder examine(Element elem) throws XmlException
	    {
	    	final String elemName = XmlUtils.getName(elem);
	        if (elemName.equals(ReportSpecification40._crosstabNodeMember))
	        {
	        	boolean hasIndentationLength = elem.hasAttribute(ReportSpecification30._indentationLength);
	        	boolean hasStartLevel = elem.hasAttribute(ReportSpecification30._indentationStartLevel);
	        	if(hasIndentationLength || hasStartLevel) {
	        		
	        		// An indentation child that is already present is reused; its type defaults to
	        		// level only when it has no type of its own.
	        		Element indentation = XmlUtils.getOrCreateChildElementByName(elem, ReportSpecification40._indentation);
					//make sure there is a type attribute
					if (!indentation.hasAttribute(ReportSpecification40._type))
						indentation.setAttribute(ReportSpecification40._type, ReportSpecification40._level);
			
					//indentation start level
					if (hasStartLevel)
					{
						String startLevel = elem.getAttribute(ReportSpecification30._indentationStartLevel);
						try
						{ safeSetAttribute(indentation, ReportSpecification40._startLevel, startLevel); }
						catch (UpgradeException e)
						{ XmlException.throwNestedException(e); }
						
						// The attribute is removed even when safeSetAttribute kept a different
						// existing startLevel; in that case the removed value survives only in the
						// warning note.
						elem.removeAttribute(ReportSpecification30._indentationStartLevel);
					}
					
					//indentation length
					if (hasIndentationLength)
					{
						String indentationLength = elem.getAttribute(ReportSpecification30._indentationLength);

						// Parse indentation length attribute to make sure it is properly formatted.
						Matcher matcher = indentationLengthPattern.matcher(indentationLength);
						// The unit part needs at least one letter, so a bare number such as "12"
						// fails here; it gets a warning note and indentationLength stays on the
						// crosstabNodeMember.
						if (!matcher.matches())
						{
							MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_BLARING_INDENTATION_LENGTH_NOT_PARSED(indentationLength);
							try
							{ upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_WARNING, msg, true); }
							catch (UpgradeException e)
							{ XmlException.throwNestedException(e); }
						}
						else
						{
							// For "12px", group 1 is "12" and group 3 is "px"; for "1.5 em", group
							// 1 keeps the space and gives "1.5 ".
							String length = matcher.group(1);	
							String units;
							if (matcher.groupCount() < 3)
								units = "px"; //default unit value
							else
								units = matcher.group(3); //the "unit" (ex: px, pt) string
							
							try
							{ 	
								safeSetAttribute(indentation, ReportSpecification40._indentationUnits, units);
								safeSetAttribute(indentation, ReportSpecification40._indentationLength, length);
							}
							catch (UpgradeException e)
							{ XmlException.throwNestedException(e); }
										
							// Only a length that parsed is removed from the source element.
							elem.removeAttribute(ReportSpecification30._indentationLength);
						}
					}
	        	}
	        }
	        
	        return DomWalker.SearchOrder.proceed;
	    }
	    
		/**
		 * Writes newValue only when destElem lacks attributeName; an equal existing value is left
		 * silently, and a different existing value is kept and reported as a warning note rather
		 * than overwritten.
		 */
		private void safeSetAttribute(Element destElem, String attributeName, String newValue) throws UpgradeException
		{
			if (!destElem.hasAttribute(attributeName))
			{
				destElem.setAttribute(attributeName, newValue);
			}
			else
			{
				String oldValue = destElem.getAttribute(attributeName);
				if (!newValue.equals(oldValue))
				{
					MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_INDENTATION_ELEMENT_ALREADY_HAS_ATTRIBUTE(attributeName, newValue, oldValue);
					upgradeSession.getUpgradeNotes().addUpgradeNote(destElem, Message.SEVERITY_WARNING, msg, true);
				}
			}
		}
		
	    private static Pattern indentationLengthPattern = null;
	    /**
	     * Notes are recorded through this session, so one examiner serves one upgrade session.
	     */
	    private UpgradeSessionContext upgradeSession;
	}
	
	/**
	 * Migrate the layout node indentation properties for crosstabs.
	 */ 
	@Override
	public Document upgrade(
			Document origSpec, UpgradeSessionContext upgradeSession)
	throws UpgradeException {
	    try
	    {
	        Element layouts = PathWalker.getC8LayoutsElement(origSpec);
	        // Without a layouts element the spec is returned untouched.
	        if (layouts == null)
	            return origSpec;
	        
	        DomWalker.Examiner examiner = new CrosstabIndentationExaminer(upgradeSession);
	        DomWalker.bottomUpWalkElements(layouts, examiner);
	    }
	    catch (XmlException ex)
	    { UpgradeException.throwNestedException(ex); }
	    
		return origSpec;
	}

}
