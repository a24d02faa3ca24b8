/*
 * Loads, at construction, an XML table that maps locale identifiers to strings of localized format
 * pattern characters. The file is chosen from the report specification namespace and read from the
 * configured bin directory. loadPatternsDocument picks and reads the file. loadPatternsTable fills
 * the map from each localeId element's name attribute and the name attribute of its
 * localizedpattern child. getPatternCharsForLocale answers lookups, falling back from the full
 * locale to its language and then to English. An unknown namespace, a failed read or a document
 * without a root stops construction with an UpgradeException.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format;

import com.norbevia.i18n.ToolkitResources;
import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification30;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification40;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification60;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;

import java.io.File;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  LocalizedPatternChars represents the pattern characters as stored in the bin directory
 * of the installation
 * 
 */

class LocalizedPatternChars
{
    public LocalizedPatternChars( IConfiguration theConfig, Messages theMessages, String theReportSpecNamespace ) throws UpgradeException
    {
        config = theConfig;
        messages = theMessages;
        reportSpecNamespace = theReportSpecNamespace;
        
        // Loading happens eagerly, so a bad namespace or file fails when the object is created,
        // not at lookup time.
        loadPatterns();
    }
    
    /**
     * getPatternCharsForLocale - return the pattern chars for a specific locale
     * 
     * @param localeString
     * @return the pattern chars for the locale, falling back to its language and then to English
     */
    public String getPatternCharsForLocale( String localeString ) throws UpgradeException
    {
        // The input is normalized first so that it can match the keys read from the file.
        String normalizedLocaleString = ToolkitResources.normalizeLocaleIdentifier(localeString);

        boolean languageOnly = ToolkitResources.isLocaleLanguageOnly(normalizedLocaleString);

        // A language-only identifier is first widened to the default full locale for that
        // language. If that locale has no entry, the next step narrows it back to the language.
        if (languageOnly) 
        {
          normalizedLocaleString = getDefaultLocale(normalizedLocaleString);
        }

        // Example: a full locale absent from the table is cut to its language; if the language is
        // also absent, the lookup uses "en".
        if (!patterns.containsKey(normalizedLocaleString))
        {
          normalizedLocaleString = ToolkitResources.getLocaleLanguage(normalizedLocaleString);
          if (!patterns.containsKey(normalizedLocaleString))
          {
            //If no match for language alone, switch to English
            normalizedLocaleString = "en";
          }

        }
        
        // If even "en" has no entry, Hashtable.get returns null.
        return patterns.get( normalizedLocaleString );
    }
    
    private void loadPatterns() throws UpgradeException
    {
        // load the xml document with the localized information
        Document patternsDoc = loadPatternsDocument();
        
        // parse it for data
        loadPatternsTable( patternsDoc );
    }
    
    private Document loadPatternsDocument() throws UpgradeException
    {
        String fileName = null;
        // The first namespace is matched by its literal string. The later ones are matched by the
        // constants of each specification version.
        if ( reportSpecNamespace.equals( "http://developer.norbevia.com/schemas/report/1/" ) )
        {
            fileName = "I18NLocalizedFormatPatternChars_8_0.xml";
        }
        else if ( reportSpecNamespace.equals( ReportSpecification20.targetNamespace ) )
        {
            fileName = "I18NLocalizedFormatPatternChars_8_1.xml";
        }
        else if ( reportSpecNamespace.equals( ReportSpecification30.targetNamespace ) )
        {
            fileName = "I18NLocalizedFormatPatternChars_8_2.xml";
        }
        else if ( reportSpecNamespace.equals( ReportSpecification40.targetNamespace ) ||
                  reportSpecNamespace.equals( ReportSpecification50.targetNamespace ) ||
                  reportSpecNamespace.equals( ReportSpecification60.targetNamespace ) || 
                  reportSpecNamespace.equals( ReportSpecification70.targetNamespace ) )
        {
            // Four specification versions share one pattern-character file, so upgrading between
            // any two of them gives identical character sets.
            fileName = "I18NLocalizedFormatPatternChars_8_3.xml";
        }
        else
        {
            // Any namespace not listed above has no pattern file and is reported as an internal
            // error.
            String msg = messages.getString( RspecUpgradeMessage.RSU_UPG_INVALID_REPORT_SPEC() );
            throw new UpgradeInternalErrorException( msg );
        }

        File binDirFile = config.getBinDir();
        
        File patternFile = new File( binDirFile, fileName );

        // The absolute path is saved so that the invalid-file message in loadPatternsTable can
        // name the file.
        patternsFilePath = patternFile.getAbsolutePath();
        
        try
        {
            Document patternDoc = XmlUtils.readDocument( patternFile );
            
            return patternDoc;
        }
        catch ( IOException e )
        {
            // The explicit throw after throwNestedException makes sure the catch block ends in an
            // exception, whatever that helper does, so no path leaves without a document.
            UpgradeException.throwNestedException( e );
            throw new UpgradeException( e );
        }
    }
    
    private void loadPatternsTable( Document patternsDoc ) throws UpgradeException
    {
        // A document with no root element is reported as an invalid patterns file, with the saved
        // path in the message.
        Element rootElem = XmlUtils.getRoot( patternsDoc );
        if ( rootElem == null )
        {
            String msg = messages.getString( RspecUpgradeMessage.RSU_UPG_LOCALIZED_FORMAT_PATTERNS_FILE_INVALID( patternsFilePath ) );
            throw new UpgradeException( msg );
        }
        
        patterns = new Hashtable<String, String>();
        
        Element localeId = XmlUtils.getFirstChildElementByName(rootElem, "localeId" );
        // Starting from the first localeId, this visits every following sibling element whatever
        // its name. Each one is expected to contain a localizedpattern child.
        for ( ; localeId != null; localeId = XmlUtils.getNextSiblingElement( localeId ) )
        {
            String localeName = localeId.getAttribute( "name" );
            
            Element localizedPatternElem = XmlUtils.getFirstChildElementByName( localeId, "localizedpattern");
            
            String patternString = localizedPatternElem.getAttribute( "name" );
            
            // A repeated locale name overwrites the earlier entry, so the last one in the file
            // wins.
            patterns.put( localeName, patternString );
        }
    }

    /**
     * @param languageCode
     * @return the default locale for the given language
     */
    private String getDefaultLocale(String languageCode) 
    {
      // Delegates the choice of a full locale for a bare language code to the toolkit resources.
      return ToolkitResources.getDefaultLocaleForCurrentLocale(languageCode);
    }
    
    /**
     * Kept to find the bin directory when the file is loaded.
     */
    private IConfiguration      config = null;
    /**
     * Used to build the error messages thrown while loading.
     */
    private Messages            messages = null;
    /**
     * Decides which pattern file loadPatternsDocument reads.
     */
    private String              reportSpecNamespace = null;
    
    // the location of the patterns file
    private String              patternsFilePath = null;
    
    // the patterns - a mapping of the locale (or lang) id to the series of pattern chars for that locale.  Each character
    // in the string is used 1 for 1 when upgrading a given format.
    private Hashtable<String, String>   patterns = null;
}
