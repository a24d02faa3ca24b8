package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.IOException;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumGenerator;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumGeneratorImpl;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumValidator;
import com.norbevia.rspecupgrade.internal.xml.XmlChecksumValidatorImpl;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.File;

import org.w3c.dom.Document;

/**
 *	A tool for verifying a report XML specification's checksum element.
 *
 *	Usage: ValidateChecksumMain -i original_spec.xml
 */
public class ValidateChecksumMain {

	/* Exit codes */
	private static final int EXIT_CODE_SUCCESS = 0; /* Everything is great */
	/**
	 * Returned when processOptions, reading the file or the null-validator check throws. Errors
	 * raised inside validate's try never reach this code.
	 */
	private static final int EXIT_CODE_UNKNOWN_FAILURE = 1; /* Something unexpected went wrong */
	private static final int EXIT_CODE_BAD_INPUT_FILE = 2; /* Bad or missing input file */

	private File inputSpecFile = null;
	private Messages messages = new MessagesImpl();

	/**
	 *	Validate the checksum of the report specification document
	 *
	 *	@param origSpec - the original report specification. Can not be null.
	 *	@param validator - the validator implementation that is to be called to perform the validation.
	 *	@return true for success, false for failure.
	 *	@throws Exception - if the validator is null.
	 */
	private boolean validate(Document origSpec, XmlChecksumValidator validator) throws Exception {
		boolean result = false;

		// This check sits before the try, so a null validator reaches execute and gives
		// EXIT_CODE_UNKNOWN_FAILURE rather than a plain failed check.
		if(validator == null) {
			throw new Exception(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_VALIDATOR_NULL()));
		}

		try {
			XmlChecksumGenerator generator = new XmlChecksumGeneratorImpl();
			
			/*Get Schema & create its model view*/
			SchemaModel schema = XmlUtils.getSchema(origSpec, messages);
			
			/* Get the expected checksum value from the report's checksum element */
			String expectedChecksum = null;
			expectedChecksum = XmlChecksumUtils.getChecksumStringFromXmlDoc(origSpec, messages);

			/* Call the validator . pass the data as below */
			result= validator.validateChecksum(origSpec, expectedChecksum, generator, messages, schema);
		}
		catch(Exception e) {
			// An error while reading the schema or the checksum element, or while validating, is
			// printed and counted as a failed check. It is not rethrown.
			System.out.println(e.getLocalizedMessage());
			return false;
		}

		return result;
	}
		
	/**
	 *	Print out the help message
	 */
	private void help() {
		System.out.println(messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_VALIDATOR_HELP()));
	}
	
	/**
	 *	Process each command-line argument
	 *
	 *	@param args - the command-line arguments
	 *	@return the exit code
	 */
	private int processOptions(String[] args) throws Exception {
		if(args != null) {
			for(int argIndex = 0; argIndex < args.length && args[argIndex].equals("-i"); argIndex++) { //$NON-NLS-1$
				argIndex++;
				// A trailing "-i" with no file name after it is bad input.
				if(argIndex >= args.length) {
					return EXIT_CODE_BAD_INPUT_FILE;
				}
				this.inputSpecFile = new File(args[argIndex]);
			}
			
			if(this.inputSpecFile == null) {
				return EXIT_CODE_BAD_INPUT_FILE;
			}
			
			// Rejects both missing paths and directories. If getCanonicalPath throws here, execute
			// returns EXIT_CODE_UNKNOWN_FAILURE.
			if(!this.inputSpecFile.isFile()) {
				String output = messages.getString(RspecUpgradeMessage.RSU_UPG_ORIGINAL_REPORT_FILE_NOT_READABLE(inputSpecFile.getCanonicalPath()));
				System.out.println(output);
				return EXIT_CODE_BAD_INPUT_FILE;
			}
		}
		else {
			return EXIT_CODE_BAD_INPUT_FILE;
		}
		
		return EXIT_CODE_SUCCESS;
	}
	
	/**
	 *	Main method is a wrapper for the actual functionality.
	 *	This method handles all exception handler and exit code
	 *
	 *	@param args - the command-line arguments
	 *	@param validator - the checksum validator to use
	 *	@return The exit code
	 */
	int execute(String[] args, XmlChecksumValidator validator) {
		try {
			int rc = processOptions(args);
			// Every option error also prints the usage text.
			if( rc != EXIT_CODE_SUCCESS) {
				help();
				return rc;
			}
			
			Document inputSpecDoc = null;

			try {
				inputSpecDoc = XmlUtils.readDocument(this.inputSpecFile);
			}
			catch(IOException ex) {
				// Only the reader's own IOException type maps to a bad input file. Other read
				// errors fall through to EXIT_CODE_UNKNOWN_FAILURE.
				String error = messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_INVALID_FILE(this.inputSpecFile.getAbsolutePath()));
				System.out.println(error);

				return EXIT_CODE_BAD_INPUT_FILE;
			}

			boolean result = validate(inputSpecDoc, validator);
			String msg = null;

			if(result) {
				msg = messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_VALIDATION_PASSED()); 
			}
			else {
				msg = messages.getString(RspecUpgradeMessage.RSU_CHK_CHKSUM_VALIDATION_FAILED());
			}

			System.out.println(msg);
			// A passed check and a failed check both exit with EXIT_CODE_SUCCESS. The result shows
			// only in the printed message.
			return EXIT_CODE_SUCCESS;
		}

		/* Catch anything remaining */
		catch(Exception ex) {
			System.out.println(ex.getLocalizedMessage());
			return EXIT_CODE_UNKNOWN_FAILURE;
		}
	}
	
	/**
	 *	Call execute method, passing it the parameter and with the checksum validator plug in
	 *	to be called at the correct position when validating the checksum
	 *
	 *	@param args - the command-line arguments
	 */
	public static void main(String[] args) {
		// execute takes the validator as a parameter, so another implementation can be passed in.
		// main always passes XmlChecksumValidatorImpl and ends the JVM with the returned code.
		ValidateChecksumMain main = new ValidateChecksumMain();
		/* Checksum Validator Plug-In */
		XmlChecksumValidator validator =  new XmlChecksumValidatorImpl();
		
		int rc = main.execute(args,validator);
		System.exit(rc);
	}
}
