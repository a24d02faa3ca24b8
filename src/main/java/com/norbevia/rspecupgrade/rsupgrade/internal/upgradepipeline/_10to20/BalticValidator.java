package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.io.XmlValidater;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedList;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Validates a Baltic specification against its DTD and records the
 * results as upgrade notes against the Baltic specification.
 */
public class BalticValidator
implements UpgradePipelineElement
{
  /**
   * Copies warning messages from the XmlValidater to the upgrade notes for the supplied
   * document with a given severity.
   * 
   * @param messageIter iterator of validation messages for issues regarding document
   * @param severity level of concern for this iterator's upgrade notes
   * @param target target of this iterator's upgrade notes
   * @param upgradeSession upgrade notes and other services on this session
   * @throws UpgradeException 
   */
  private void recordValidatorWarningMessages(
    Iterator<String> messageIter,
    int severity,
    Element target,  
    UpgradeSessionContext upgradeSession
  ) throws UpgradeException
  {
    // Loop over all notes of this severity and add them to the session upgrade notes
    while (messageIter.hasNext())
    {
      // Each validator message becomes one note on the target, wrapped in the validation-warning
      // template.
      String msg = messageIter.next();
      MessageTemplate message =
        RspecUpgradeMessage.RSU_SPC_V4_VALIDATION_WARNING(msg);
      upgradeSession.getUpgradeNotes().addUpgradeNote(target, severity, message);
    }
  }
  
  /**
   * Same as recordValidatorWarningMessages, but uses the validation-error template.
   */
  private void recordValidatorErrorMessages(
    Iterator<String> messageIter,
    int severity,
    Element target,  
    UpgradeSessionContext upgradeSession
  ) throws UpgradeException
  {
    // Loop over all notes of this severity and add them to the session upgrade notes
    while (messageIter.hasNext())
    {
      String msg = messageIter.next();
      MessageTemplate message =
        RspecUpgradeMessage.RSU_SPC_V4_VALIDATION_ERROR(msg);
      upgradeSession.getUpgradeNotes().addUpgradeNote(target, severity, message);
    }
  }
  
  
  /**
   * Return the File object representing the DTD file used by RSUpgrade.
   * 
   * @return DTD to use
   * @throws UpgradeException 
   */
  private File getDtdFile(UpgradeSessionContext upgradeSession) throws UpgradeException
  {
     // The DTD path is derived from the bin directory's parent. For example, bin at /opt/rsu/bin
     // gives /opt/rsu/schemas/rspec/1.0/report_cr1.dtd.
     File binDir = upgradeSession.getConfiguration().getBinDir();
     File rootDir = binDir.getParentFile();
     File schemasDir = new File(rootDir, "schemas");
     File rspecDir = new File(schemasDir, "rspec");
     File rspec10Dir = new File(rspecDir, "1.0");
     File v4DtdFile = new File(rspec10Dir, "report_cr1.dtd");
     
     // canRead is false both for a missing file and for an unreadable one. Either case stops the
     // step with an internal error before validation starts.
     if (!v4DtdFile.canRead())
     {
       throw new UpgradeInternalErrorException(
           "Unable to find DTD file " + v4DtdFile.getAbsolutePath());
     }
          
     return v4DtdFile;
  }
  
  /**
   * Validates the Baltic specification against the Baltic DTD and records
   * the warnings and errors as upgrade notes on the root element.
   * 
   * @param v4Spec Baltic specification to validate 
   * @param upgradeSession Session context providing services for this upgrade   
   * 
   * @return Document same as input, or null if validation failed unexpectedly
   * @throws UpgradeException 
   */
  private Document validateAndFix(   
    Document v4Spec,
    UpgradeSessionContext upgradeSession
  ) throws UpgradeException
  {
    try
    {
      // Validation runs on a namespace-free copy. The caller's v4Spec is what gets the notes and
      // is returned.
      Document v4NoNamespace = this.removeNamespace(v4Spec, upgradeSession);

      // Need to validate against Baltic DTD so we'll use XmlValidater
      LinkedList<String> warnings = new LinkedList<String>();
      LinkedList<String> errors   = new LinkedList<String>();
      File v4DtdFile = this.getDtdFile(upgradeSession);
      // Backslashes become forward slashes, e.g. C:\rsu\x.dtd becomes C:/rsu/x.dtd, so the path
      // uses URI separators.
      String balticDtd =  v4DtdFile.getPath().replace('\\', '/'); 
      XmlValidater.validateDtd(v4NoNamespace, balticDtd, warnings, errors
        , upgradeSession.getConfiguration());
      
      // Get all messages
      Element root = XmlUtils.getRoot(v4Spec);
      
      Iterator <String> warningIter = warnings.iterator();
      // Warnings are recorded at level 1 and errors at level 0, the same level used for an
      // unexpected exception below.
      recordValidatorWarningMessages(warningIter, 1, root, upgradeSession);
      
      Iterator <String> errorIter = errors.iterator();
      recordValidatorErrorMessages(errorIter, 0, root, upgradeSession);
      
      return v4Spec;  
    }
    catch(Exception ex)
    {
      // Any exception, including a missing DTD from getDtdFile, becomes a note on the root. The
      // step then returns null, and later steps treat that as a removed spec.
      Element root = XmlUtils.getRoot(v4Spec);
      MessageTemplate message =
        RspecUpgradeMessage.RSU_UPG_UNEXPECTED_EXCEPTION(ex.getLocalizedMessage());
      upgradeSession.getUpgradeNotes().addUpgradeNote(root, Message.SEVERITY_ERROR, message);
      return null;  // skip rest of this step
    }
  }
    
  public Document upgrade(Document origSpec, UpgradeSessionContext context)
  throws UpgradeException
  {
    return validateAndFix(origSpec, context);
  }
  
  /**
   * Copies the input document to a string without the report namespace
   * and reads it back into a new Document for validation.
   * 
   * @param v4 Baltic specification
   * @param upgradeSession Session context providing the configuration
   * @return copy of the document without the namespace
   * @throws Exception
   */
  private Document removeNamespace(Document v4, UpgradeSessionContext upgradeSession)
  throws Exception
  {
    StringWriter writer = new StringWriter ();
    writeDocumentNoNamespace(writer, v4);
    writer.close ();
    StringReader reader = new StringReader(writer.toString());
 
    Document v4NoNamespace = XmlUtils.readDocument(reader);
    
    // Saves the namespace-free copy as an intermediate document named v4NoNamespace, as the
    // session configuration directs.
    XmlUtils.writeIntermediateDocument(v4NoNamespace, "v4NoNamespace"
      , upgradeSession.getConfiguration()); 
    return v4NoNamespace;
  }
  
  private void writeDocumentNoNamespace(Writer out, Document v4)
  throws Exception
  {
    // Identity stylesheet: it copies the document element unchanged, with no XML declaration and
    // no indentation.
    String identityXslt = "<?xml version=\"1.0\"?>" +
      "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" " +
      " version=\"1.0\"> <xsl:output method=\"xml\" version=\"1.0\" encoding=\"UTF-8\" " +
      "indent=\"no\" omit-xml-declaration=\"yes\"/>" +
      " <xsl:template match=\"/\">" +
      "<xsl:copy-of select=\"*\"/>" +
      "</xsl:template>" +
      "</xsl:stylesheet>";
    
    StringReader    reader   = new StringReader(identityXslt);
    Source          src      = new StreamSource(reader);
    
    TransformerFactory tFactory = TransformerFactory.newInstance();
    Transformer transformer = tFactory.newTransformer(src);
  
    // Remove the namespace attribute before running the transformer and
    // restore it right afterwards.
    Element root = XmlUtils.getRoot(v4);
    // The root's default namespace declaration is removed so that the serialized copy omits it and
    // can be checked against the DTD.
    String namespace=null;
    if (root.hasAttribute("xmlns")){
        namespace = root.getAttribute("xmlns");
        root.removeAttribute("xmlns");
    }
    
    DOMSource source = new DOMSource(v4);
    StreamResult result = new StreamResult(out);
    transformer.transform(source, result);
    
    // Puts the declaration back with its old value, so the caller's document ends up with its
    // original xmlns attribute.
    if (namespace != null) {
      root.setAttribute("xmlns", namespace);
    }  
  }
}
