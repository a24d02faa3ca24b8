/*
 * Creates one instance of each session tool in the constructor and returns those same instances
 * from the getters, so every class in an upgrade session shares one log, one system log, one set
 * of upgrade notes and one set of XML and CSS tools. Translated messages flow into the log, the
 * comment out tool, the upgrade notes and each CRX parser, so their text uses one locale. Schema
 * models are fetched from the configuration on each request. CQE and CRX parsers are built new on
 * each call instead of being shared.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import com.norbevia.rspecupgrade.internal.expressionparser.cqe.CqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.cqe.ICqeParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.io.XslTransformer;
import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutToolImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlComparer;
import com.norbevia.rspecupgrade.internal.xml.XmlComparerImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlDeleteTool;
import com.norbevia.rspecupgrade.internal.xml.XmlDeleteToolImpl;
import com.norbevia.rspecupgrade.internal.xml.css.CssParser;
import com.norbevia.rspecupgrade.internal.xml.css.CssParserImpl;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.LogImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.SystemLog;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.SystemLogImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.UpgradeNotes;

import java.io.Reader;
import java.util.Locale;

/**
 * UpgradeSessionContextImpl holds the tools, logs and configuration
 * shared by internal classes during an upgrade session.
 * The comparer, delete tool and comment out tool report to the
 * session's upgrade notes.
 */
public class UpgradeSessionContextImpl implements UpgradeSessionContext,
               Cloneable
{    


    /**
     * The listener registrations at the end need both the upgrade notes and the three tools to
     * exist already, so they must stay after the assignments above them.
     */
    public UpgradeSessionContextImpl(Messages translatedMessages,
				     IConfiguration configuration )
	throws UpgradeException
    {
	config = configuration;	
	messages = translatedMessages;
	// The log formats templates with the same Messages object that the notes and the comment out
	// tool receive, so log entries and notes come out in the same language.
	log = new LogImpl( messages);
	systemLog = new SystemLogImpl();
	xslTransformer = new XslTransformerImpl();
	xmlComparer = new XmlComparerImpl();
	xmlCommentOutTool = new XmlCommentOutToolImpl( messages );
	xmlDeleteTool = new XmlDeleteToolImpl();
	upgradeNotes = new UpgradeNotes( translatedMessages );
	cssParser = new CssParserImpl();
	// Each tool gets the upgrade notes object exactly once, here. After that, any difference,
	// deletion or comment-out the tools report is collected in the object that getUpgradeNotes
	// returns.
	xmlComparer.addCompareListener(upgradeNotes);
	xmlDeleteTool.addListener(upgradeNotes);
	xmlCommentOutTool.addListener(upgradeNotes);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getConfiguration
     * ()
     */
    public IConfiguration getConfiguration() {
	return config;
    }

    /*
     * retrieves the Log interface for this upgrade session
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getLog()
     */
    public Log getLog() {
	return log;
    }

    /*
     * retrieves the systemlog interface for this upgrade session
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getSystemLog()
     */
    public SystemLog getSystemLog() {
	return systemLog;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#
     * getTranslatedMessages()
     */
    public Messages getTranslatedMessages() {
        return messages;
    }

    /*
     * retrieves the upgrade notes accumulated for this upgrade
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getUpgradeNotes()
     */    
    public IUpgradeNotes getUpgradeNotes() {
	return upgradeNotes;
    }
    
    /*
     * returns the XmlComparer whose differences are reported to the upgrade notes
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#
     * getXmlComparer()
     */
    public XmlComparer getXmlComparer() {
	if (xmlComparer == null) {
	}
	return xmlComparer;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getXmlDeleteTool()
     */
    public XmlDeleteTool getXmlDeleteTool() {
      return xmlDeleteTool;
    }

    /*
     * returns the xml comment out tool
     * (non-Javadoc)
     * @see
     * com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext#getXmlCommentOutTool()
     */
    public XmlCommentOutTool getXmlCommentOutTool() {
      return xmlCommentOutTool;
    }

    /**
     * Nothing is cached in this class. Each call asks the configuration again for the schema model
     * of the given namespace.
     */
    public SchemaModel getReportSpecificationSchemaModel( String  schemaNamespace )
	throws UpgradeException
    {
      return config.getSchemaModel( schemaNamespace );
    }

    /**
     * Unlike the getters, each call builds a separate parser bound to the given reader and locale,
     * so parser state is never shared between expressions.
     */
    public ICqeParser createCqeParser( Reader expression, Locale locale ) {
      return new CqeParser( expression, locale);
    }    

    /**
     * This also passes the session's translated messages to the parser. A CrxParserException from
     * the parser's constructor propagates to the caller unchanged.
     */
    public CrxParser createCrxParser( Reader expression, Locale locale)
	throws CrxParserException {
      return new CrxParser( expression, locale, messages);
    }

    public XslTransformer getXslTransformer() {
	return xslTransformer;
    }

    public CssParser getCssParser() {
      return cssParser;
    }

    /**
     * All of these fields are assigned only in the constructor and have no setters, so each getter
     * returns the same object for the whole life of the context.
     */
    private IConfiguration config;
    private Log log;
    private SystemLog systemLog;
    private XslTransformer xslTransformer;
    private Messages  messages;
    private UpgradeNotes upgradeNotes;
    private XmlComparer xmlComparer;
    private XmlDeleteTool xmlDeleteTool;
    private XmlCommentOutTool xmlCommentOutTool;
    private CssParser cssParser;

}
