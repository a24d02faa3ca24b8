/*
 * Upgrades one report specification handed over as an XML string in the plugin's upgrade data, and
 * reports the outcome as status codes, messages and the upgraded XML. The public upgrade(data)
 * runs the steps in order: dump the input, parse the spec and possibly rewrite its namespace
 * (getReportToUpgrade), decide by root namespace and properties whether to upgrade, run an
 * upgrader built by the factory, turn the upgrader's logged messages into CM messages, store the
 * result, then dump it. Any exception along the way becomes a single failure message through
 * setUpgradeFailed. The messages catalogue and configuration are built once in the constructor and
 * shared by every step.
 */
package com.norbevia.rspecupgrade.rsupgrade.cm_plugin;

import com.norbevia.cclcfgapi.ICCLConfiguration;
import com.norbevia.cm.plugin.Interface.CMPluginDescriptor;
import com.norbevia.cm.plugin.Interface.CMUpgradeData;
import com.norbevia.cm.plugin.Interface.CMUpgradeMessage;
import com.norbevia.cm.plugin.Interface.CMUpgradeResult;
import com.norbevia.rspecupgrade.internal.io.UTFDataFormatException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.NamespaceChanger;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.IUpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.OutputReportSpecification;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20NovRtm;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds no per-call state besides the factory, messages and configuration, so one instance can
 * serve repeated upgrade calls.
 */
class UpgradeReportSpecWorker {

    /**
     * Supplies localized text for error messages and is passed to both the upgrader and the
     * message extraction.
     */
    private final Messages messages;
    /**
     * Provides the optional debug file locations and is handed to each upgrader.
     */
    private final IConfiguration config;
    /**
     * Used both as the input property holding the source XML and as the key under which the
     * upgraded XML is returned.
     */
    private static final String PROP_SPECIFICATION = "specification";

    private final CmUpgradeFactory factory;

    /**
     * Messages must be created first because createConfiguration takes them; an UpgradeException
     * from either call prevents construction.
     */
    public UpgradeReportSpecWorker(CmUpgradeFactory factory) throws UpgradeException {
        this.factory = factory;
        messages = factory.createMessages();
        config = this.factory.createConfiguration(messages);
    }

    /**
     * Does nothing; all setup happens in the constructor, so no call to this is needed before
     * upgrade.
     */
    public void initialize(CMPluginDescriptor desc, ICCLConfiguration cfg)
            throws Exception {
    }

    public void terminate() throws Exception {
    }

    /**
     * True only when a PLUGIN_VERSION property is listed and its value equals "2.001"; checking
     * the property list first avoids reading a value that was never supplied. For example "2.001"
     * gives true, while "2.0" or no property gives false.
     */
    private boolean isBeringNovRTMUpgradeToBeUsed(CMUpgradeData data) {
        boolean bBeringNovRTM = false;
        boolean bPluginVersionSpecified = data.getProperties().contains("PLUGIN_VERSION");

        if (bPluginVersionSpecified) {
            String pluginVersion = (String) data.getPropertyValue("PLUGIN_VERSION");
            bBeringNovRTM = pluginVersion.equals("2.001");
        }

        return bBeringNovRTM;
    }

    /**
     * Both parse failures are rethrown as plain Exceptions carrying localized text, so
     * upgrade(data) reports them as an ordinary failure; an encoding error includes its line,
     * column, character position and cause text. The reader is closed in every case.
     */
    private Document readXmlDocument(String oldReportSpec) throws IOException, Exception {
        Reader reader = new StringReader(oldReportSpec);
        try {
            return XmlUtils.readDocument(reader);
        } catch (UTFDataFormatException ex) {
            String msg = messages.getString(RspecUpgradeMessage.RSU_UPG_INVALID_STREAM(Integer.toString(ex.getLineNumber()), Integer.toString(ex.getColumnNumber()), Integer.toString(ex.getCharacterNumber()), ex.getCause().getLocalizedMessage()));
            throw new Exception(msg);
        } catch (com.norbevia.rspecupgrade.internal.io.IOException ex) {
            String msg = messages.getString(RspecUpgradeMessage.RSU_UPG_INVALID_REPORT_SPEC());
            throw new Exception(msg);
        } finally {
            reader.close();
        }
    }

