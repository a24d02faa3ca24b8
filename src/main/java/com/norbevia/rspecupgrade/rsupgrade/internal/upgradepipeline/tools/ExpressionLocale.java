package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.BeringAugmented;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;

import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Converts the report's expressionLocale attribute into a java.util.Locale. Upgrade notes are
 * added to the document at severity 1.
 */
public class ExpressionLocale
{
	/**
	 * Returns the report specification's expression locale in standard Java form, e.g. en, en_US, fr
	 * @param doc
	 * @param upgradeSession
	 * @throws UpgradeException 
	 */
	public static Locale getExpressionLocale(Document doc, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		// get the locale string from the expressionLocale attribute of the root element
				
		String localeString = getExpressionLocaleString(doc, upgradeSession);
		
		// locale strings can be of the form "en" or "en_CA" 
		String language = null;
		String country = "";
		
		// create a java locale from the string
		if (localeString.length() <= 3)
			language = localeString;
		else
		{
			// Strings longer than three characters are split on a fixed layout: two-letter
			// language, one separator at index 2, country from index 3 on. For example, "en_CA"
			// gives language "en" and country "CA".
			language = localeString.substring(0, 2);
			country = localeString.substring(3);
		}
		
		Locale locale;
		
		try
		{
			locale = new Locale.Builder().setLanguage(language).setRegion(country).build();
		}
		catch (Exception ex)
		{
			// the locale is not a valid locale, add an upgrade note and fall back to English
			MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_LOCALE_INVALID(BeringAugmented._expressionLocale);			
			// The note is recorded and English is used, so this method always returns a Locale.
			upgradeSession.getUpgradeNotes().addUpgradeNote(doc, Message.SEVERITY_WARNING, msg);
			locale = Locale.ENGLISH;
		}

		return locale;
	}

	/**
	 * Returns the expression locale in the report spec's native format
	 * @param doc
	 * @throws UpgradeException 
	 */
	public static String getExpressionLocaleString(Document doc, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Element report = XmlUtils.getRoot(doc);
		String expressionLocaleAttribute = report.getAttribute(ReportSpecification20._expressionLocale);
		// Here the note is only recorded. The method still returns the attribute value as read and
		// does not throw.
		if (expressionLocaleAttribute == null || expressionLocaleAttribute.length() == 0)
		{
			// no expression locale found in document, add an upgrade note for this document
			MessageTemplate message = RspecUpgradeMessage.RSU_SPC_ATTRIBUTE_NOT_FOUND(ReportSpecification20._expressionLocale);
			upgradeSession.getUpgradeNotes().addUpgradeNote(doc, Message.SEVERITY_WARNING, message);				
		}
		return expressionLocaleAttribute;
	}
}
