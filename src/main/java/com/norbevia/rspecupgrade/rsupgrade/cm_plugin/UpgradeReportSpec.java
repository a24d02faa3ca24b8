package com.norbevia.rspecupgrade.rsupgrade.cm_plugin;

import com.norbevia.cclcfgapi.ICCLConfiguration;
import com.norbevia.cm.plugin.Interface.CMPluginDescriptor;
import com.norbevia.cm.plugin.Interface.CMUpgradeData;
import com.norbevia.cm.plugin.Interface.CMUpgradeMessage;
import com.norbevia.cm.plugin.Interface.CMUpgradePlugin;
import com.norbevia.cm.plugin.Interface.CMUpgradeResult;
import com.norbevia.rspecupgrade.internal.io.FileUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.IUpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.UntranslatedMessages;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

/**
 * CMUpgradePlugin to upgrade report specifications.
 * 
 * Currently implemented to take the following inputs:
 * specification
 * UPGRADE_REPORT
 */
public class UpgradeReportSpec implements CMUpgradePlugin
{

	/**
	 * Constructs an upgrade plugin
	 * 
	 * @throws UpgradeException
	 */
	public UpgradeReportSpec() throws UpgradeException
	{
		// All of the work is done by the worker
	}

	/**
	 * This method is called after the class is instantiated by the CM.
	 * Delegates to the worker.
	 * 
	 * @param desc
	 *            , a CMPluginDescriptor.
	 * @param cfg
	 *            , the configuration for this plugin.
	 * @throws Exception
	 *             If the plugin is not configured properly.
	 */
	public void initialize( CMPluginDescriptor desc, ICCLConfiguration cfg ) throws Exception
	{
		worker.initialize( desc, cfg );
	}

	/**
	 * This method is called by the CM prior to termination.
	 * 
	 * @throws Exception
	 */
	public void terminate() throws Exception
	{
		worker.terminate();
	}

	/**
	 * This method is called by the CM to initiate an upgrade of data.
	 * The returned object holds the status of the upgrade and any messages.
	 * 
	 * @param data
	 *            , a CMUpgradeData representing the data to be upgraded.
	 * @return CMUpgradeResult
	 */
	public CMUpgradeResult upgrade( CMUpgradeData data )
	{
		return worker.upgrade( data );
	}

	/**
	 * This factory supplies the instances used in the CM environment: messages with no locale
	 * argument, and a configuration built only from those messages.
	 */
	static final CmUpgradeFactory factory = new CmUpgradeFactory()
	{

		@Override
		public Messages createMessages()
		{
			return new MessagesImpl();
		}

		@Override
		public IConfiguration createConfiguration( Messages translatedMessages ) throws UpgradeException
		{
			return new Configuration( translatedMessages );
		}

		@Override
		public IUpgradeReportSpecification createUpgrader( Messages messages, IConfiguration config ) throws UpgradeException
		{
			return new UpgradeReportSpecification( messages, config );
		}

	};

	/**
	 * Each plugin instance owns one worker, and all plugin methods delegate to it.
	 */
	final UpgradeReportSpecWorker worker = new UpgradeReportSpecWorker( factory );

	/**
	 * This encoding is used both to read the source file and to write the result.
	 */
	private static final String _UTF8 = "UTF-8";

	/**
	 * This key holds the input specification and is also the property read back from the result.
	 */
	private static final String PROP_SPECIFICATION = "specification";

	/**
	 * Standalone runner. It takes exactly two arguments: the source specification file and the
	 * destination file.
	 */
	public static void main( String[] args )
	{
		try
		{
			Messages msgs = new UntranslatedMessages();

			// Check the usage
			if ( args.length != 2 )
			{
				String msg = msgs.getString( RspecUpgradeMessage.RSU_UPG_UPGRADE_REPORT_SPEC_USAGE() );
				System.out.println( msg );
				System.exit( 1 );
			}

			// Check that the original report specification exists.
			File srcFile = new File( args[0] );
			// isFile is false both for a missing path and for a directory.
			if ( !srcFile.isFile() )
			{
				String output = msgs.getString( RspecUpgradeMessage.RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE( srcFile.getCanonicalPath() ) );
				throw new Exception( output );
			}

			File destFile = new File( args[1] );

			String inputSpec = FileUtils.readFile( srcFile, _UTF8 );
			HashMap<String, String> cmInputMap = new HashMap<String, String>();
			cmInputMap.put( PROP_SPECIFICATION, inputSpec );
			// This flag is one of the two inputs the plugin is documented to take.
			cmInputMap.put( "UPGRADE_REPORT", "True" );

			CMUpgradeData cmInputData = new CMUpgradeData();
			cmInputData.setData( cmInputMap );

			// Set up the instance of UpgradeReportSpecification
			UpgradeReportSpec plugin = new UpgradeReportSpec();
			// No descriptor or CM configuration is passed, since no CM is present when run from
			// the command line.
			plugin.initialize( null, null );

			// Call the upgrader
			CMUpgradeResult cmResult = plugin.upgrade( cmInputData );

			List<CMUpgradeMessage> cmResultMessages = cmResult.getMessages();
			int cmResultStatus = cmResult.getUpgradeStatus();
			int cmResultNextAction = cmResult.getNextAction();

			// Print out the returned status.
			System.out.println( "---------------------------------------------" );
			System.out.print( "Upgrade Status = " );
			System.out.println( cmResultStatus );
			System.out.print( "Upgrade Next Action = " );
			System.out.println( cmResultNextAction );

			// Print out the upgrade messages.
			System.out.println( "Upgrade Messages = " );

			// The message list may be null, in which case no messages are printed.
			if ( cmResultMessages != null )
			{
				ListIterator<CMUpgradeMessage> msgIter = cmResultMessages.listIterator();
				while ( msgIter.hasNext() )
				{
					CMUpgradeMessage upgradeMessage = msgIter.next();

					System.out.print( "(" );
					System.out.print( upgradeMessage.getSeverity() );
					System.out.print( ") " );
					System.out.println( upgradeMessage.getMessage() );
				}
			}
			// Status 1 is treated as success. Only then is the result written to the destination
			// and the process exits 0.
			System.out.println();

			// If the upgrade succeeded, then save the resulting spec
			if ( cmResultStatus == 1 )
			{
				// Save the return property(ies).
				String sResult = cmResult.getPropertyValue( PROP_SPECIFICATION );

				// Open the output file.
				FileOutputStream outputStream = new FileOutputStream( destFile );

				// Write the resulting specification to the stream.
				outputStream.write( sResult.getBytes( _UTF8 ) );

				// Close the stream
				outputStream.close();

				// Tell the module to clean up
				plugin.terminate();

				String output = msgs.getString( RspecUpgradeMessage.RSU_UPG_MIGRATION_SUCCESS( destFile.getCanonicalPath() ) );
				System.out.println( output );
				System.out.println( "---------------------------------------------" );
				System.exit( 0 );
			}
			else
			{
				// For any other status, the destination file is not written and the process exits
				// 1.
				String output = msgs.getString( RspecUpgradeMessage.RSU_UPG_ERROR_UPGRADE_FAILED() );
				System.out.println( output );

				// Tell the module to clean up
				plugin.terminate();

				System.exit( 1 );
			}
		}
		catch ( Exception e )
		{
			// Any exception, including an unreadable source file, prints a stack trace and exits 1
			// without calling terminate.
			e.printStackTrace();
			System.exit( 1 );
		}
	}
}
