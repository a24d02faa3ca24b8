package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.io.XslTransformer;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlDeleteTool;
import com.norbevia.rspecupgrade.internal.xml.css.CssParser;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.SystemLog;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;

import java.io.Reader;
import java.util.Locale;

/**
 * The UpgradeSessionContext holds the context of a specific upgrade session.
 */
public interface UpgradeSessionContext {
	
	
	/**
	 * @return The configurations available for the upgrade
	 */
	public abstract IConfiguration getConfiguration();

	/**
	 * @return The log where all upgrade messages are collected
	 */
	public abstract Log getLog();

	/**
	 * @return The log target for system messages logged during the upgrade.
	 */
	public abstract SystemLog getSystemLog();

	/**
	 * @return The messages in the language specified by the configuration
	 */
	public abstract Messages getTranslatedMessages();

	/**
	 * @return The Upgrade service that is used to log upgrade notes during upgrade
	 */
	public abstract IUpgradeNotes getUpgradeNotes();

	/**
	 * @return A xml and report specification specific comparer
	 */
	public abstract XmlComparer getXmlComparer();
	
	/**
	 * @return A xml deletion tool
	 */
	public abstract XmlDeleteTool getXmlDeleteTool();
	
	/**
	 * @return A xml comment out tool
	 */
	public abstract XmlCommentOutTool getXmlCommentOutTool();
	
	/**
	 * @param schemaNamespace the namespace of the schema
	 * @return Return the schema model for this namespace
	 */
	public abstract SchemaModel getReportSpecificationSchemaModel(String schemaNamespace) throws UpgradeException;
	
	/**
	 * @param expression the expression to parse
	 * @return Return a parser ready to read the expression
	 */
	public abstract ICqeParser createCqeParser(Reader expression, Locale locale);

	
	/**
	 * @param expression the expression to parse
	 * @return Return a parser ready to read the expression
	 */
	public abstract CrxParser createCrxParser(Reader expression, Locale locale) throws CrxParserException;
	
	/**
	 * @return XSL transformer
	 */
	public abstract XslTransformer getXslTransformer();

	/**
	 * @return CSS parser
	 */
	public abstract CssParser getCssParser();

}
