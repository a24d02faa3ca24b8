/*
 * Pipeline step that picks a validator by the namespace of the report's root element. The
 * namespace written in the code goes to BalticValidator. Any other namespace for which the session
 * supplies a SchemaModel goes through SchemaValidator, whose fixes change the document in place.
 * Other namespaces pass through unchanged.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20.BalticValidator;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SchemaValidatorUpgrader implements UpgradePipelineElement
{
	private Document balticValidation(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		BalticValidator validator = new BalticValidator();   
		return validator.upgrade(origSpec, upgradeSession);		
	}

	private Document schemaModelValidation(Document origSpec, SchemaModel model, UpgradeSessionContext upgradeSession) throws UpgradeException
	{	
		// Uses the session's configuration and Log; a null Log makes the constructor throw
		// UpgradeInternalErrorException.
		SchemaValidator validator = new SchemaValidator(upgradeSession.getConfiguration(), model, upgradeSession.getLog());   
		Document validDoc = validator.validateAndFix(origSpec);
		return validDoc;		
	}

	public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException
	{
		Element root = XmlUtils.getRoot(origSpec);
		String ns = root.getNamespaceURI();
		
		// Checked before the schema-model lookup, so this namespace never reaches SchemaValidator
		// even if the session had a model for it.
		if( "http://developer.norbevia.com/schemas/report/1/".equals(ns))
		{
			return balticValidation(origSpec, upgradeSession);
		}

		SchemaModel schemaModel = upgradeSession.getReportSpecificationSchemaModel(ns);
		if( schemaModel != null)
		{
			return schemaModelValidation(origSpec, schemaModel, upgradeSession);
		}  
		
		// if we have not returned yet, this namespace is unsupported
		return origSpec;
	}
}
