/*
 * Validates a report specification DOM against a SchemaModel and repairs it in place.
 * validateAndFix hands the document and a fresh SchemaDocumentFixer to the model, and the model
 * calls back into the fixer. The fixer edits the DOM, logs each fix as an error through the
 * validator's Log, and leaves the logged text as an XML comment beside the change or in place of a
 * removed node. Every callback counts the fix before editing and throws AbortSchemaValidation once
 * past the configured maximum; the key, keyref and unique callbacks comment out the offending node
 * and throw RestartSchemaValidation. On success the repaired document is written as an
 * intermediate "after_fixup" document.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.AbortSchemaValidation;
import com.norbevia.rspecupgrade.internal.xml.schema.DocumentFixer;
import com.norbevia.rspecupgrade.internal.xml.schema.RestartSchemaValidation;
import com.norbevia.rspecupgrade.internal.xml.schema.SchemaModel;
import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeInternalErrorException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Use the report specification XML Schema to validate and fix an XML document.
 */
public class SchemaValidator
{
	/**
	 * Inner class so the callbacks can use the outer schema, config and Log; its fix count lives
	 * on the instance made for one validateAndFix call.
	 */
	private class SchemaDocumentFixer implements DocumentFixer
	{
		public SchemaDocumentFixer()
		{
		}
		
		public void invalidValue(Attr attr, String validValue) throws AbortSchemaValidation
		{
			// Counted before any edit, so a fix that pushes the count over the limit aborts with
			// the DOM untouched.
			countErrors(); // this may throw an AbortSchemaValidation
			
			String attributeName = attr.getName();
			// The old value is read before setValue so the message can report the attribute name,
			// the new value and the old one.
			String oldValue = attr.getValue();
			attr.setValue(validValue);
			 
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.
					RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_VALUE_CHANGED(attributeName, validValue, oldValue));			
			XmlUtils.insertComment(attr.getOwnerElement(), msg);
		}
		
		public void removeAttribute(Attr attr) throws AbortSchemaValidation
		{
			countErrors();    // this may throw a AbortSchemaValidation
			
			Element parent = attr.getOwnerElement();
			String elementName = parent.getTagName();
			String attributeName = attr.getName();
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.
					RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_REMOVED(attributeName, elementName));			
			// The comment is placed using attr while it is still attached, before removeAttribute
			// detaches it from parent.
			XmlUtils.insertComment(attr, msg);

