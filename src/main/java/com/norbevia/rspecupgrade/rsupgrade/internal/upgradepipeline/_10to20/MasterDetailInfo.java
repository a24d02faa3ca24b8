package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.AndExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.EqualityExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.NameExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParameterExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ParseTreeException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.utils.GetNames;
import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class can generate the masterDetailInfo section of RSpec5 based on the RSpec4 report specification.
 *
 */
public class MasterDetailInfo
{
    /**
     * The locale is used both to parse condition text and to print the rewritten filter, so both
     * use the same expression syntax.
     */
    MasterDetailInfo(Locale expressionLocale)
    {
        this.expressionLocale = expressionLocale;
    }

    /**
     * Builds a new document whose root is masterDetailInfo, holding one masterDetailData per
     * detailQuery of every BIQuery whose refQuery is not ignored.
     */
    public Document getMasterDetailInfo(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        Document v5MasterDetail = null;
        try
        {
            v5MasterDetail = XmlUtils.createDocument();
        }
        catch (IOException e)
        {
            // The explicit throw ensures the method never goes on with a null document, even if
            // throwNestedException returns.
            UpgradeException.throwNestedException(e);
            throw new UpgradeException(e);
        }
        finally
        {
            // Do nothing
        }
        Element masterDetailInfo = v5MasterDetail.createElement(masterDetailInfoTag);
        v5MasterDetail.appendChild(masterDetailInfo);

        Element report = v4Spec.getDocumentElement();
        // Without a document element, the v4 document itself is returned, not the new
        // masterDetailInfo document.
        if (null == report)
        {
            return v4Spec;
        }

        // Extract the queries to be ignored on the V4 specifications
        Set<String> ignoredQueries = getIgnoredQueries(v4Spec);

        // Get the master queries to process
        NodeList queries = report.getElementsByTagNameNS(reportNamespace, "BIQuery");
        if (null != queries)
        {
            int nbQueries = queries.getLength();
            for (int queryNb = 0; queryNb < nbQueries; ++queryNb)
            {
                Element query = (Element)queries.item(queryNb);
                processQuery(masterDetailInfo, ignoredQueries, query, upgradeSession);
            }
        }

        return v5MasterDetail;
    }



    /**
     * This method will process a master query.
     *
     * @param masterDetailInfo
     *       The generated masterDetailInfo element.
     * @param ignoredQueries
     *       A Set object that contains all the names of the queries to be ignored
     * @param masterQuery
     *       The master query that will be processed.
     * @param upgradeSession
     *       The upgrade session context.
     */
    private void processQuery(Element masterDetailInfo, Set<String> ignoredQueries, Element masterQuery, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        String masterName = masterQuery.getAttribute("name");
        // This finds detailQuery elements at any depth under the master, including those inside
        // nested BIQuery elements.
        NodeList detailQueries = masterQuery.getElementsByTagNameNS(reportNamespace, "detailQuery");
        if (null == detailQueries)
        {
            return;
        }

        int nbDetailQueries = detailQueries.getLength();
        for (int detailQueryNb = 0; detailQueryNb < nbDetailQueries; ++detailQueryNb)
        {
            Element detailQuery = (Element)detailQueries.item(detailQueryNb);
            String detailName = detailQuery.getAttribute("refQuery");
            // Process only the detail queries that are not in the ignored query list.
            if (!ignoredQueries.contains(detailName))
            {
                createMasterDetailData(masterDetailInfo, masterName, detailQuery, upgradeSession);
            }
        }
    }



    /**
     * This method will process a detail query.
     *
     * @param masterDetailInfo
     *       The generated masterDetailInfo element.
     * @param masterName
     *       The name of the master query.
     * @param detailQuery
     *       The detail query that will be processed.
     * @param upgradeSession
     *       The upgrade session context.
     */
    private void createMasterDetailData(Element masterDetailInfo, String masterName, Element detailQuery, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        Document v5MasterDetail = XmlUtils.getOwnerDoc(masterDetailInfo);
        String detailName = detailQuery.getAttribute("refQuery");

        Element detailData = v5MasterDetail.createElement(masterDetailDataTag);
        masterDetailInfo.appendChild(detailData);
        detailData.setAttribute("masterQueryName", masterName);
        detailData.setAttribute("detailQueryName", detailName);

        // Condition-derived children come before the linkParameter links in masterDetailData.
        addConditions(masterName, detailQuery, detailData, upgradeSession);
        addLinkParameters(masterName, detailQuery, detailData, upgradeSession);
    }