    /**
     * Status 2 is the same code setUpgradeFailed uses, and in that branch no XML is stored;
     * otherwise the document is serialized and returned under the specification key with status 1.
     * Next action is 1 either way.
     */
    private void storeResults(CMUpgradeResult result, Document upgradedReportSpec, Log messageLog) throws Exception, IOException {
        if (messageLog.hasErrorMessages()) {
            result.setUpgradeStatus(2);
            result.setNextAction(1);
        } else {
            StringWriter writer = new StringWriter();
            XmlUtils.writeDocument(writer, upgradedReportSpec);
            writer.close();
            String sUpgradedReportSpec = writer.toString();
            HashMap<String, String> mapNewSpec = new HashMap<String, String>();
            mapNewSpec.put(PROP_SPECIFICATION, sUpgradedReportSpec);
            result.setData(mapNewSpec);
            result.setUpgradeStatus(1);
            result.setNextAction(1);
        }
    }

    /**
     * Calls equals on the expected namespace, so a root with no namespace yields false instead of
     * throwing.
     */
    private boolean isReportInNamespace(Document report, String namespace) {
        Element root = report.getDocumentElement();
        String actualNamespace = root.getNamespaceURI();
        boolean result = namespace.equals(actualNamespace);
        return result;
    }

    /**
     * Detects a report already in the NovRtm namespace, which includes one rewritten by
     * getReportToUpgrade.
     */
    private boolean isBeringNovRtmReport(Document reportSpecification) {
        return isReportInNamespace(reportSpecification, ReportSpecification20NovRtm.targetNamespace);
    }

    private boolean isBeringReport(Document reportSpecification) {
        return isReportInNamespace(reportSpecification, ReportSpecification20.targetNamespace);
    }

    /**
     * A report in the output namespace is treated as already current and is never upgraded.
     */
    private boolean isCurrentVersion(Document reportSpecification) {
        return isReportInNamespace(reportSpecification, OutputReportSpecification.targetNamespace);
    }

    /**
     * Namespace rewriting happens only when both conditions hold: plugin version "2.001" and a
     * root in the ReportSpecification20 namespace. Any other combination returns the parsed
     * document unchanged.
     */
    private Document getReportToUpgrade(CMUpgradeData data) throws Exception {
        String oldReportSpec = (String) data.getPropertyValue(PROP_SPECIFICATION);
        Document origSpec = readXmlDocument(oldReportSpec);


        if (!isBeringNovRTMUpgradeToBeUsed(data)) {
            return origSpec;
        }

        if (!isBeringReport(origSpec)) {
            return origSpec;
        }

        //upgrade the namespace to be the NOVRTM
        NamespaceChanger changer = new NamespaceChanger(ReportSpecification20.targetNamespace,
            ReportSpecification20NovRtm.targetNamespace);

        // The rewritten document lands in the NovRtm namespace, so isReportToBeUpgraded later
        // accepts it regardless of the UPGRADE_REPORT property.
        return changer.upgrade(origSpec);
    }

    /**
     * Returns null for null data and also when the report needs no upgrade. In the second case the
     * output dump is skipped. The inner catch records a failure but still dumps the result. The
     * outer catch covers exceptions thrown while recording that failure or while dumping.
     */
    public CMUpgradeResult upgrade(CMUpgradeData data) {

        if (data == null) {
            return null;
        }

        CMUpgradeResult result = new CMUpgradeResult();
        try {
            try {
                dumpCMUpgradeData(data, config);

                Document origSpec = getReportToUpgrade(data);

                Document upgradedReportSpec = upgrade(origSpec, data, config);
                // Null here means the report was judged not to need an upgrade, not that the
                // upgrade failed.
                if (upgradedReportSpec == null) {
                    return null;
                }

                // Messages are read back from the upgraded document itself, so errors found by the
                // upgrader decide the status in storeResults.
                Log messageLog = UpgradeReportSpecification.extractUpgradeMessages(upgradedReportSpec, messages);
                addCMUpgradeMessages(messageLog, result);
                // Messages are attached before storing, so they reach the caller in both the
                // success and the error-status branches.
                storeResults(result, upgradedReportSpec, messageLog);
            } catch (Exception anException) {

                String msg = anException.getLocalizedMessage();
                setUpgradeFailed(result, msg, messages);
            }
            dumpCmResult(result, config);
            return result;
        } catch (Exception anException) {
            String msg = anException.getLocalizedMessage();
            setUpgradeFailed(result, msg, messages);
            return result;
        }
    }