			parent.removeAttribute(attributeName);
		}

		public Attr createAttribute(Element element, String attributeName, String validValue)
				throws AbortSchemaValidation
		{
			countErrors();  // this may throw a AbortSchemaValidation

			Document doc = XmlUtils.getOwnerDoc(element);
			Attr newAttribute = doc.createAttribute(attributeName);
			newAttribute.setValue(validValue);
			element.setAttributeNode(newAttribute);
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.
					RSU_SPC_SCHEMA_FIXUP_ATTRIBUTE_CREATED(attributeName));			
			XmlUtils.insertComment(element, msg);
			
			return newAttribute;
		}
		
		public Node remove(Node node) throws AbortSchemaValidation
		{
			countErrors();      // this may throw a AbortSchemaValidation

			// Read before commentOut alters the node, so the caller can continue from the node
			// that followed it.
			Node sibling = node.getNextSibling();
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.RSU_SPC_SCHEMA_FIXUP_NODE_REMOVED());				
			XmlUtils.commentOut(node, msg);
			
			return sibling;
		}

		public void createRoot(Document doc) throws AbortSchemaValidation
		{
			// The root is named "report"; with a null insertBefore, DOM insertBefore appends the
			// element as the document's last child.
			String rootName = "report";
			createElement( doc, null, rootName );
		}
		
		public Element createElement(Node parent, Node insertBefore, String elementName) throws AbortSchemaValidation
		{
			countErrors();  // this may throw a AbortSchemaValidation

			Document doc = XmlUtils.getOwnerDoc(parent);
	        // Created in the schema's target namespace so the new element matches the schema's
	        // declarations.
	        Element newElement = doc.createElementNS(schema.getTargetNamespace(), elementName );			
			parent.insertBefore(newElement, insertBefore);

			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.
					RSU_SPC_SCHEMA_FIXUP_ELEMENT_CREATED(elementName));			
			XmlUtils.insertComment(newElement, msg);

			return newElement;
		}
		
		public Text createText(Node parent, Node insertBefore, String textContent) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			Document doc = XmlUtils.getOwnerDoc(parent);
			Text text = doc.createTextNode(textContent);
			parent.insertBefore(text, insertBefore);
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.RSU_SPC_SCHEMA_FIXUP_TEXT_CREATED(textContent));	
			XmlUtils.insertComment(text, msg);

			return text;
		}

		public void invalidValue(Text text, String validValue) throws AbortSchemaValidation
		{
			countErrors();    // this may throw a AbortSchemaValidation

			String oldValue = text.getData(); 
			text.setData(validValue);
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage.
				RSU_SPC_SCHEMA_FIXUP_TEXT_CHANGED(validValue, oldValue));			
			XmlUtils.insertComment(text, msg);
		}

		public void keyNotUnique(Element element, String keyId, Vector<Object> keySequence) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			// Vector.toString renders the key values as, for example, [a, 7].
			String key = keySequence.toString();
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage
				.RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_NON_UNIQUE(keyId, key));			

			// Commenting out the element can change which keys and references hold elsewhere,
			// hence a restart rather than continuing.
			XmlUtils.commentOut(element, msg);
		    // rerun the validation after the fixup
			throw new RestartSchemaValidation();
		}


		public void keyFieldMissing(Element element, String keyName, String fieldId) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage
				.RSU_SPC_SCHEMA_FIXUP_KEY_CONSTRAINT_FIELD_MISSING(keyName, fieldId));			

			XmlUtils.commentOut(element, msg);
		    // rerun the validation after the fixup
			throw new RestartSchemaValidation();
		}
		
		public void keyrefMissing(Element element, String keyrefName, Vector<Object> keySequence) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			StringBuffer buffer = new StringBuffer();
			buffer.append("{");
			// Each key value is followed by a space inside braces, so the values a and 7 become
			// "{a 7 }".
			for(int i=0; i<keySequence.size(); i++)
			{
				buffer.append(keySequence.get(i));
				buffer.append(' ');
			}
			
			buffer.append("}");
			String key = buffer.toString();
			
			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage
				.RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_KEY_NOT_FOUND(keyrefName, key));			

			XmlUtils.commentOut(element, msg);
		    // rerun the validation after the fixup
			throw new RestartSchemaValidation();
		}

		public void keyrefMissingField(Element element, String keyrefName, String missingField) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage
				.RSU_SPC_SCHEMA_FIXUP_KEYREF_CONSTRAINT_MISSING_FIELD(keyrefName, missingField));			

			XmlUtils.commentOut(element, msg);
		    // rerun the validation after the fixup
			throw new RestartSchemaValidation();	
		}

		public void notUnique(Node node, String constraintName) throws AbortSchemaValidation
		{
			countErrors(); // this may throw a AbortSchemaValidation

			Log log = getLog();
			String msg = log.error(RspecUpgradeMessage
					.RSU_SPC_SCHEMA_FIXUP_UNIQUE_CONSTRAINT_VIOLATED(constraintName));			

			XmlUtils.commentOut(node, msg);
		    // rerun the validation after the fixup
			throw new RestartSchemaValidation();	
		}
		
		/**
		 * Increments before checking, so with a maximum of 3 the first three fixes pass and the
		 * fourth aborts, logging the count 4. The text returned by the Log becomes the exception
		 * message.
		 */
		private void countErrors() throws AbortSchemaValidation
		{
			nbErrors++;
			if(nbErrors > maxNbErrors) {
				Log log = getLog();
				String msg = log.error(RspecUpgradeMessage
						.RSU_SPC_SCHEMA_FIXUP_ABORTED_TOO_MANY_ERRORS(Integer.toString(nbErrors)));

				throw new AbortSchemaValidation(msg);
			}
		}
		
		/**
		 * Read from the outer config when the fixer is constructed, which is after the
		 * SchemaValidator constructor has set config.
		 */
		final int maxNbErrors = config.getMaxSchemaFixups();
		int nbErrors = 0;
	} // end of inner-class SchemaDocumentFixer

	/**
	 * Rejects a null Log because every fix is reported through it; config and schema are stored
	 * unchecked.
	 */
	protected SchemaValidator(IConfiguration config, SchemaModel schema, Log aLog) throws UpgradeException
	{
		if ( aLog == null )
		{
			throw new UpgradeInternalErrorException("Log may not be null");
		}
		
		this.config = config;
		this.schema = schema;
		this.log = aLog;
	}
	
	public Document validateAndFix( Document doc ) throws UpgradeException
	{
		try
		{
			SchemaDocumentFixer docFixer = new SchemaDocumentFixer();
			schema.validateAndFix(doc, docFixer );
			
			// Reached only if validation finished without an exception, so an aborted run writes
			// no after_fixup document.
			XmlUtils.writeIntermediateDocument(doc, "after_fixup", config);		
		}
		catch( Exception ex)
		{
			// Any exception from validation or from writing the intermediate document goes through
			// throwNestedException, including AbortSchemaValidation if it propagates.
			UpgradeException.throwNestedException(ex);
		}
		// The same Document object that was passed in, modified in place.
		return doc;
	}
	
	protected Log getLog()
	{
		return log;
	}

	private SchemaModel schema = null;
	private IConfiguration  config = null;
	private Log log;
}