    /**
     * This method will process the condition elements in the detail query.
     *
     * @param masterName
     *       The name of the master query.
     * @param detailQuery
     *       The detail query that will be processed.
     * @param detailData
     *       The generated masterDetailData element.
     * @param upgradeSession
     *       The upgrade session context.
     */
    private void addConditions(String masterName, Element detailQuery, Element detailData, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        // Conditions are gathered from anywhere under the detail query, in document order.
        NodeList conditions = detailQuery.getElementsByTagNameNS(reportNamespace, "condition");
        if (null == conditions)
        {
            return;
        }

        int nbConditions = conditions.getLength();
        if (nbConditions <= 0)
        {
            return;
        }

        String detailName = detailQuery.getAttribute("refQuery");
        // Maps each master-query name to the parameter that replaces it. The map is filled across
        // all conditions and consumed by writeParameterContext.
        Hashtable<IExpression, IExpression> parameters = new Hashtable<IExpression, IExpression>();

        for (int conditionNb = 0; conditionNb < nbConditions; ++conditionNb)
        {
            Element condition = (Element)conditions.item(conditionNb);
            String conditionString = XmlUtils.getText(condition);

            processConditionText(masterName, detailName, conditionString, detailData, parameters, upgradeSession);
        }

        // Parameter links are written once, after every condition is processed. They therefore
        // follow all links and detailFilter elements produced by the individual conditions.
        writeParameterContext(detailData, parameters);
    }


    /**
     * This method will process the LinkParameter elements in the detail query.
     *
     * @param masterName
     *       The name of the master query.
     * @param detailQuery
     *       The detail query that will be processed.
     * @param detailData
     *       The generated masterDetailData element.
     * @param upgradeSession
     *       The upgrade session context.
     */
    private void addLinkParameters(String masterName, Element detailQuery, Element detailData, UpgradeSessionContext upgradeSession)
    {
        NodeList linkParameters = detailQuery.getElementsByTagNameNS(reportNamespace, "linkParameter");
        if (null == linkParameters)
        {
            return;
        }

        int nbLinkParameters = linkParameters.getLength();
        if (nbLinkParameters <= 0)
        {
            return;
        }

        String detailName = detailQuery.getAttribute("refQuery");
        for (int parameterNb = 0; parameterNb < nbLinkParameters; ++parameterNb)
        {
            Element linkParameter = (Element)linkParameters.item(parameterNb);
            processLinkParameter(masterName, detailName, linkParameter, detailData, upgradeSession);
        }
    }


