package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.LogMap;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;
import com.qfw.V4toV5.V4toV5QuerySet;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * RSpec upgrade from V1.0 to V2.0
 * 
 * call XSLT which were written to do RSpec upgrade from V1 to V2.
 * 
 */
public class Upgrade10to20 implements UpgradePipelineElement {

    /**
     * Set at the start of every upgrade call and read by the helper methods afterwards, so one
     * instance must serve only one upgrade at a time; a second concurrent call would overwrite the
     * locale the first is still using.
     */
    private Locale expressionLocale;

    /**
     * This is the global interface of V1 to V2 upgrade. All steps
     * applied for V1-V2 upgrade will be in this method.
     */
    @Override
    public Document upgrade(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {

        // Only XmlException is converted here. An UpgradeException from any step propagates
        // unchanged.
        try {
            // write out the original v4 document
            XmlUtils.writeIntermediateDocument(v4Spec, "original_v4", upgradeSession.getConfiguration());

            Document v5MasterDetail = null;
            Document v5Spec = null;

            // Must come first, because most of the following steps are built with
            // expressionLocale.
            expressionLocale = getExpressionLocale(v4Spec, upgradeSession);

            BalticValidation validator = new BalticValidation(expressionLocale);
            // Validation runs on the original v4 input, before the preprocessing XSL changes it.
            v4Spec = validator.upgrade(v4Spec, upgradeSession);

            v4Spec = v4Preprocess(v4Spec, upgradeSession);

            // write out the preprocessed v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "preprocessed_v4", upgradeSession.getConfiguration());

            // Clean up burst elements
            BalticBurstElementCleanup balticBursting = new BalticBurstElementCleanup();
            v4Spec = balticBursting.upgrade(v4Spec, upgradeSession);

            // write out the cleaned up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "balticBursting", upgradeSession.getConfiguration());

            // Detect duplicate names and fix up the references to the duplicates.
            DuplicateNameDetector duplicateNameDetector = new DuplicateNameDetector();
            v4Spec = duplicateNameDetector.fixup(v4Spec, upgradeSession);

            // write out the duplicate name v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4AfterDuplicateNameCleanup", upgradeSession.getConfiguration());

            BalticTextItemRefVariableCleaner cleaner = new BalticTextItemRefVariableCleaner();
            v4Spec = cleaner.upgrade(v4Spec, upgradeSession);

            // write out the cleaned up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4TextItemRefVariableCleaner", upgradeSession.getConfiguration());

        // This cleaner also takes the session's translated messages in addition to the expression
        // locale.
        BalticConditionalStyleCleaner conditionalStyleCleaner = new BalticConditionalStyleCleaner(
                upgradeSession.getTranslatedMessages(), this.expressionLocale);
            v4Spec = conditionalStyleCleaner.upgrade(v4Spec, upgradeSession);

            // write out the cleaned up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4ConditionalStyle", upgradeSession.getConfiguration());

            ReportExpressionCleaner expressionCleaner = new ReportExpressionCleaner();
            v4Spec = expressionCleaner.cleanReportExpressions(v4Spec, expressionLocale, upgradeSession);

            // write out the cleaned up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4AfterReportExpressionsCleanup", upgradeSession.getConfiguration());

            QueryExpressionParseCheck expressionCheck = new QueryExpressionParseCheck(expressionLocale);
            v4Spec = expressionCheck.upgrade(v4Spec, upgradeSession);

            // write out the fixed up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4AfterQueryExpressionsCheck", upgradeSession.getConfiguration());

            ParamExpressionFixup fixer = new ParamExpressionFixup(expressionLocale);
            v4Spec = fixer.upgrade(v4Spec, upgradeSession);

            // write out the fixed up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "ParamExpressionFixup", upgradeSession.getConfiguration());

            // Fix up the layout component references of the V4 specification.
            
            v4Spec = layoutComponentRefFixups(v4Spec, upgradeSession);

            // write out the fixed up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4_layoutComponentRefFixup", upgradeSession.getConfiguration());

            // Regenerate V5 queries from V4 queries.
            v4Spec = generateV5Queries(v4Spec, upgradeSession);

            // Build a map of the official aliases - needed for alias mapping and dangling reference detection.
            AliasMap aliasMap = new AliasMap(v4Spec);

            // Function upgrade is called 
            v4Spec = replaceFunctions(v4Spec, upgradeSession);

            // write out the fixed up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4_function_replacement", upgradeSession.getConfiguration());

            // Update dataItem refs in every expression with the official alias name.
            v4Spec = aliasMap(v4Spec, aliasMap, upgradeSession);

            // write out the fixed up v4 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v4Spec, "v4_alias_mapping", upgradeSession.getConfiguration());

            // Generate master/detail information to be added to the V4 spec
            MasterDetailInfo mdDataGenerator = new MasterDetailInfo(expressionLocale);
            v5MasterDetail = mdDataGenerator.getMasterDetailInfo(v4Spec, upgradeSession);

            // Append the master detail info to the V4 report xml
            Node mdInfo = v5MasterDetail.getFirstChild();
            // The master-detail node belongs to a separate document, so it is deep-imported before
            // being appended to the report root.
            Node v4MasterDetailInfo = v4Spec.importNode(mdInfo, true);
            Element v4Report = getRootElement(v4Spec);
            v4Report.appendChild(v4MasterDetailInfo);

            // Appended before attribute cleanup and the Baltic to Bering XSL, so both of them work
            // on a document that includes the master-detail info.
            XmlUtils.writeIntermediateDocument(v4Spec, "v4_master_detail", upgradeSession.getConfiguration());

            // clean up the v4 XML attributes before passing the document to XSLT
            BalticCleanupXmlAttributes v4CleanupXMLAttributes = new BalticCleanupXmlAttributes();
            v4Spec = v4CleanupXMLAttributes.upgrade(v4Spec, upgradeSession);

            // Apply the baltic to bering xsl. This xsl does the heavy lifting to generate the bering report
            // specification
            v5Spec = generateV5(v4Spec, upgradeSession);

            // write out the v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "generated_v5", upgradeSession.getConfiguration());

            // Remove duplicate bering data items.
            DuplicateDataItemRemover dupRemover = new DuplicateDataItemRemoverBaltic();
            v5Spec = dupRemover.upgrade(v5Spec, upgradeSession);

            LayoutElementMandatory layoutElementMandatory = new LayoutElementMandatory();
            // The returned document is discarded, so this step takes effect only through changes
            // it makes to v5Spec itself.
            layoutElementMandatory.upgrade(v5Spec, upgradeSession);

            // Each of these three steps writes its own intermediate document.
            v5Spec = setSortOrder(v5Spec, upgradeSession);
            v5Spec = containerDataFormat(v5Spec, upgradeSession);
            v5Spec = customChartLabelRemoval(v5Spec, upgradeSession);

            // write out the v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_customChartLabelRemoval", upgradeSession.getConfiguration());

            // Handle dangling references in conditional style cases
            UpgradePipelineElement upgrader = new DanglingReferenceConditionalStyleCases(expressionLocale);
            v5Spec = upgrader.upgrade(v5Spec, upgradeSession);

            // write out the v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterDanglingReferenceConditionalStyleCases", upgradeSession.getConfiguration());

            // The alias map was built from v4Spec after V5 queries were appended and before
            // function replacement. It is reused here against the generated V5 document.
            v5Spec = danglingReferenceDetector(aliasMap, v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_dangling_reference_detection", upgradeSession.getConfiguration());

            v5Spec = demultiplexVariables(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_variable_demultiplexing", upgradeSession.getConfiguration());

            v5Spec = removeInvalidLayoutComponentRefs(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterInvalidLayoutComponentRefRemoval", upgradeSession.getConfiguration());

            // Inline the layout component references

            v5Spec = inlineLayoutComponentReferences(v5Spec, upgradeSession);

            // Handle asOfTime token fixups
            v5Spec = asOfTimeFixup(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_asOfTime_adjusted", upgradeSession.getConfiguration());

            // Receives v4Spec as it stands now, with the V5 queries, master-detail info and
            // logIdentifier appended.
            v5Spec = crosstabFixup(v5Spec, v4Spec, upgradeSession);

            UpgradePipelineElement nestedSectionedQuery = new NestedSectionedQuery();
            v5Spec = nestedSectionedQuery.upgrade(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_NestedSectionedQuery", upgradeSession.getConfiguration());

            UpgradePipelineElement rangeSelectionsUpgrader = new TextBoxRangeDefaultSelections();
            // Its intermediate file is named with getClass().toString(), which is "class "
            // followed by the fully qualified name. The later UndefinedNameInExpression step uses
            // getName(), without the prefix.
            v5Spec = rangeSelectionsUpgrader.upgrade(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, rangeSelectionsUpgrader.getClass().toString(), upgradeSession.getConfiguration());

            // Adjust the property lists of the v5 document
            v5Spec = propertyListAdjuster(v5Spec, v4Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_property_list_adjusted", upgradeSession.getConfiguration());

            // Apply the page break text option.
            PageBreakTextOption pageBreakTextOption = new PageBreakTextOption();
            // Runs after the property lists are adjusted and before the variable reference checks.
            v5Spec = pageBreakTextOption.applyOption(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterPageBreakTextOption", upgradeSession.getConfiguration());

            v5Spec = invalidVariableReferenceDetector(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_invalidVariableReferences", upgradeSession.getConfiguration());

            UpgradePipelineElement upgraderPipelineElement = new UndefinedNameInExpression(expressionLocale);
            v5Spec = upgraderPipelineElement.upgrade(v5Spec, upgradeSession);

            XmlUtils.writeIntermediateDocument(v5Spec, upgraderPipelineElement.getClass().getName(), upgradeSession.getConfiguration());

            // Runs after invalid variable references have been detected, so those results are in
            // place before variables are removed.
            UnusedBrokenVariableRemover varRemover = new UnusedBrokenVariableRemover();
            v5Spec = varRemover.upgrade(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5AfterUnusedVariableRemoval", upgradeSession.getConfiguration());

            UpgradePipelineElement refVariableValueFixer = new DuplicateRefVariableValueFixer();
            v5Spec = refVariableValueFixer.upgrade(v5Spec, upgradeSession);

            // write out the fixed up v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5DuplicateRefVariableValue", upgradeSession.getConfiguration());

            // Undoes the inlining done after removeInvalidLayoutComponentRefs. Every step between
            // the two works on the inlined copies, so new steps that need inlined content must
            // stay inside that range.
            v5Spec = removeInlineLayoutComponentReferences(v5Spec, upgradeSession);

            // The post-processing XSL is the last transform, and its output is the returned
            // document.
            v5Spec = v5Postprocess(v5Spec, upgradeSession);

            // write out the v5 document for debugging purposes
            XmlUtils.writeIntermediateDocument(v5Spec, "v5_postprocessing", upgradeSession.getConfiguration());

            return v5Spec;
        } catch (XmlException e) {
            // throwNestedException is expected to throw. The next line is reached only if it
            // returns.
            UpgradeException.throwNestedException(e);
            throw new UpgradeInternalErrorException();
        }
    }

    /**
     * Replace the functions used in the V4 specification.
     * 
     * @throws UpgradeException
     */
    private Document replaceFunctions(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {

        FunctionReplacement functionReplacer = new FunctionReplacement(this.expressionLocale);
        Document result = functionReplacer.upgradeFunctions(v4Spec, upgradeSession);

        return result;
    }

    /**
     * Replace multiplexed data items with their constituent members.
     * 
     * @param v4Spec
     * @param upgradeSession
     * @return
     * @throws UpgradeException
     */
    private Document demultiplexVariables(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {

        VariableDemultiplexer demultiplexer = new VariableDemultiplexer(this.expressionLocale);
        Document result = demultiplexer.demultiplexVariables(v4Spec, upgradeSession);
        return result;

    }

    /**
     * Align dataItems with the appropriate query/queryItem using the given alias map.
     * 
     * @param v4Spec
     * @param aliasMap
     * @param upgradeSession
     * @return
     * @throws UpgradeException
     */
    private Document aliasMap(Document v4Spec, AliasMap aliasMap, UpgradeSessionContext upgradeSession) throws UpgradeException {

        AliasMapping mapper = new AliasMapping(this.expressionLocale, upgradeSession.getConfiguration());
        Document result = mapper.mapDataItems(v4Spec, aliasMap, upgradeSession);
        return result;
    }

    /**
     * Pass the V4 queries through the V5 API and append the V5 queries to the V4 specification
     * 
     * @param v4Spec
     * @param upgradeSession
     * @return
     * @throws UpgradeException
     */
    @SuppressWarnings("unchecked")
    protected Document generateV5Queries(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        BalticSharedQueryAnnotater annotater = new BalticSharedQueryAnnotater();
        v4Spec = annotater.upgrade(v4Spec, upgradeSession);
        
        // Uses the locale of the translated messages, not expressionLocale. When that locale is
        // null the converter gets "en".
        String language = "en";
        Locale locale = upgradeSession.getTranslatedMessages().getLocale();
        if (locale != null) {
            language = locale.getLanguage();
        }
        // Must run after the annotater and before the conversion. It also strips the
        // shareResultSet attribute, so the names are gathered only here and passed to the
        // converter separately.
        Set<String> sharedQueries = extractSharedQueries(v4Spec);
        V4toV5QuerySet qsUpgrader = new V4toV5QuerySet();
        Document v5Queries = qsUpgrader.doConversionV4toV5(v4Spec, sharedQueries, language);

        XmlUtils.writeIntermediateDocument(v5Queries, "v5QueriesWithSharedResultSet", upgradeSession.getConfiguration());
        
        Element ret = XmlUtils.getFirstChildElementByName(v5Queries, "ret");
        // With no ret element, a note is recorded and v4Spec is returned without V5 queries. The
        // pipeline then continues without them.
        if(ret == null) {
            MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_QUERYSET_UPGRADE_FAILED("");
            upgradeSession.getUpgradeNotes().addUpgradeNote(v4Spec, Message.SEVERITY_ERROR, msg);
            return v4Spec;
        }
        
        // Query framework exceptions become upgrade notes, but the returned queries are still
        // imported afterwards.
        logQueryFrameworkErrors(v4Spec, upgradeSession, ret);
        
        importV5Queries(v4Spec, ret);

        XmlUtils.writeIntermediateDocument(v4Spec, "v4_with_v5_queries", upgradeSession.getConfiguration());
        
        return v4Spec;
    }

    /**
     * Extracts the names of the shared queries from the given v4 document and
     * removes the shared result set attribute from those queries.
     * 
     * @param v4Spec
     * @return
     */
    @SuppressWarnings("unchecked")
    private Set<String> extractSharedQueries(Document v4Spec) {
        // A null document or a missing report or querySet element yields an empty set. Nothing is
        // removed in that case.
        Set<String> sharedQueries = new HashSet<String>();

        if(v4Spec == null) {
            return sharedQueries;
        }
        
        Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
        if(report == null) {
            return sharedQueries;
        }
        
        Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
        if(querySet == null) {
            return sharedQueries;
        }
        
        NodeList queryNodes = XmlUtils.getElementsWithAttribute(querySet, ReportSpecification50._shareResultSet);
        
        int nbQueries = queryNodes.getLength();
        for(int i = 0; i < nbQueries; i++) {
            Element queryElement = (Element) queryNodes.item(i);
            String queryName = queryElement.getAttribute("name");
            // Queries with the same name collapse into one set entry.
            sharedQueries.add(queryName);
            queryElement.removeAttribute(ReportSpecification50._shareResultSet);
        }
        
        return sharedQueries;
    }

    /**
     * Import ret element into v4Spec document.
     * 
     * @param v4Spec
     * @param retElement
     * @throws DOMException
     */
    private void importV5Queries(Document v4Spec, Element retElement) throws DOMException {
        // importNode makes a deep copy owned by v4Spec. ret belongs to the converter's document,
        // and appending it directly would raise a DOMException.
        Node clonedQueries = v4Spec.importNode(retElement, true);
        Element report = getRootElement(v4Spec);
        report.appendChild(clonedQueries);
    }

    /**
     * Log messages retrieved from query framework exceptions.
     * @param v4Spec
     * @param upgradeSession
     * @param retElement
     * @throws UpgradeException
     */
    @SuppressWarnings("unchecked")
    private void logQueryFrameworkErrors(Document v4Spec, UpgradeSessionContext upgradeSession, Element retElement)
            throws UpgradeException {
        Element exceptionsElement = XmlUtils.getFirstChildElementByName(retElement, "Exceptions");
        if(exceptionsElement != null) {
            // getElementsByTagName matches Exception elements at any depth below Exceptions, not
            // only direct children. Each one adds one note holding its text.
            NodeList exceptionNodeList = exceptionsElement.getElementsByTagName("Exception");
            int nbExceptions = exceptionNodeList.getLength();
            for(int i = 0; i < nbExceptions; i++) {
                Element exception = (Element) exceptionNodeList.item(i);
                String exceptionText = XmlUtils.getText(exception);
                upgradeSession.getUpgradeNotes().addUpgradeNote(v4Spec, Message.SEVERITY_ERROR, exceptionText);
            }
        }
    }
    
    private Document layoutComponentRefFixups(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        LayoutComponentRefFixups fixupHeuristics = new LayoutComponentRefFixups();
        v4Spec = fixupHeuristics.layoutComponentRefFixups(v4Spec, upgradeSession);
        return v4Spec;
    }

    private Document removeInvalidLayoutComponentRefs(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        InvalidLayoutComponentReferenceRemover refRemover = new InvalidLayoutComponentReferenceRemover();
        v5Spec = refRemover.fix(v5Spec, upgradeSession);
        return v5Spec;
    }

    private Document inlineLayoutComponentReferences(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        InlineLayoutComponentReferences inliner = new InlineLayoutComponentReferences();
        v5Spec = inliner.upgrade(v5Spec, upgradeSession);
        return v5Spec;
    }

    private Document removeInlineLayoutComponentReferences(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        RemoveInlineLayoutComponentReferences inliner = new RemoveInlineLayoutComponentReferences();
        v5Spec = inliner.upgrade(v5Spec, upgradeSession);
        return v5Spec;
    }
    
    private Document propertyListAdjuster(Document v5, Document v4, UpgradeSessionContext upgradeSession)
        throws UpgradeException, XmlException {

        PropertyListAdjuster adjuster = new PropertyListAdjuster(this.expressionLocale, v4);
        // The adjuster is given the v4 document for lookups. Any return value is ignored and v5 is
        // returned as passed, so the adjustments must be made in place.
        adjuster.adjustPropertyLists(v5, upgradeSession);
        return v5;
    }

    /**
     * preprocess the original v4 report specification document to make 
     * Baltic input work consistently as expected. These are special 
     * fixups/validations needed just for Baltic input.
     * 
     * @param v4In
     * @param upgradeSession
     * @return the v4 document
     * @throws UpgradeException
     */
    private Document v4Preprocess(Document v4In, UpgradeSessionContext upgradeSession) throws UpgradeException {
       

        try {
            Document v4Out = XslTransformerImpl.singleXsltTransformation(v4In, "RSUpgradeBaltic.xsl",
                    upgradeSession.getConfiguration());
            return v4Out;
        } catch (Exception ex) {
            // Any failure of the preprocessing transform leaves this method as an
            // UpgradeException.
            UpgradeException.throwNestedException(ex);
            throw new UpgradeException(ex);
        }              
    }

    /**
     * This method adds the logId used for logging exceptions in the xsl
     * to the v4 document in
     * <report>
     *   <logIdentifier logId="123"/>
     * </report>     
     * This identifier is read from the incoming v4 document by the xsl to 
     * recover references to the appropriate java log object for logging the
     * xsl exceptions in the java thread in which the xsl transform is being
     * executed.
     * 
     * @param logId the id of the registered log
     * @param v4Spec the original v4 document
     * @throws UpgradeException
     */
    void addLogIdentifier(int logId, Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // The logIdentifier element is appended to the caller's v4Spec and nothing here removes
        // it, so later steps that read v4Spec (crosstabFixup, propertyListAdjuster) see it too.
        Element v4ReportElement = XmlUtils.getFirstChildElementByName(v4Spec, "report");
        Element logIdentifierElement = v4Spec.createElement ("logIdentifier");
        logIdentifierElement.setAttribute("logId",Integer.toString(logId));
        v4ReportElement.appendChild(logIdentifierElement);

        XmlUtils.writeIntermediateDocument(v4Spec, "v4_log_registered", upgradeSession.getConfiguration());
        
    }      
    
    /**
     * This method transforms Baltic V4 specification document to V5 Bering specification document
     * using the Baltic to Bering XSL transform.
     * 
     * @param v4Spec the original v4 document
     * @return the V5 specification
     * @throws UpgradeException
     */
    Document generateV5(Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        // The log is registered before the try so the finally block always deregisters it, whether
        // the transform succeeds or throws. The id is written into the document so the XSL can
        // find this log.
        int logId = LogMap.registerLog(upgradeSession.getLog());

        try
        {
            addLogIdentifier(logId, v4Spec, upgradeSession);    
            BalticToBeringXsl xslUpgrader = new BalticToBeringXsl();
            Document v5Spec = xslUpgrader.upgrade(v4Spec, upgradeSession);
        return v5Spec;
        }
        catch(UpgradeException e)
        {
            // rethrow upgrade exception
            throw e;
        } catch (Exception ex) {
            // An UpgradeException is rethrown unchanged by the catch above. Only other exceptions
            // reach this point and get wrapped.
            UpgradeException.throwNestedException(ex);
            throw new UpgradeException(ex);
        } 
        finally
        {
            LogMap.deregisterLog(logId);
        }
        
    }

    private Document asOfTimeFixup(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        AsOfTimeAdjuster adjuster = new AsOfTimeAdjuster(this.expressionLocale);
        Document v5 = adjuster.upgrade(v5Spec, upgradeSession);
        return v5;
    }

    private Document crosstabFixup(Document v5Spec, Document v4Spec, UpgradeSessionContext upgradeSession) throws UpgradeException, XmlException {
        CrosstabSharedQueryFixup sharedQueryFixup = new CrosstabSharedQueryFixup();
        v5Spec = sharedQueryFixup.fixup(v5Spec);
        XmlUtils.writeIntermediateDocument(v5Spec, "v5_CrosstabSharedQueryFixup", upgradeSession.getConfiguration());
        
        CrosstabInvalidDrillParameterFixup drillParameterFixup = new CrosstabInvalidDrillParameterFixup();
        v5Spec = drillParameterFixup.fixup(v5Spec, v4Spec, upgradeSession);
        XmlUtils.writeIntermediateDocument(v5Spec, "v5_CrosstabInvalidDrillParameterFixup", upgradeSession.getConfiguration());
        
        return v5Spec;
    }

    private Document danglingReferenceDetector(AliasMap aliasMap, Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        DanglingReferenceDetector fixer = new DanglingReferenceDetector(this.expressionLocale);
        Document v5 = fixer.fixup(aliasMap, v5Spec, upgradeSession);
        return v5;
    }
   
    private Document invalidVariableReferenceDetector(Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        InvalidVariableReferenceDetector fixer = new InvalidVariableReferenceDetector();
        Document v5 = fixer.detectAndFix(v5Spec, upgradeSession);
        return v5;
    }


    private Document setSortOrder(Document bering, UpgradeSessionContext upgradeSession) throws UpgradeException {
        UpgradePipelineElement upgrader = new SetSortOrder();
        bering = upgrader.upgrade(bering, upgradeSession);

        XmlUtils.writeIntermediateDocument(bering, "v5_setSortOrder", upgradeSession.getConfiguration());
        return bering;
    }

    private Document containerDataFormat(Document spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        UpgradePipelineElement upgrader = new DataFormatUpgrader(upgradeSession.getConfiguration());
        spec = upgrader.upgrade(spec, upgradeSession);

        XmlUtils.writeIntermediateDocument(spec, "v5_containerDataFormat", upgradeSession.getConfiguration());
        return spec;
    }           

    private Document customChartLabelRemoval(Document spec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        try
        {
            spec = XslTransformerImpl.singleXsltTransformation(spec, "RSUpgradeChartLabel.xsl", upgradeSession.getConfiguration());
        }
        catch(Exception ex){
            // If throwNestedException returns instead of throwing, the exception is dropped and
            // the spec is returned untransformed.
            UpgradeException.throwNestedException(ex);
        }
        return spec;
    }

    private Document v5Postprocess( Document v5Spec, UpgradeSessionContext upgradeSession) throws UpgradeException
    {
    	try
    	{
    		v5Spec = XslTransformerImpl.singleXsltTransformation(v5Spec, "RSUpgradePostProcessing.xsl", upgradeSession.getConfiguration());
    	}
    	catch(Exception ex){
            // If throwNestedException returns instead of throwing, the exception is dropped and
            // the spec is returned untransformed.
            UpgradeException.throwNestedException(ex);
    	}
    	return v5Spec;
    }       

    private Element getRootElement(Document doc)
    {
    	return XmlUtils.getRoot(doc);
    }

    /**
     * Determine the locale to use in processing expressions.
     * 
     * xml:lang -> locale
     * null -> English
     * invalid -> English
     * 
     * @param v4
     * @param upgradeSession
     * @return
     * @throws UpgradeException
     */
    private Locale getExpressionLocale(Document v4, UpgradeSessionContext upgradeSession) throws UpgradeException {
        
        Element report = XmlUtils.getRoot(v4);
        String langAttribute = report.getAttribute("xml:lang");
        
        Locale locale;
        // if locale is missing then default locale is English and add upgrade note     
        if (langAttribute == null || langAttribute.length() == 0) {        
            MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_ATTRIBUTE_NOT_FOUND("xml:lang");
            upgradeSession.getUpgradeNotes().addUpgradeNote(report, Message.SEVERITY_WARNING, msg);
            // English is used whenever the attribute is absent, and also when building the locale
            // fails.
            locale = Locale.ENGLISH;
        } else {
            String language = null;
            String country = "";
            
            // A value of up to three characters is taken as the language alone, for example "de"
            // gives language de and no country. A longer value gives its first two characters as
            // the language and everything from index 3 as the country, so "de-CH" gives de and CH.
            if (langAttribute.length() <= 3) {
                language = langAttribute;
            } else {
                language = langAttribute.substring(0, 2);
                country = langAttribute.substring(3);
            }
            try {
                locale = new Locale.Builder().setLanguage(language).setRegion(country).build();
            } catch (Exception ex) {
                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_LOCALE_INVALID("xml:lang");
                upgradeSession.getUpgradeNotes().addUpgradeNote(report, Message.SEVERITY_WARNING, msg);
                locale = Locale.ENGLISH;
            }
        }
        
        return locale;
    }
}
