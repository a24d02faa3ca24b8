/*
 * Walks every element of a report specification top-down and checks that each refQuery attribute
 * names a query listed directly under report/queries. When a name is missing, a selectValue
 * element simply loses the attribute with a warning note, and any other element gets an empty
 * query of that name appended to the queries element, with a warning note on the new query and the
 * translated text inserted as a comment at both places. The set of known names is gathered once
 * when the examiner is built and grows as queries are created, and an intermediate copy of the
 * document is written after the walk.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._30to40;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A refQuery needs to exist for a query that an element refers to.
 * 
 * If not, then a dummy query with the indicated name is added, with an upgrade note
 * and comments. For selectValue elements the refQuery attribute is removed instead.
 */
public class RefQueryCheck implements UpgradePipelineElement
{

	private class RefQueryExaminer implements DomWalker.Examiner
	{

		/**
		 * Names of existing queries; createQuery adds to it, so a second reference to the same
		 * missing name finds the first dummy query instead of creating another.
		 */
		private Set<String> queryNames;
		final private Document reportSpecification;
		private UpgradeSessionContext upgradeSession;
		
		RefQueryExaminer(Document aReportSpecification, UpgradeSessionContext upgradeSession)
		{
			this.upgradeSession = upgradeSession;
			reportSpecification = aReportSpecification;
			// Has to follow the assignment of reportSpecification, which getQueryNames reads.
			queryNames = getQueryNames();
		}

		private void createDummyQuery(Element elem, String refQuery) throws UpgradeException
		{
			Element createdQuery = createQuery(refQuery);
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_REFQUERY_CREATE_QUERY(refQuery);
			upgradeSession.getUpgradeNotes().addUpgradeNote(createdQuery, Message.SEVERITY_WARNING, message);
			String translatedMessage = upgradeSession.getTranslatedMessages().getString(message);
			XmlUtils.insertComment(elem, translatedMessage);
			XmlUtils.insertComment(createdQuery, translatedMessage);
			
		}
		private void removeRefQuery(Element elem, String refQuery)throws UpgradeException
		{
			elem.removeAttribute(ReportSpecification40._refQuery);
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_REFQUERY_REMOVED_QUERY_NONEXISTENT(refQuery);
			upgradeSession.getUpgradeNotes().addUpgradeNote(elem, Message.SEVERITY_WARNING, message);	
		}
		/**
		 * Only selectValue elements have the reference dropped; every other element name leads to
		 * a dummy query.
		 */
		private void fixupMissingQuery(Element elem, String refQuery)throws UpgradeException
		{
			String name = XmlUtils.getName(elem);
			if (name.equals(ReportSpecification40._selectValue))
			{
				removeRefQuery(elem, refQuery);
			}
			else
			{
				createDummyQuery(elem, refQuery);
			}
			
		}

		@Override
		public DomWalker.SearchOrder examine(final Element elem) throws XmlException
		{
			try
			{
				// process the attribute if it exists.
				if (elem.hasAttribute(ReportSpecification40._refQuery))
				{					
					final String refQuery = elem.getAttribute(ReportSpecification40._refQuery);
					if(!queryNames.contains(refQuery))
					{
						fixupMissingQuery(elem, refQuery);
					}		
				}
			}
			catch (UpgradeException e)
			{
				// examine may only throw XmlException, so upgrade failures are wrapped here and
				// unwrapped again by upgrade.
				throw new XmlException(e);
			}

			// Always proceeds, so the descendants of an element with a refQuery are checked as
			// well.
			return DomWalker.SearchOrder.proceed;
		}

		/**
		 * Without a report or queries element the set is empty, so every refQuery is treated as
		 * missing; query elements without a name attribute add nothing, and repeated names
		 * collapse into one entry.
		 */
		private  Set<String> getQueryNames()
		{
			Set<String> queryNames = new HashSet<String>();
			Element report = XmlUtils.getFirstChildElementByName(reportSpecification, ReportSpecification40._report);
			if (report != null)
			{
				Element queries = XmlUtils.getFirstChildElementByName(report, ReportSpecification40._queries);
				if (queries != null)
				{
					NodeList queryList = XmlUtils.getChildElementsByName(queries, ReportSpecification40._query);
					int nbQueries = queryList.getLength();
					for(int i=0;i<nbQueries; i++)
					{
						Element query = (Element) queryList.item(i);
						if(query.hasAttribute(ReportSpecification40._name))
						{
							String name = query.getAttribute(ReportSpecification40._name);
							queryNames.add(name);
						}
					}
				}
			}
			return queryNames;
		}
		private Element getOrCreateQueriesElement()
		{
			Element report = XmlUtils.getFirstChildElementByName(reportSpecification, ReportSpecification40._report);
			Element queries = XmlUtils.getOrCreateChildElementByName(report, ReportSpecification40._queries);
			return queries;
		}
		private  Element createQuery(String queryName) 
		{
			// Registering the name first keeps later references to it from being treated as
			// missing.
			queryNames.add(queryName);
			Element queries = getOrCreateQueriesElement();
			Element query = XmlUtils.createChildElement(queries, ReportSpecification40._query);
			query.setAttribute(ReportSpecification40._name, queryName);
			return query;
		}
	}

	@Override
	public  Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
    throws UpgradeException
    {
		try
		{
			RefQueryExaminer examiner =  new RefQueryExaminer(origSpec, upgradeSession);
			DomWalker.topDownWalkElements(XmlUtils.getRoot(origSpec), examiner);
		}
		catch (XmlException e)
		{
			UpgradeException.throwNestedException(e);
		}
		// Written under a fixed label rather than the class name.
		XmlUtils.writeIntermediateDocument(origSpec, "RefQueryCheck", upgradeSession.getConfiguration());
		return origSpec;

    }
}