    /**
     * This method will write masterDetailLink elements for the normalized expression to the detailData element.
     *
     * @param mdData
     *       The parent element (masterDetailData) that will contain the new generated elements.
     * @param normalized
     *       The normalized expression that will be used to generate the elements.
     * @param masterQueryName
     *       The name of the master query.
     * @param detailQueryName
     *       The name of the detail query.
     * @param upgradeSession
     *       The upgradeSession object to create upgrade notes if necessary
     */
    private void normalizedMasterDetail(Element mdData, AndExpression normalized, String masterQueryName, String detailQueryName, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
        Document doc = mdData.getOwnerDocument();
        Enumeration<IExpression> subExpressions = normalized.getSubExpressions();

        while (subExpressions.hasMoreElements())
        {
            // These casts hold because normalize accepted only equalities whose sides are both
            // NameExpression.
            EqualityExpression eq = (EqualityExpression)subExpressions.nextElement();
            NameExpression lhs = (NameExpression)eq.getLhs();
            NameExpression rhs = (NameExpression)eq.getRhs();
            // Only two-part names (query, data item) can become links. normalize accepts names
            // with one part or more, so the stricter check is made here. The first rejected
            // equality stops the loop, and the links already written for earlier equalities stay
            // in the output.
            if (lhs.m_identifiers.size() != 2 || rhs.m_identifiers.size() != 2)
            {
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_WRONG_NB_IDENTIFIERS();
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
                return;
            }

            Element masterDetailLink = doc.createElement(masterDetailLinkTag);
            mdData.appendChild(masterDetailLink);

            Element masterContext = doc.createElement(masterContextTag);
            masterDetailLink.appendChild(masterContext);

            String refDataItem;
            // Identifier 0 is compared with the master query and identifier 1 is taken as the data
            // item. The master may sit on either side of the equality, and the left side is tried
            // first.
            if (lhs.m_identifiers.get(0).equals(masterQueryName))
            {
                refDataItem = lhs.m_identifiers.get(1);
            }
            else if (rhs.m_identifiers.get(0).equals(masterQueryName))
            {
                refDataItem = rhs.m_identifiers.get(1);
            }
            else    // We didn't find the master query.
            {
                // masterDetailLink and masterContext were already appended, so they remain in the
                // output without a dataItemContext.
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_NO_MASTER_QUERY();
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
                return;
            }

            Element dataItemContext = doc.createElement(dataItemContextTag);
            masterContext.appendChild(dataItemContext);
            dataItemContext.setAttribute("refDataItem", refDataItem);

            Element detailContext = doc.createElement(detailContextTag);
            masterDetailLink.appendChild(detailContext);


            String lhsQueryName = lhs.getQueryName();
            String rhsQueryName = rhs.getQueryName();
            if (lhsQueryName.equals(detailQueryName))
            {
                refDataItem = lhs.getDataItem();
            }
            else if (rhsQueryName.equals(detailQueryName))
            {
                refDataItem = rhs.getDataItem();
            }
            else    // We didn't find the detail query.
            {
                // At this point the masterContext with its dataItemContext is already written, but
                // the detailContext stays empty.
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_NO_DETAIL_QUERY();
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
                return;
            }

            Element detailDataItemContext = doc.createElement(dataItemContextTag);
            detailContext.appendChild(detailDataItemContext);
            detailDataItemContext.setAttribute("refDataItem", refDataItem);
        }
    }



    /**
     * Returns the expression as an And of equalities between names, or null if it cannot be written that way.
     */
    private AndExpression normalize(IExpression orig)
    {
        AndExpression and;
        if (orig instanceof AndExpression)
        {
            and = (AndExpression)orig;
        }
        else
        {
            // A lone equality is wrapped so it counts as an And of one term. When orig is already
            // an AndExpression, that same object is returned, not a copy.
            and = new AndExpression();
            and.add(orig);
        }
        Enumeration<IExpression> subExpressions = and.getSubExpressions();
        while (subExpressions.hasMoreElements())
        {
            IExpression expr = subExpressions.nextElement();
            if (!(expr instanceof EqualityExpression))
            {
                return null;
            }
            EqualityExpression ex = (EqualityExpression)expr;
            IExpression lhs = ex.getLhs();
            IExpression rhs = ex.getRhs();
            if (null == lhs)
                return null;
            if (null == rhs)
                return null;
            if (!(lhs instanceof NameExpression))
                return null;
            if (!(rhs instanceof NameExpression))
                return null;
            NameExpression name_lhs = (NameExpression)lhs;
            NameExpression name_rhs = (NameExpression)rhs;
            // Empty names are rejected here, so later code can read identifier 0 and getQueryName.
            if (name_lhs.m_identifiers.size() < 1)
                return null;
            if (name_rhs.m_identifiers.size() < 1)
                return null;
        }

        return and;
    }


