/*
 * Parses a report spec from a reader into a DOM document, runs the upgrade engine over it and
 * writes the result to a writer. Construction first builds messages and a log, then a
 * configuration. Any message logged before the upgrade, such as a configuration failure, makes the
 * output an error document holding the logged messages instead of an upgraded spec. Engine
 * failures are likewise logged and turned into an error document, while parse and write failures
 * reach the caller as a rewrapped exception.
 */
package com.norbevia.rspecupgrade.rsupgrade.api;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.IUpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.LogImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.UntranslatedMessages;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.AddMessages;

import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import org.w3c.dom.Document;

/**
 * This implements the API for the report specification upgrader.
 * 
 */
public class UpgradeReportSpecificationApiImpl implements UpgradeReportSpecificationApi
{

	/**
	 * This constructor uses the default configuration. If it cannot be built, the failure is
	 * logged, and createUpgradedReport then returns an error document rather than upgrading.
	 */
	public UpgradeReportSpecificationApiImpl( String messageLocaleString )
	{
		// Messages and log must exist first, because Configuration takes the messages and any
		// failure is logged through log.
		createLogAndMessages( messageLocaleString );
		try
		{
			configuration = new Configuration( messages );
		}
		catch ( UpgradeException ex )
		{
			// Configuration stays null here, but the logged message makes createUpgradedReport
			// skip the engine, so it is never used.
			log.error( RspecUpgradeMessage.RSU_UPG_UPGRADE_EXCEPTION( ex.getLocalizedMessage() ) );
		}
	}

	public UpgradeReportSpecificationApiImpl( String messageLocaleString, Properties properties ) throws Exception
	{
		createLogAndMessages( messageLocaleString );
		createConfiguration( properties );
	}

	private void createLogAndMessages( String messageLocale )
	{
		try
		{
			messages = new MessagesImpl( messageLocale );
		}
		catch ( Exception ex )
		{
			// Any failure to build localized messages, such as an unsupported locale, falls back
			// to untranslated messages so logging still works.
			messages = new UntranslatedMessages();
		}
		log = new LogImpl( messages );
	}

	/**
	 * @param inputSpecReader original report spec
	 * @throws Exception
	 */
	private Document createOriginalReportSpecification( Reader inputSpecReader ) throws Exception
	{
		if ( inputSpecReader == null )
			throw new com.norbevia.rspecupgrade.internal.io.IOException( "Input reader may not be null" );

		Document inputReportDoc;
		try
		{
			inputReportDoc = XmlUtils.readDocument( inputSpecReader );
		}
		catch ( Exception ex )
		{
			// The parser's message is appended directly after the key with no separator.
			throw new Exception( "RSU_SPC_INVALID_XML_REPORT_SPEC" + ex.getLocalizedMessage() );
		}
		finally
		{
			// The reader is closed whether parsing succeeds or fails.
			inputSpecReader.close();
		}

		return inputReportDoc;
	}

	protected void createConfiguration( Properties properties ) throws Exception
	{
		try
		{
			// If the additional properties are rejected, the default configuration is used, but
			// the logged error still causes upgrade to emit an error document.
			configuration = Configuration.createWithTaintedAdditionalProperties( messages, properties );
		}
		catch ( Exception ex )
		{
			log.error( RspecUpgradeMessage.RSU_UPG_UPGRADE_EXCEPTION( ex.getLocalizedMessage() ) );
			configuration = new Configuration( messages );
		}

	}

	private Document createErrorDocument() throws Exception
	{
		Document errorDoc = XmlUtils.createDocument();
		// The error document carries only the messages collected in log.
		AddMessages.addMessages( errorDoc, log, messages );
		return errorDoc;
	}

	private void reportToWriter( Document upgradedReport, Writer outputSpecWriter ) throws Exception
	{
		if ( outputSpecWriter == null )
			throw new Exception( "The output spec writer may not be null" );
		try
		{
			XmlUtils.writeDocument( outputSpecWriter, upgradedReport );
		}
		finally
		{
			// The writer is always closed, whether the write succeeds or fails.
			outputSpecWriter.close();
		}
	}

	Document upgradeReport( Document inputReportDoc ) throws UpgradeException
	{
		// A new engine is built on each call from the current messages and configuration.
		IUpgradeReportSpecification upgrader = new UpgradeReportSpecification( messages, configuration );
		return upgrader.upgrade( inputReportDoc );
	}

	private Document createUpgradedReport( Document inputReportDoc ) throws Exception
	{
		// Any earlier logged message, from construction or configuration, blocks the upgrade
		// entirely.
		if ( log.hasMessages() )
			return createErrorDocument();

		try
		{
			return upgradeReport( inputReportDoc );
		}
		catch ( Throwable ex )
		{
			// Catching Throwable turns even JVM errors from the engine into a logged message and
			// an error document.
			log.error( RspecUpgradeMessage.RSU_UPG_UPGRADE_EXCEPTION( ex.getLocalizedMessage() ) );
			return createErrorDocument();
		}

	}

	/**
	 * Upgrades a report specification to the current level.
	 * 
	 * @param inputSpecReader
	 *            , a non-null reader with the original report spec.
	 * @param outputSpecWriter
	 *            , a non-null writer where the upgraded spec should be written.
	 * @throws Exception
	 */
	@Override
	public void upgrade( Reader inputSpecReader, Writer outputSpecWriter ) throws Exception
	{

		// These checks run outside the try, so their messages reach the caller unwrapped.
		if ( inputSpecReader == null )
		{
			throw new Exception( "Input reader may not be null" );
		}
		if ( outputSpecWriter == null )
		{
			throw new Exception( "The output writer may not be null" );
		}
		try
		{
			Document inputReportDoc = createOriginalReportSpecification( inputSpecReader );

			Document upgradedReport = createUpgradedReport( inputReportDoc );

			reportToWriter( upgradedReport, outputSpecWriter );
		}
		catch ( Exception ex )
		{
			// Parse and write failures are rewrapped with the upgrade-exception message,
			// translated through messages.
			throw new Exception( messages.getString( RspecUpgradeMessage.RSU_UPG_UPGRADE_EXCEPTION( ex.getLocalizedMessage() ) ) );
		}
	}

	Messages messages;

	Log log;

	IConfiguration configuration;

}
