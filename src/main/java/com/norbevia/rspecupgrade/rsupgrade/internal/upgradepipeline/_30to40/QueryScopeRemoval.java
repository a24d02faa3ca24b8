/*
 * Finds every scope element under report/queries/query/dimensionInfo/factList/fact in a report
 * specification, records an info-level upgrade note on each and then comments it out through the
 * session's comment-out tool. upgrade delegates to scopeRemoval, which binds the bse prefix to the
 * root element's namespace, evaluates the compiled path over the document and finally writes an
 * intermediate copy of it using the session configuration.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.SelectorPath;
import com.norbevia.rspecupgrade.internal.xml.xpath.parsetree.Selector;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Comments out the deprecated scope elements of query facts, adding an
 * upgrade note for each of them.
 */
public class QueryScopeRemoval implements UpgradePipelineElement
{
	
	private Document scopeRemoval(Document reportSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		// A null document is passed straight back, skipping both the search and the intermediate
		// write.
		if(reportSpec==null)
		{
			return reportSpec;
		}
	    // The throwaway element only carries the xmlns:bse declaration, so the bse prefix in the
	    // path resolves to whatever namespace the root element uses.
	    Element nsHelper = reportSpec.createElement("dummy");
	    nsHelper.setAttribute("xmlns:bse", XmlUtils.getRoot(reportSpec).getNamespaceURI());
	    try
	    {
	        Selector xpath =
	            SelectorPath.compile("bse:report/bse:queries/bse:query/bse:dimensionInfo/bse:factList/bse:fact/bse:scope", nsHelper);
	        NodeList scopes = xpath.evaluate(reportSpec);
	        int nbScopes = scopes.getLength();
	        if (nbScopes > 0)
	        {
	            // One template serves for both the note and the comment-out text of every match.
	            MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_BLARING_SCOPE_ELEMENT_DEPRECATED();
	            // Walk the matched scopes backwards while commenting them out.
	            for (int scopeNb = nbScopes-1; scopeNb >= 0; scopeNb--)
	            {
	                Element scope = (Element)scopes.item(scopeNb);
	                // Attach the note to the scope element itself so the user sees which one is affected.
	                upgradeSession.getUpgradeNotes().addUpgradeNote(scope, Message.SEVERITY_INFO, msg);
	                upgradeSession.getXmlCommentOutTool().commentOutNode(scope, msg);
	            }
	        }
	    }
	    catch(Exception e)
	    {
	    	UpgradeException.throwNestedException(e);
	    }
		// Reached whether or not any scope was found, so the intermediate document is written even
		// when nothing changed.
		XmlUtils.writeIntermediateDocument(reportSpec, this.getClass().getName(), upgradeSession.getConfiguration());
		return reportSpec;
	}
	
	@Override
	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		return scopeRemoval( origSpec, upgradeSession);
	}
}