    /**
     * Fills a table that maps every name of the master query used in an expression to a new parameter.
     *
     * @param expression
     *        The expression to process.
     * @param masterQueryName
     *        The name of the master query.
     * @param detailQueryName
     *        The name of the detail query.
     * @param masterParameterMap
     *        The table in which we will feed the master names and their parameters
     */
    private void getParameterMap(IExpression expression, String masterQueryName, String detailQueryName, Hashtable<IExpression, IExpression> masterParameterMap) throws UpgradeException
    {
        Set<NameExpression> nameExpressions = null;
        try
        {
            nameExpressions = GetNames.getNames(expression);
        }
        catch (ParseTreeException e)
        {
            UpgradeException.throwNestedException(e);
            throw new UpgradeException(e);
        }
        Object[] nameExpressionsArray = nameExpressions.toArray();
        // Names come out of a Set in no fixed order. Sorting them makes parameter numbering
        // repeatable from run to run. Arrays.sort needs the elements to be Comparable, or it
        // throws ClassCastException.
        Arrays.sort(nameExpressionsArray);

        for (int i = 0; i < nameExpressionsArray.length; i++)
        {
            NameExpression nameExpression = (NameExpression)nameExpressionsArray[i];
            // Only names whose query is the master get a parameter. Names of the detail query, or
            // of any other query, are left to dataItemNames.
            String query = nameExpression.getQueryName();
            if (masterQueryName.equals(query))
            {
                // We have found a master query field, so create a map for it.
                if (!masterParameterMap.containsKey(nameExpression))
                {
                    String paramName = getNextParameterName();
                    ParameterExpression param = new ParameterExpression(paramName);
                    masterParameterMap.put(nameExpression, param);
                }
            }
        }
    }






    /**
     * Creates a table that contains the names of the dataItems and
     * the value of the dataItem is the same name without the query.
     *
     * @param expression
     *        The expression to process.
     *
     * @param parameterMap
     *        The item in which we will feed all the name values
     */
    private void dataItemNames(IExpression expression, Hashtable<IExpression, IExpression> parameterMap)
    {
        // Keys already in the table are skipped. Master names keep their parameter mapping instead
        // of being turned into data item names, and a subtree that is already mapped is not walked
        // again.
        if (!parameterMap.containsKey(expression))
        {
            if (expression instanceof NameExpression)
            {
                NameExpression name = (NameExpression)expression;
                String dataItemName = name.getDataItem();
                // Each detail-side name is replaced by a one-part name holding only getDataItem(),
                // so the filter no longer refers to the query.
                NameExpression dataItem = new NameExpression();
                dataItem.add(dataItemName);
                parameterMap.put(expression,  dataItem);
            }
            else
            {
                // Recurse
                Enumeration<IExpression> subExpressions = expression.getSubExpressions();
                while (subExpressions.hasMoreElements())
                {
                    IExpression exp = subExpressions.nextElement();
                    dataItemNames(exp,  parameterMap);
                }
            }
        }
    }