    /**
     * An empty or null reason is replaced by the localized generic failure text, or by the bare
     * key name if that lookup itself throws. The result receives a one-element message list with
     * severity 40000, status 2 and next action 1.
     */
    private void setUpgradeFailed(CMUpgradeResult result, String reason, Messages msgs) {
        if (reason == null || reason.length() == 0) {
            try {
                reason = msgs.getString(RspecUpgradeMessage.RSU_UPG_ERROR_UPGRADE_FAILED());
            } catch (Exception ex) {
                reason = "RSU_UPG_ERROR_UPGRADE_FAILED";
            }
        }
        CMUpgradeMessage cmMessage = new CMUpgradeMessage(reason, 40000);
        Vector<CMUpgradeMessage> cmMessageList = new Vector<CMUpgradeMessage>();
        cmMessageList.add(cmMessage);
        result.setMessages(cmMessageList);
        result.setUpgradeStatus(2);
        result.setNextAction(1);
    }

    /**
     * Protected so a subclass can supply a different upgrader; by default the factory builds one
     * with the shared messages.
     */
    protected IUpgradeReportSpecification createUpgrader(IConfiguration config) throws UpgradeException {
        IUpgradeReportSpecification upgrader = factory.createUpgrader(messages, config);
        return upgrader;
    }

    /**
     * Checks run in a fixed order. A current-version report is never upgraded, a NovRtm report
     * always is, and anything else only if an UPGRADE_REPORT property is present. For example, a
     * ReportSpecification20 report without that property returns false.
     */
    private boolean isReportToBeUpgraded(CMUpgradeData data, Document reportToUpgrade) {
        if (isCurrentVersion(reportToUpgrade)) {
            return false;
        }

        if (isBeringNovRtmReport(reportToUpgrade)) {
            return true;
        }

        boolean bUpgradeReports = data.getProperties().contains("UPGRADE_REPORT");
        if (bUpgradeReports) {
            return true;
        }

        return false;
    }

    /**
     * A root without a namespace is rejected as an invalid spec before any version check runs. A
     * new upgrader is created for each call.
     */
    private Document upgrade(Document origSpec, CMUpgradeData data, IConfiguration config) throws Exception {
        Element root = XmlUtils.getRoot(origSpec);
        String namespace = root.getNamespaceURI();
        if (namespace == null) {
            String msg = messages.getString(RspecUpgradeMessage.RSU_UPG_INVALID_REPORT_SPEC());
            throw new Exception(msg);
        }

        if (!isReportToBeUpgraded(data, origSpec)) {
            return null;
        }

        IUpgradeReportSpecification upgrader = createUpgrader(config);

        Document upgradedReportSpec = upgrader.upgrade(origSpec);
        return upgradedReportSpec;
    }

    /**
     * The log severity is used directly as an index, so it must be 0, 1 or 2. For example,
     * severity 1 maps to 30000. A value outside that range throws, and upgrade(data) reports it as
     * a failure. An empty log leaves the result's messages untouched.
     */
    private void addCMUpgradeMessages(Log messageLog, CMUpgradeResult cmUpgradeResult) {
        // indexed by message severity
        final int[] severityMap = {
            50000,
            30000,
            20000
        };

        Vector<CMUpgradeMessage> messageList = new Vector<CMUpgradeMessage>();
        for (Iterator<Message> msgs = messageLog.getMessages().iterator(); msgs.hasNext();) {
            Message msg = msgs.next();
            messageList.add(new CMUpgradeMessage(msg.getText(), severityMap[msg.getSeverity()]));
        }

        if (!messageList.isEmpty()) {
            cmUpgradeResult.setMessages(messageList);
        }
    }

