package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.util.Hashtable;

/**
 * LocalizedPatternCharsManager manages the loading of the pattern chars files on disk.  The loaded
 * files are cached by a static manager for a given namespace.
 * 
 */
class LocalizedPatternCharsManager
{
    /**
     * getPatternChars - return a loaded pattern chars file for the given namespace.  The namespace
     * determines the file to load.  If not cached yet, load the file and then return it.
     * 
     * @param config
     * @param messages
     * @param reportSpecNamespace
     * @return the pattern chars for the namespace
     * @throws UpgradeException
     */
    public static synchronized LocalizedPatternChars getPatternChars( Configuration config, Messages messages, String reportSpecNamespace ) throws UpgradeException
    {
        // Synchronized so two threads cannot both miss and load the same namespace. A load that
        // throws caches nothing and is retried on the next call. Entries are never evicted, and
        // the config and messages of the first call are kept for that namespace.
        LocalizedPatternChars patternChars = null;
        
        if (  patternsForNamespace.containsKey( reportSpecNamespace ) )
        {
            patternChars = patternsForNamespace.get( reportSpecNamespace );
        }
        else
        {
            patternChars = new LocalizedPatternChars( config, messages, reportSpecNamespace );
            patternsForNamespace.put( reportSpecNamespace, patternChars );
        }
        
        return patternChars;
    }
    
    /**
     * patternsForNamespace - cache for all the loaded pattern char files.  The cache key is the specification namespace
     */
    private static Hashtable<String, LocalizedPatternChars> patternsForNamespace = new Hashtable<String, LocalizedPatternChars>();
}