    /**
     * Process a condition statement to see if it can be expressed using the new masterDetail link format. If that fails,
     * we will use a SQL expression.
     *
     * @param masterName
     *        The name of the master query.
     * @param detailName
     *        The name of the detail query.
     * @param conditionString
     *        The test string used as a condition in the query.
     * @param mdData
     *        The parent element (masterDetailData) that will contain the new generated elements.
     * @param parameters
     *        The output parameter that will contain the parameter definitions that will be used later by the
     *        writeParameterContext function.
     * @param upgradeSession
     *        The upgradeSession object to create upgrade notes if necessary
     */
    private void processConditionText(String masterName, String detailName, String conditionString, Element mdData, Hashtable<IExpression, IExpression> parameters, UpgradeSessionContext upgradeSession) throws UpgradeException
    {

        try
        {
            Document doc = mdData.getOwnerDocument();
            StringReader inputReader = new StringReader(conditionString);
            ICqeParser parser = new CqeParser(inputReader, expressionLocale);
            IExpression full = null;

            try
            {
                full = parser.start();
            }
            catch (CqeParserException ex)
            {
                // A condition that does not parse only adds an upgrade note. It is skipped, and
                // the other conditions of the detail query are still processed.
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_CQE_PARSER_ERROR_2(conditionString, ex.getLocalizedMessage());
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
                return;
            }

            // normalize and getParameterMap both work on the optimized tree, not on the parsed
            // one.
            full = full.optimize();

            // Verify that the expression can be written using masterDetailLink elements.
            AndExpression normalized = normalize(full);
            if (null != normalized)
            {
                normalizedMasterDetail(mdData, normalized, masterName, detailName, upgradeSession);
                return;
            }

            getParameterMap(full, masterName, detailName, parameters);                       // Create the parameter table.

            // We need to replace all the name expressions in the parameter map by
            // data item name only. We will use this new hash table for replacements.
            Hashtable<IExpression, IExpression> dataItemReplacements = (Hashtable<IExpression, IExpression>)parameters.clone();
            dataItemNames(full, dataItemReplacements);

            Element detailFilter = doc.createElement(detailFilterTag);
            // The filter produced from a non-equality condition is written as optional.
            detailFilter.setAttribute("use", "optional");
            mdData.appendChild(detailFilter);
            Element filterExpression = doc.createElement(filterExpressionTag);
            detailFilter.appendChild(filterExpression);

            BooleanValue changed = new BooleanValue(false);
            // replace works on full in place, using both maps: master names become parameters and
            // detail names become their bare data item names.
            full.replace(dataItemReplacements, changed);           // full should now contain only parameters and names from the detail query
            full = full.optimize();
            String filter = full.toString(expressionLocale);
            CDATASection filterCdata = doc.createCDATASection(filter);
            filterExpression.appendChild(filterCdata);
        }
        catch (Exception e)
        {
            UpgradeException.throwNestedException(e);
        }
        finally
        {
            // Do nothing
        }
    }


    /**
     * Process the parameters hash table found by the processConditionText function to write the masterDetailLink and masterContext elements.
     *
     * @param mdData
     *        The parent element (masterDetailData) that will contain the new generated elements.
     * @param parameters
     *        The parameter definitions built by the processConditionText function.
     */
    private void writeParameterContext(Element mdData, Hashtable<IExpression, IExpression> parameters)
    {
        int nbParameters = parameters.size();
        if (nbParameters <= 0)
        {
            return;
        }

        Document doc = mdData.getOwnerDocument();

        // Get the names of the parameters and sort them
        Object[] namesArray = parameters.keySet().toArray();
        // Sorted for the same reason as in getParameterMap: the order of the masterDetailLink
        // elements must not depend on Hashtable iteration order.
        Arrays.sort(namesArray);

        for (int i = 0; i < nbParameters; ++i)
        {
            NameExpression name = (NameExpression)namesArray[i];
            String masterDataItemName = name.getDataItem();
            ParameterExpression parameterExpr = (ParameterExpression)parameters.get(name);
            String parameter = parameterExpr.getStringValue();

            Element masterDetailLink = doc.createElement(masterDetailLinkTag);
            mdData.appendChild(masterDetailLink);

            Element masterContext = doc.createElement(masterContextTag);
            masterDetailLink.appendChild(masterContext);
            Element dataItemContext = doc.createElement(dataItemContextTag);
            masterContext.appendChild(dataItemContext);
            dataItemContext.setAttribute("refDataItem", masterDataItemName);

            Element detailContext = doc.createElement(detailContextTag);
            masterDetailLink.appendChild(detailContext);
            // Drops the first and last character of the parameter value. Names from
            // getNextParameterName are wrapped in '?', so "?param___md___3?" is written as
            // "param___md___3".
            parameter = parameter.substring(1);
            parameter = parameter.substring(0, parameter.length() - 1);
            Element parameterContext = doc.createElement(parameterContextTag);
            detailContext.appendChild(parameterContext);
            parameterContext.setAttribute("parameter", parameter);
        }
    }


