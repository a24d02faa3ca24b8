/*
 * Turns message templates into text using the "rspecupgrademsgs" resource bundle. The bundle is
 * loaded lazily on first use and then cached. If no bundle is found for the locale, the base-name
 * bundle is tried instead. If applying a template throws, the text falls back to the bracketed
 * form built by UntranslatedMessages. The string constructor parses "language" or
 * "language-country" values, reads the "serverLocale" configuration entry when given null, and
 * otherwise falls back to the JVM default locale.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import com.norbevia.cclcfgapi.CCLConfigurationFactory;
import com.norbevia.cclcfgapi.ICCLConfiguration;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessagesImpl implements Messages {
    private static final String	BUNDLE_NAME = "rspecupgrademsgs";

    public MessagesImpl(Locale locale)
    {
        msgLocale = locale;
    }
    public MessagesImpl(String localeString)
    throws Exception
    {
        this(newLocale(localeString));
    }
    public MessagesImpl()
    {
        this((Locale)null);
    }
    public Locale getLocale() {
      return msgLocale;
    }
    /**
     * The method is synchronized so that concurrent first calls load the bundle only once. When
     * both lookups fail, the field stays null, so the next call tries again, and null is handed to
     * apply.
     */
    private synchronized ResourceBundle getBundle()
    {
	if ( bundle == null ) {
        if (msgLocale != null)
        {
            try
            {
		// A missing locale-specific bundle is swallowed here so that the check below falls through
		// to the base-name bundle.
		bundle = ResourceBundle.getBundle(BUNDLE_NAME, msgLocale);
            }
            catch (MissingResourceException e)
            {
            }
        }
        if ( bundle == null )
        {
            try
            {
              bundle = ResourceBundle.getBundle(BUNDLE_NAME);
            }
            catch (Exception e) {
            }
        }      
	}
	return bundle;
    }

    private Locale		msgLocale;
    private ResourceBundle	bundle = null;

    public String getString(MessageTemplate messageTemplate) {
	try {
          // Any exception thrown while the template is applied is caught below, so callers always
          // receive some string.
          return messageTemplate.apply( getBundle() );
	} catch (Exception ex) {
          // we running into difficulties with the localized messages
          // fall back to the untranslated identifier and arguments.
          UntranslatedMessages messageSource = new UntranslatedMessages();
          return messageSource.getString( messageTemplate );
	}
    }    

    /**
     * Worked cases: "en-US" splits at index 2 into language "en" and country "US". "fr" becomes
     * language "fr" with no country. "-US" leaves an empty language and yields
     * Locale.getDefault(). "engl" has no dash and throws.
     */
    private static Locale
    newLocale(String strLocale)
      throws Exception
    {
        String slanguage = null;
        String sCountry  = null;
        // get the user's locale if not specified
        if(strLocale == null) {
            //get the user's locale from the configuration
            final ICCLConfiguration	cfg = CCLConfigurationFactory.getInstance();
            try
            {
                // If this read fails, strLocale stays null, which later leads to the JVM default
                // locale.
                strLocale = cfg.getValue("serverLocale", false);
            }
            catch (Exception e)
            {
                // if we don't find the value in the configuration
                // we will use JVM locale
            }
        }
        // if we have a locale, parse it into a Locale
        if (strLocale != null && strLocale.length() > 0)
        {
            // Strings of one or two characters are taken as a bare language code. Longer strings
            // must contain a dash.
            if(strLocale.length() > 2)
            {
                int langSep = strLocale.indexOf("-");
                if (langSep < 0)
                {
                    throw new Exception("Invalid user locale specified: "+strLocale);
                }
                sCountry  = strLocale.substring(langSep+1);
                slanguage = strLocale.substring(0,langSep);
            }
            else
            {
                slanguage = strLocale;
                sCountry  = "";
            }
        }
        Locale result = null;
        if ((slanguage != null) && (slanguage.length() > 0))
        {
            if ( (sCountry != null) && (sCountry.length() != 0) )
            {
                result = new Locale(slanguage, sCountry);
            }
            else
            {
                result = new Locale(slanguage, "");
            }
        }
        else
        {
            // use the default JVM locale
            result = Locale.getDefault();
        }
        return result;
    }

}
