package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;

import java.util.HashSet;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;

/**
 * Upgrader that translates the localized pattern characters of format patterns from the
 * source specification version to the target specification version.
 */
class FormatPatternUpgrader
{
    /**
     * Only the element-name set is built here. The pattern tables are loaded on each
     * upgradeFormatPatterns call, since the source namespace arrives with that call.
     */
    public FormatPatternUpgrader( String theTargetNamespace, IConfiguration theConfig, Messages theMessages )
    {
        targetNamespace = theTargetNamespace;
        config = theConfig;
        messages = theMessages;
        
        initializeFormatElementNames();
    }
    
    /**
     * upgradeFormatPatterns() - examine all format elements below the start element and replace the localized
     * pattern characters of the source version with those of the target version for the report locale
     * 
     * @param startElement
     * @param reportLocale
     * @param reportSpecificationNamespace
     */
    public void upgradeFormatPatterns( Element startElement, String reportLocale, String reportSpecificationNamespace ) throws UpgradeException
    {
        // load the localized format character files
        initializeLocalizedFormatPatternChars( reportSpecificationNamespace, reportLocale );
        
        // no difference we are done
        if ( targetReportCurrentLocalePatternChars.startsWith( sourceReportCurrentLocalePatternChars ) )
            return;

        // Reached only when the target string does not begin with the source string, so at least
        // one letter changes.
        FormatExaminer examiner = new FormatExaminer();
        
        try {
            DomWalker.topDownWalkElements( startElement, examiner );
        }
        catch ( XmlException e ) {
            UpgradeException.throwNestedException( e );
        }
    }
    
    /**
     * initializeFormatElementNames() - set up the table of format element names - the elements that we are 
     * going to be looking at and munging to upgrade the format
     * 
     */
    private void initializeFormatElementNames()
    {
        // Matched against XmlUtils.getName of each walked element; a format element not listed
        // keeps its pattern unchanged.
        formatElementNames = new HashSet<String>();
        formatElementNames.add( ReportSpecification40._currencyFormat );
        formatElementNames.add( ReportSpecification40._dateFormat );
        formatElementNames.add( ReportSpecification40._dateTimeFormat );
        formatElementNames.add( ReportSpecification40._format );
        formatElementNames.add( ReportSpecification40._intervalFormat );
        formatElementNames.add( ReportSpecification40._numberFormat );
        formatElementNames.add( ReportSpecification40._percentFormat );
        formatElementNames.add( ReportSpecification40._stringFormat );
        formatElementNames.add( ReportSpecification40._timeFormat );
    }
    
    /**
     * initializeLocalizedFormatPatternChars() - read a config file that contains the format pattern letters for each locale
     * 
     */
    private void initializeLocalizedFormatPatternChars( String sourceReportNamespace, String reportLocale ) throws UpgradeException
    {
        // Both tables are read from disk on every call; an unknown namespace or an unreadable file
        // fails here.
        LocalizedPatternChars sourceAllLocalesPatternChars = new LocalizedPatternChars( config, messages, sourceReportNamespace );
        LocalizedPatternChars targetAllLocalesPatternChars = new LocalizedPatternChars( config, messages, targetNamespace );
        
        sourceReportCurrentLocalePatternChars = sourceAllLocalesPatternChars.getPatternCharsForLocale( reportLocale );
        targetReportCurrentLocalePatternChars = targetAllLocalesPatternChars.getPatternCharsForLocale( reportLocale );
    }
    
    /**
     * FormatExaminer - a callback used for each element examined using the DomWalker topDownWalkElements.  This callback
     * rewrites the pattern attribute of every format element it encounters
     *
     */
    class FormatExaminer implements DomWalker.Examiner
    {
        /**
         * examine() - if the element is a format element with a pattern, replace the source pattern characters
         * with the target pattern characters.
         */
        @Override
        public DomWalker.SearchOrder examine( Element element ) throws XmlException
        {
            String elemName = XmlUtils.getName( element );
            
            if ( formatElementNames.contains( elemName ) )
            {
                // Checked first because getAttribute returns an empty string for a missing
                // attribute, and an absent pattern must not be written back as an empty one.
                boolean hasPattern = element.hasAttribute( ReportSpecification40._pattern );

                if ( hasPattern )
                {
                    String pattern = element.getAttribute( ReportSpecification40._pattern );
                    // Positional mapping: the letter at index i of the source string becomes the
                    // letter at index i of the target. With source "yMd" and target "jMt",
                    // "yyyy-MM-dd" becomes "jjjj-MM-tt"; characters outside the source string,
                    // such as '-', are kept.
                    String newPattern = StringUtils.replaceChars( pattern, sourceReportCurrentLocalePatternChars, targetReportCurrentLocalePatternChars );
                    
                    element.setAttribute( ReportSpecification40._pattern, newPattern );
                }
            }
            
            // Always proceeds, so format elements nested below other elements are reached.
            return DomWalker.SearchOrder.proceed;
        }
    }
    
    private IConfiguration      config = null;
    private Messages            messages = null;
    HashSet<String>             formatElementNames = null;
    
    /**
     * Set by initializeLocalizedFormatPatternChars before the walk; FormatExaminer reads them.
     */
    String                      sourceReportCurrentLocalePatternChars = null;
    String                      targetReportCurrentLocalePatternChars = null;
    
    private final String        targetNamespace;
}