    /**
     * Process a linkParameter to create masterDetailLink and masterContext elements
     *
     * @param masterName
     *        The name of the master query.
     * @param detailName
     *        The name of the detail query.
     * @param linkParameter
     *        The linkParameter element that will be processed.
     * @param mdData
     *        The parent element (masterDetailData) that will contain the new generated elements.
     * @param upgradeSession
     *        The upgradeSession object to create upgrade notes if necessary
     */
    private void processLinkParameter(String masterName, String detailName, Element linkParameter, Element mdData, UpgradeSessionContext upgradeSession)
    {
        Document doc = mdData.getOwnerDocument();

        // The refItem value is used as is as the master data item reference.
        String masterRefDataItem = linkParameter.getAttribute("refItem");
        if (!linkParameter.hasAttribute("refItem"))
        {
            try
            {
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_ERROR_REFITEM_NULL();
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
            }
            catch (Exception ex)
            {
                return;
            }
            return;
        }

        // The parameter value is written unchanged, unlike the condition parameters, which have
        // their first and last characters removed.
        String parameter = linkParameter.getAttribute("parameter");
        if (!linkParameter.hasAttribute("parameter"))
        {
            try
            {
                MessageTemplate message = RspecUpgradeMessage.RSU_UPG_ERROR_PARAMETER_NULL();
                upgradeSession.getUpgradeNotes().addUpgradeNote(mdData, Message.SEVERITY_ERROR, message);
            }
            catch (Exception ex)
            {
                return;
            }
            return;
        }

        Element masterDetailLink = doc.createElement(masterDetailLinkTag);
        mdData.appendChild(masterDetailLink);

        Element masterContext = doc.createElement(masterContextTag);
        masterDetailLink.appendChild(masterContext);

        Element dataItemContext = doc.createElement(dataItemContextTag);
        masterContext.appendChild(dataItemContext);

        dataItemContext.setAttribute("refDataItem", masterRefDataItem);

        Element detailContext = doc.createElement(detailContextTag);
        masterDetailLink.appendChild(detailContext);
        Element parameterContext = doc.createElement(parameterContextTag);
        detailContext.appendChild(parameterContext);
        parameterContext.setAttribute("parameter", parameter);
    }


    /**
     * Get the set of query names that must ignored in the V4 specs
     *
     * @param v4Spec
     *       The V4 report specification
     */
    private Set<String> getIgnoredQueries(Document v4Spec)
    {
        Set<String> result = new HashSet<String>();

        if (null == v4Spec)
        {
            return result;
        }
        Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
        if (null == report)
        {
            return result;
        }
        Element ret = XmlUtils.getFirstChildElementByName(report, "ret");
        if (null == ret)
        {
            return result;
        }
        Element theMap = XmlUtils.getFirstChildElementByName(ret, "theMap");
        if (null == theMap)
        {
            return result;
        }

        // Matched by qualified tag name, with no namespace, unlike the report lookups above.
        NodeList queryMappings = theMap.getElementsByTagName("queryMap");
        if (null != queryMappings)
        {
            int nbMappings = queryMappings.getLength();
            for (int mappingNb = 0; mappingNb < nbMappings; ++mappingNb)
            {
                Element mapping = (Element)queryMappings.item(mappingNb);
                // Every queryMap adds its ignored value, so the set holds one entry per distinct
                // value.
                String ignored = mapping.getAttribute("ignored");
                result.add(ignored);
            }
        }

        return result;
    }


    /**
     * Returns a parameter name that is unique within this instance, the first being
     * "?param___md___1?". The counter is never reset, so numbering carries on across conditions,
     * detail queries and repeated getMasterDetailInfo calls.
     */
    private String getNextParameterName()
    {
        ++parameterId;
        String paramName = "?param___md___" + parameterId + "?";
        return paramName;
    }


    private long parameterId = 0;               // For parameter naming
    private final String reportNamespace = "http://developer.norbevia.com/schemas/report/1/";

    // Report specifications tags
    private final String masterDetailInfoTag = "masterDetailInfo";
    private final String masterDetailLinkTag = "masterDetailLink";
    private final String detailFilterTag = "detailFilter";

    private final String masterDetailDataTag = "masterDetailData";
    private final String masterContextTag = "masterContext";
    private final String detailContextTag = "detailContext";
    private final String dataItemContextTag = "dataItemContext";
    private final String parameterContextTag = "parameterContext";
    private final String filterExpressionTag = "filterExpression";

    private Locale expressionLocale;
}