    /**
     * Writes only when the configuration yields a file. It records the UPGRADE_REPORT flag, the
     * plugin version if given, and the raw source XML in UTF-8. IOExceptions are printed rather
     * than rethrown, so a failed dump never fails the upgrade.
     */
    private void dumpCMUpgradeData(CMUpgradeData data, IConfiguration config) {
        File debugFile = config.getIntermediateFileName("cm_input", "txt");
        if (debugFile != null) {
            try {
                FileOutputStream outFileStream = new FileOutputStream(debugFile);
                OutputStreamWriter outStreamWriter = new OutputStreamWriter(outFileStream, "UTF-8");
                BufferedWriter bufferedWriter = new BufferedWriter(outStreamWriter);
                PrintWriter debugWriter = new PrintWriter(bufferedWriter);
                try {
                    boolean upgradeReport = data.getProperties().contains("UPGRADE_REPORT");
                    debugWriter.println("UPGRADE_REPORT");
                    debugWriter.println(upgradeReport);
                    debugWriter.println();

                    boolean pluginVersionSpecified = data.getProperties().contains("PLUGIN_VERSION");
                    if (pluginVersionSpecified) {
                        String pluginVersion = (String) data.getPropertyValue("PLUGIN_VERSION");
                        debugWriter.println("PLUGIN_VERSION");
                        debugWriter.println(pluginVersion);
                        debugWriter.println();
                    }

                    debugWriter.println("PROP_SPECIFICATION");
                    String srcReportSpec = (String) data.getPropertyValue(PROP_SPECIFICATION);
                    debugWriter.println(srcReportSpec);
                    debugWriter.println();
                } finally {
                    // Closing the PrintWriter closes the whole chain down to the file stream; the
                    // following closes act on streams already closed.
                    debugWriter.close();
                    outStreamWriter.close();
                    outFileStream.close();
                }

            } catch (IOException anIOException) {
                anIOException.printStackTrace();
            }
        }
    }

    /**
     * Mirrors the input dump for the finished result. Each message is written as "(severity)
     * text", followed by status, next action and the returned XML. Write errors are printed and
     * ignored as in the input dump.
     */
    private void dumpCmResult(CMUpgradeResult result, IConfiguration config) {
        File resultFile = config.getIntermediateFileName("cm_output", "txt");
        if (resultFile != null) {
            try {
                FileOutputStream outFileStream = new FileOutputStream(resultFile);
                OutputStreamWriter outStreamWriter = new OutputStreamWriter(outFileStream, "UTF-8");
                BufferedWriter bufferedWriter = new BufferedWriter(outStreamWriter);
                PrintWriter resultWriter = new PrintWriter(bufferedWriter);
                try {
                    if (result == null) {
                        resultWriter.println("RESULT is null");
                    } else {
                        resultWriter.println("MESSAGES");

                        List<CMUpgradeMessage> cmResultMessages = result.getMessages();
                        if (cmResultMessages != null) {
                            ListIterator<CMUpgradeMessage> msgIter = cmResultMessages.listIterator();
                            while (msgIter.hasNext()) {
                                CMUpgradeMessage upgradeMessage = msgIter.next();
                                resultWriter.print("(");
                                resultWriter.print(upgradeMessage.getSeverity());
                                resultWriter.print(") ");
                                resultWriter.println(upgradeMessage.getMessage());
                            }
                        }

                        resultWriter.println();
                        resultWriter.println("UPGRADE STATUS");
                        resultWriter.println(result.getUpgradeStatus());

                        resultWriter.println();
                        resultWriter.println("NEXT ACTION");
                        resultWriter.println(result.getNextAction());
                        resultWriter.println();

                        // Distinguishes a missing data map from a map that lacks the specification
                        // key. The key is absent whenever the error branch of storeResults ran.
                        Map<String, String> resultData = result.getData();
                        if (resultData == null) {
                            resultWriter.println("result data is null");
                        } else {
                            resultWriter.println("PROP_SPECIFICATION");
                            if (!resultData.containsKey(PROP_SPECIFICATION)) {
                                resultWriter.println("No PROP_SPECIFICATION in resultData");
                            } else {
                                Object propSpec = resultData.get(PROP_SPECIFICATION);
                                resultWriter.println(propSpec);
                            }
                        }
                    }
                } finally {
                    resultWriter.close();
                    outStreamWriter.close();
                    outFileStream.close();
                }

            } catch (IOException anIOException) {
                anIOException.printStackTrace();
            }
        }
    }

}
