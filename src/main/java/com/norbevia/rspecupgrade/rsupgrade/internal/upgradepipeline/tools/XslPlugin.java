package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;

/** 
 *	Executes a pipeline of XSL scripts before or after the main upgrade processing.
 */
public class XslPlugin {

	private Log log = null;
	private Messages messages = null;
	private IConfiguration config = null;
	
	/**
	 * 	Constructor.
	 *  @param log - Logging instance. Can not be null.
	 *  @param messages - The message loader instance can not be null.
	 *  @param config - The configuration instance. Can not be null.
	 */
	public XslPlugin(Log log, Messages messages, IConfiguration config) {
		this.log = log;
		this.messages = messages;
		this.config = config;
	}
	
	/**
	 * 	Entry point for pre-process plugin steps
	 *
	 *	@param doc - the report spec document.
	 */
	public Document preprocess(Document doc) {

		String scriptNames[] = config.getPluginPreprocess();
		Document result = executeScripts(doc, scriptNames);
		return result;
	}

	/**
	 * 	Entry point for post-process plugin steps
	 *
	 *	@param doc - the report spec document.
	 */
	public Document postprocess(Document doc) {
		
		String scriptNames[] = config.getPluginPostprocess();
		Document result = executeScripts(doc, scriptNames);
		return result;
	}
	
	/**
	 *	Execute a pipeline of XSL scripts
	 *
	 */
	private Document executeScripts(Document doc, String scriptNames[]) {
		
		try {
			// A null array throws here and is caught below. That case is logged and doc comes back
			// unchanged.
			if (scriptNames.length == 0) {
				/* No plugin scripts were specified. This is quite ok, so return the doc */
				return doc;
			}
			
			List<File> scripts = new LinkedList<File>();
			// Every script is checked before any of them runs. One missing path or directory skips
			// the whole list and returns the input unchanged.
			for (int i=0; i<scriptNames.length; i++) {
				File scriptFile = new File(scriptNames[i]);

				if (scriptFile.exists() == false) {
					log.error(RspecUpgradeMessage.RSU_SPC_ERROR_XSL_PLUGIN_MISSING(scriptFile.getPath()));
					return doc;
				}
				
				if (scriptFile.isFile() == false) {
					log.error(RspecUpgradeMessage.RSU_SPC_ERROR_XSL_PLUGIN_MISSING(scriptFile.getPath()));
					return doc;
				}
								
				scripts.add(scriptFile);
			}
			
			/* Add log comment for each script to the final document */
			Iterator iter = scripts.iterator();
			// The comments go on the document node after the root, in script order, before the
			// transform. If the transform then fails, doc is returned with them still attached.
			while(iter.hasNext()) {
				File scriptFile = (File)iter.next();
				String msg = messages.getString(RspecUpgradeMessage.RSU_SPC_XSL_PLUGIN_EXECUTED(scriptFile.getPath()));
				Comment comment = doc.createComment(msg);
				doc.appendChild(comment);	
			}

			/* Execute the list of xsl scripts */
			Document modifiedDoc = XslTransformerImpl.pipelineXsltTransformationFiles(doc, scripts, this.config);
			
			// A null result from the transformer counts as failure, and the caller gets the input
			// document back.
			if (modifiedDoc == null) {
				log.error(RspecUpgradeMessage.RSU_SPC_ERROR_XSL_PLUGIN_FAILED());
				return doc;
			}
			else {
				/* Use the modified document */
				return modifiedDoc;
			}
		}
		catch (Exception ex) {
			log.error(RspecUpgradeMessage.RSU_SPC_ERROR_XSL_PLUGIN_FAILED_1(ex.getLocalizedMessage()));
		}	
		
		return doc;
	}
}
