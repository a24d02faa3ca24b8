/*
 * Upgrades a report specification DOM document from the namespace of its root element to a target
 * namespace by building an ordered list of pipeline elements and running them one after another,
 * each receiving the document the previous one returned. The command-line entry point parses
 * switches, reads the input file, optionally rewrites NovRtm namespaces, upgrades and writes the
 * result. Each upgrade call builds a fresh session context from the instance's messages and
 * configuration, while the upgrader registry and the constructor's session are shared across
 * calls. Any throwable during doUpgrade is logged and answered with a generated error report
 * document, and extractUpgradeMessages reads the upgradeMessage elements of such a result back
 * into a Log.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.Configuration;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.LogImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.SystemLog;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.OutputReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._20novrtm.NovRtmNamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._minorUpgrade.MinorNamespaceChange;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.PostProcessingCleanup;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.ProblemsDetectedMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.RemoveOldMessages;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.expressionrewriter.QueryExpressionRewriter;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.c8.expressionrewriter.ReportExpressionRewriter;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.plugin.PluginPostprocessor;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.plugin.PluginPreprocessor;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.AddChecksum;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.AddLogMessages;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.AddUpgradePerformedComment;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.AnchorMessageReferences;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.EmbedOriginalReport;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaValidatorUpgrader;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.SchemaVersionUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.UpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UnknownReportVersionUpgrader;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.Upgrader;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgraderRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class UpgradeReportSpecification implements IUpgradeReportSpecification {

	/**
	 * Session built once at construction; upgrade calls build their own session from its messages
	 * and configuration, yet some configuration flags and intermediate-file writes still read this
	 * one, which holds the same configuration object.
	 */
	private final UpgradeSessionContext upgradeSession;
	/**
	 * Looked up in addUpgraders for the chain of upgraders between a source and a target
	 * namespace.
	 */
	private final UpgraderRegistry upgraderRegistry;
	
	public UpgradeReportSpecification(Messages messages, IConfiguration config) throws UpgradeException {
		this.upgradeSession = new UpgradeSessionContextImpl(messages, config);
		this.upgraderRegistry = new UpgraderRegistry(config);
	}

	/**
	 * Upgrades a report specification file from the command line. The
	 * parameters are described by the usage message.
	 */
	public static void main(String[] args) {
		try {
			Messages messages = new MessagesImpl();
			File configurationFile = null;
			File inputSpecFile = null;
			File outputSpecFile = null;
			boolean novRtm = false;
			boolean helpWanted = false;
			boolean usage = false;

			// parse command line options
			int arg = 0;
			while (arg < args.length) {
				// Help sets both flags so the usage text is printed and the process exits with
				// status 0 instead of echoing the arguments and exiting with 1.
				if (args[arg].equals("-h") | args[arg].equals("--help")) {
					arg++;
					usage = true;
					helpWanted = true;
				} else if (args[arg].equals("--NovRtm")) {
					novRtm = true;
					arg++;
				} else if (args[arg].equals("-i") | args[arg].equals("--input")) {
					arg++;
					// A switch given as the last argument has no value, so usage is flagged;
					// continue re-tests the loop condition, which now fails and ends parsing.
					if (arg >= args.length) {
						// no inputSpecFile specified
						usage = true;
						continue;
					}
					inputSpecFile = new File(args[arg]);
					arg++;
				} else if (args[arg].equals("-o") | args[arg].equals("--output")) {
					arg++;
					if (arg >= args.length) {
						// no outputSpecFile specified
						usage = true;
						continue;
					}
					outputSpecFile = new File(args[arg]);
					arg++;
				} else {
					// remaining arguments
					break;
				}
			}

			// parse original report spec file name
			if (inputSpecFile == null) {
				// not specified by switch? take from remaining arguments
				if (arg < args.length) {
					// Positional file names fill whatever the switches left empty, e.g. "-o
					// out.xml in.xml" sets the output by switch, the loop stops at in.xml, and
					// in.xml becomes the input here.
					inputSpecFile = new File(args[arg]);
					arg++;
				} else {
					usage = true;
				}
			}

			// parse output report spec file name
			if (outputSpecFile == null) {
				// not specified by switch? take from remaining arguments
				if (arg < args.length) {
					outputSpecFile = new File(args[arg]);
					arg++;
				} else {
					usage = true;
				}
			}

			// parse remaining arguments
			if (arg != args.length) {
				// unexpected arguments
				usage = true;
			}

			// Leftover arguments also lead here, e.g. "a b c" assigns a and b as input and output,
			// leaves arg at 2 against a length of 3, and prints usage.
			if (usage) {
				String msg = messages.getString(RspecUpgradeMessage.RSU_UPG_UPGRADE_REPORT_SPECIFICATION_USAGE());
				System.out.println(msg);

				if (helpWanted) {
					System.exit(0);
				}
				else {
					// echo the quoted command line arguments
					StringBuffer command = new StringBuffer();

					// Echoes each argument in double quotes followed by a space, e.g. -i x becomes
					// "-i" "x" , so empty or space-containing arguments stay visible.
					for (int i = 0; i < args.length; i++)
					{
						command.append('"');
						command.append(args[i]);
						command.append('"');
						command.append(' ');
					}
					
					System.out.println();

					String output = messages.getString(RspecUpgradeMessage.RSU_UPG_UPGRADE_CMD(command.toString()));
					System.out.println(output);
					
					System.exit(1);
				}
			}

			// isFile is false for missing paths and for directories; the thrown exception reaches
			// the outer catch, which prints the stack trace and exits with status 1.
			if (!inputSpecFile.isFile()) {
				/** params: input report */
				String output = messages.getString(
						RspecUpgradeMessage.RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE(inputSpecFile.getCanonicalPath()));
				throw new UpgradeException(output);
			}

			// create a upgrade session object that contains the report
			// and messages
			Configuration config = new Configuration(messages,
					configurationFile, null);
			// configurationFile is only ever null here, so the Configuration is built without a
			// configuration file.
			IUpgradeReportSpecification upgrader = new UpgradeReportSpecification(messages, config);
			Document inputSpecDoc = null;
			try
			{
				// A parse failure is reported with its line, column and character position on
				// standard error and ends the process with status 1.
				inputSpecDoc = XmlUtils.readDocument(inputSpecFile);
			}
			catch (IOException ex)
			{
				/** params: input report, line, column, character, details*/
				String error = messages.getString(RspecUpgradeMessage.RSU_UPG_INVALID_FILE(
						inputSpecFile.getAbsolutePath(),
						Integer.toString(ex.getLineNumber()),
						Integer.toString(ex.getColumnNumber()),
						Integer.toString(ex.getCharacterNumber()),
						ex.getLocalizedMessage()));
				System.err.println(error);
				System.exit(1);
			}

			// The NovRtm rewrite runs before the upgrade, so doUpgrade reads the source namespace
			// from the rewritten root element.
			if (novRtm) {
				NovRtmNamespaceChanger namespaceChanger = new NovRtmNamespaceChanger();
				inputSpecDoc = namespaceChanger.upgrade(inputSpecDoc);
			}

			// Failures inside the upgrade come back as an error report document rather than an
			// exception, so the output file is written in that case too.
			Document v5Spec = upgrader.upgrade(inputSpecDoc);

			XmlUtils.writeDocument(outputSpecFile, v5Spec);

		} catch (Exception ex) {
			ex.printStackTrace(System.err);
			System.exit(1);
		}
		System.exit(0);
	}

	/**
	 * Walks the cause chain recursively, adding one comment per throwable from the outermost
	 * inward, and stops when a cause is null.
	 */
	void embedInternalError(Document doc, Throwable t) throws UpgradeException {
		if (t == null) {
			return;
		}

		// Comments are inserted relative to the document's last child, or to the document itself
		// when it has no children yet.
		Node insertLocation = doc.getLastChild();
		if (insertLocation == null) {
			insertLocation = doc;
		}

		// Each comment holds the localized message, then every stack frame on its own line, then a
		// blank line.
		StringBuffer buffer = new StringBuffer();
		String msg = t.getLocalizedMessage();
		buffer.append(msg);
		buffer.append("\n");

		StackTraceElement[] traces = t.getStackTrace();
		for (int i = 0; i < traces.length; i++) {
			String trace = traces[i].toString();
			buffer.append(trace);
			buffer.append("\n");
		}

		buffer.append("\n");
		String message = buffer.toString();

		XmlUtils.insertComment(insertLocation, message);
		Throwable cause = t.getCause();
		embedInternalError(doc, cause);
	}

	Document createErrorDocument(Throwable t, Messages translatedMessages) throws UpgradeException {
		try {
			// Builds a minimal report: the root in the output namespace, an empty layouts/layout
			// pair, and upgradeInfo/upgradeMessages/upgradeMessage carrying a translated
			// internal-error text with type error.
			Document errorDoc = XmlUtils.createDocument();
			Element report = errorDoc.createElementNS(
					OutputReportSpecification.targetNamespace,
					ReportSpecification50._report);
			errorDoc.appendChild(report);
			// The xmlns attribute is set explicitly so that serialization declares the output
			// namespace as the default namespace.
			report.setAttribute("xmlns",
					OutputReportSpecification.targetNamespace);
			report.setAttribute(ReportSpecification50._expressionLocale, "en-us");

			Element layouts = XmlUtils.createChildElement(report, ReportSpecification50._layouts);
			XmlUtils.createChildElement(layouts, ReportSpecification50._layout);
			Element upgradeInfo = XmlUtils.createChildElement(report, ReportSpecification50._upgradeInfo);
			Element upgradeMessages = XmlUtils.createChildElement(upgradeInfo, ReportSpecification50._upgradeMessages);
			Element upgradeMessage = XmlUtils.createChildElement(upgradeMessages, ReportSpecification50._upgradeMessage);
			upgradeMessage.setAttribute(ReportSpecification50._type, ReportSpecification50._error);
			String message = translatedMessages.getString(RspecUpgradeMessage.RSU_SPC_INTERNAL_ERROR_SEE_ADMIN());
			XmlUtils.setText(upgradeMessage, message);

			// Exception details go into the document only when the configuration asks for it; the
			// marker comment precedes them.
			if (upgradeSession.getConfiguration().getEmbedInternalError()) {
				XmlUtils.insertComment(errorDoc, "embedInternalError is on");
				embedInternalError(errorDoc, t);
			}

			return errorDoc;
		} catch (Exception e) {
			// throwNestedException gets the first chance to rethrow; if it returns, the exception
			// is wrapped in a new UpgradeException.
			UpgradeException.throwNestedException(e);
			throw new UpgradeException(e);
		}
	}

	@Override
	public Document upgrade(Document oldReportSpecification)
			throws UpgradeException {
		// Without an explicit target, the target namespace comes from the configuration.
		return upgrade(oldReportSpecification, upgradeSession
				.getConfiguration().getTargetnamespace());
	}

	@Override
	public Document upgrade(Document oldReportSpecification, String targetNamespace)
			throws UpgradeException {
		
		// Each call gets a new session object, built from the constructor session's translated
		// messages and configuration, instead of reusing the constructor's session.
		UpgradeSessionContext upgradeSession = new UpgradeSessionContextImpl(
				this.upgradeSession.getTranslatedMessages(), this.upgradeSession.getConfiguration()); 
		return doUpgrade(oldReportSpecification, targetNamespace, upgradeSession);
	}

	void logExceptionToFile(File file, Throwable exception) {
		try {
			if (file == null) {
				return;
			}

			// The file is opened anew and overwritten; the PrintStream flushes automatically and
			// writes the stack trace as UTF-8.
			FileOutputStream fileStream = new FileOutputStream(file);
			PrintStream printStream = new PrintStream(fileStream, true, "UTF-8");
			exception.printStackTrace(printStream);
			printStream.close();
		} catch (Throwable t) {
			// Any failure while writing the log file is printed to standard error and never
			// propagated.
			t.printStackTrace();
		}
	}

	void logExceptionToFile(UpgradeSessionContext upgradeSession, Throwable exception) {
		try {
			// The file location comes from the configuration's intermediate file naming; a null
			// result means no exception file is written.
			File file = upgradeSession.getConfiguration().getIntermediateFileName("logException",
					"txt");
			if (file == null) {
				return;
			}

			logExceptionToFile(file, exception);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	private void logException(UpgradeSessionContext upgradeSession, Throwable exception) {
		try {
			// The full stack trace goes to the system log as one string, and is then written to
			// the exception file.
			SystemLog log = upgradeSession.getSystemLog();
			StringWriter stringWriter = new StringWriter();
			PrintWriter printWriter = new PrintWriter(stringWriter);
			exception.printStackTrace(printWriter);
			printWriter.close();

			String msg = stringWriter.toString();
			log.logError(msg);
			
			logExceptionToFile(upgradeSession, exception);
		} catch (Throwable t) {
			// If system logging fails, both the original exception and the logging failure are
			// passed to the file logger.
			logExceptionToFile(upgradeSession, exception);
			logExceptionToFile(upgradeSession, t);
		}
	}

	/**
	 *  Appends the upgraders to upgradePipeline to upgrade from
	 *  from sourceNamespace to targetNamespace. If no upgrader is registered
	 *  and no minor namespace change applies, then the
	 *  UnknownReportVersionUpgrader is appended. 
	 * 
	 * @param upgradePipeline
	 * @param sourceNamespace
	 * @param targetNamespace
	 * @param upgradeSession 
	 * @throws UpgradeException
	 */
	private void addUpgraders(LinkedList<UpgradePipelineElement> upgradePipeline, String sourceNamespace, String targetNamespace, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		// A null result means the registry has no chain between the two namespaces.
		LinkedList<Upgrader> upgraders = upgraderRegistry
		.getUpgraders(sourceNamespace, targetNamespace);
		
		if (upgraders == null) {
			// some namespaces upgrade with MinorNamespaceChange
			if (! handleMinorUpgrade(upgradePipeline, sourceNamespace, targetNamespace))
			{
				UnknownReportVersionUpgrader upgrader = new UnknownReportVersionUpgrader(sourceNamespace, targetNamespace);
				upgrader.appendPipelineElements(upgradePipeline, upgradeSession);
			}
		}
		else
		{
			// Each upgrader appends its own pipeline elements in chain order.
			Iterator<Upgrader> iter = upgraders.iterator();
			while (iter.hasNext()) {
				Upgrader upgrader = iter.next();
				upgrader.appendPipelineElements(upgradePipeline, upgradeSession);
			}
			
			// if needed also add a MinorNamespaceChange for the last upgrader 
			//    in the chain, to upgrade to the target name space
			if (upgraders.getLast() != null)
			{
				// After the chain, a minor change can bridge the last upgrader's destination to
				// the target, e.g. destination version 10.1 and target 10.3 share major 10, so a
				// MinorNamespaceChange is appended if 10.1 is at least minorUpgradeBase.
				handleMinorUpgrade(upgradePipeline, upgraders.getLast().getDestinationNameSpace(), targetNamespace);
			}
		}
	}

	
	private boolean handleMinorUpgrade(LinkedList<UpgradePipelineElement> upgradePipeline, String namespace, String targetNamespace)
	{
		// some namespaces upgrade with MinorNamespaceChange: a newer target
		// within the same major version, starting at UpgraderRegistry.minorUpgradeBase.
		// See also SchemaVersionUtils.getVersionFromNamespace
		String sourceVersion = SchemaVersionUtils.getVersionFromNamespace(namespace);
		// A namespace without a version cannot take part in a minor upgrade.
		if (sourceVersion.isEmpty())
		{
			return false;
		}
		// Float.valueOf throws NumberFormatException when either version string is not a number,
		// including an empty target version; doUpgrade turns that into an error document.
		float version = Float.valueOf(sourceVersion);
		float targetVersion = Float.valueOf(SchemaVersionUtils.getVersionFromNamespace(targetNamespace));
		// Applies only upward within one major version, e.g. 3.1 to 3.4 passes since both floor to
		// 3, while 3.1 to 4.0 fails the floor test and 3.4 to 3.1 fails the greater-than test.
		if (version >= UpgraderRegistry.minorUpgradeBase && targetVersion > version && Math.floor(targetVersion) == Math.floor(version))  
		{
			upgradePipeline.addLast(new MinorNamespaceChange(namespace, targetNamespace));
			return true;
		}
		return false;
	}
	
	private LinkedList<UpgradePipelineElement> buildUpgradePipeline(String sourceNamespace, String targetNamespace, Document doc, UpgradeSessionContext upgradeSession)
			throws UpgradeException {

		// register all the upgrade steps in upgradePipeline
		LinkedList<UpgradePipelineElement> upgradePipeline = new LinkedList<UpgradePipelineElement>();

		// run the plugin pre processors before the upgraders and the schema
		// validation
		upgradePipeline.addLast(new PluginPreprocessor());

		// remove old messages
		upgradePipeline.addLast(new RemoveOldMessages());

		// makes sure that you are starting from a valid version of the schema
		if (upgradeSession.getConfiguration().getValidateInputReportSpec()) {
			// Input validation runs after preprocessing and message removal but before any
			// namespace upgrade.
			upgradePipeline.addLast(new SchemaValidatorUpgrader());
		}

		// upgrades through all namespace changes
		addUpgraders(upgradePipeline, sourceNamespace, targetNamespace, upgradeSession);

		boolean rewriteCQE = upgradeSession.getConfiguration().getRewriteCqe();
		if (rewriteCQE) {
			// Query and report expression rewriting run only after every namespace upgrade step.
			upgradePipeline.addLast(new QueryExpressionRewriter());
		}

		// expression rewriting
		boolean rewriteCRX = upgradeSession.getConfiguration().getRewriteCRX();
		if (rewriteCRX) {
			upgradePipeline.addLast(new ReportExpressionRewriter(upgradeSession.getTranslatedMessages()));
		}

		// adds the upgrade performed comment
		upgradePipeline.addLast(new AddUpgradePerformedComment(sourceNamespace,
				targetNamespace));

		// cleans up the upgraded spec
		upgradePipeline.addLast(new PostProcessingCleanup());

		// anchors the message references
		upgradePipeline.addLast(new AnchorMessageReferences());
		
		// makes sure you are ending at a valid version of schema
		if (this.upgradeSession.getConfiguration().getValidateOutputReportSpec()) {
			// Output validation follows cleanup and anchoring but precedes adding logged messages,
			// embedding the original and the checksum.
			upgradePipeline.addLast(new SchemaValidatorUpgrader());
		}
		
		// adds the logged messages
		upgradePipeline.addLast(new AddLogMessages());
		
		// some unused messages needs to be removed
		upgradePipeline.addLast(new UpgradeNotes.RemoveUnusedMessageIds());
		
		// this can only run at the end, so that all the messages are already added
		upgradePipeline.addLast(new ProblemsDetectedMessage());

		// embed the original report spec, unless embedOriginalSpecification is NEVER
		Configuration.EmbedOriginalSpecificationEnumeration embedReportSpec = this.upgradeSession.getConfiguration()
				.getEmbedOriginalSpecification();
		if (embedReportSpec != Configuration.EmbedOriginalSpecificationEnumeration.NEVER) {
			// The deep copy is taken while the pipeline is built, before any element runs, so the
			// embedded report matches the input even if later elements change the document in
			// place.
			Document originalDoc = (Document) doc.cloneNode(true);
			upgradePipeline.addLast(new EmbedOriginalReport(originalDoc));
		}
		
		// add the checksum
		if (upgradeSession.getConfiguration().getEnableChecksumGenerator()) {
			// The checksum step runs after embedding the original and before the plugin post
			// processors.
			upgradePipeline.addLast(new AddChecksum());
		}

		// run the plugin post processors after the upgraders and the schema
		// validation
		upgradePipeline.addLast(new PluginPostprocessor());
		
		return upgradePipeline;
	}

	Document doUpgrade(Document doc, String targetNamespace, UpgradeSessionContext upgradeSession)
			throws UpgradeException {

		try {
			if (doc == null) {
				// Thrown inside the try, so a null document also ends in a logged error and an
				// error report document.
				throw new NullPointerException("doc may not be null");
			}

			Element root;

			root = XmlUtils.getRoot(doc);
			String sourceNamespace = root.getNamespaceURI();
			
			// A matching namespace returns the input document itself, untouched; a null target
			// namespace throws here and is handled by the catch below.
			if (targetNamespace.equals(sourceNamespace)) {
				// nothing to do...
				return doc;
			}
			
			// The input is written as the "original" intermediate document before the pipeline is
			// built.
			XmlUtils.writeIntermediateDocument(doc, "original", this.upgradeSession.getConfiguration());

			// build upgrade Pipeline
			LinkedList<UpgradePipelineElement> upgradePipeline = buildUpgradePipeline(sourceNamespace, targetNamespace, doc, upgradeSession);

			// execute upgrade pipeline
			doc = executeUpgradePipeline(doc, upgradePipeline, upgradeSession);

			return doc;

		} catch (Throwable t) {
			// Any failure while logging is swallowed so that the error document is still produced.
			try {
				logException(upgradeSession, t);
			} catch (Throwable e) {
			}
			return createErrorDocument(t, this.upgradeSession.getTranslatedMessages());
		}

	}

	public static Log extractUpgradeMessages(Document v5Spec, Messages messages) throws UpgradeException {
		Log result = new LogImpl(messages);
		extractUpgradeMessages(v5Spec, result);
		return result;
	}

	/**
	 * Severity comes from the type attribute: the warning and info values map to their severities,
	 * and any other value, including a missing attribute, counts as an error.
	 */
	private static void extractUpgradeMessages(Document v5Spec, Log log) throws UpgradeException {
		try {
			OutputNamespaceContext nsContext = new OutputNamespaceContext();
			nsContext
					.add("output", OutputReportSpecification.targetNamespace);

			// Only messages under the report root in the output namespace are matched, in document
			// order.
			String path = "/output:report/output:upgradeInfo/output:upgradeMessages/output:upgradeMessage";
			NodeList messageNodes = XmlUtils.selectNodeList(v5Spec, path,
					nsContext);

			int nbMessageNodes = messageNodes.getLength();

			for (int messageNodeIndex = 0; messageNodeIndex < nbMessageNodes; messageNodeIndex++) {
				Element messageNode = (Element) messageNodes
						.item(messageNodeIndex);
				String strSeverity = messageNode
						.getAttribute(ReportSpecification20._type);
				int severity = Message.SEVERITY_ERROR;

				if (ReportSpecification20._warning.equals(strSeverity)) {
					severity = Message.SEVERITY_WARNING;
				} else if (ReportSpecification20._info.equals(strSeverity)) {
					severity = Message.SEVERITY_INFO;
				}

				String messageText = XmlUtils.getText(messageNode);

				Message msg = new Message(messageText, severity);

				log.logTranslatedMessage(msg);
			}
		} catch (XPathExpressionException e) {
			// XPath failures are passed to throwNestedException.
			UpgradeException.throwNestedException(e);
		}
	}


	private Document executeUpgradePipeline(Document doc, 
			LinkedList<UpgradePipelineElement> upgraders, UpgradeSessionContext upgradeSession) throws UpgradeException {
		// Guards the first element; later null results are checked after each step.
		if (doc == null) {
			throw new UpgradeInternalErrorException("Internal error. doc may not be null");
		}

		// run each pipeline element in order, passing on the document it returns
		Iterator<UpgradePipelineElement> iter = upgraders.iterator();
		while (iter.hasNext()) {
			UpgradePipelineElement upgrader = iter.next();
			// An element may return the same document or a new one; whichever it returns is passed
			// to the next element.
			doc = upgrader.upgrade(doc, upgradeSession);
			
			if (doc == null) {
				// The message names the element's class so the step that returned null can be
				// found.
				throw new UpgradeInternalErrorException("Doc may not be null. Returned by "
						+ upgrader.getClass().getName());
			}
			
			// After each step the document is written as an intermediate document named after the
			// element's class.
			XmlUtils.writeIntermediateDocument(doc, upgrader.getClass().getName(), this.upgradeSession.getConfiguration());
		}

		return doc;
	}

}
