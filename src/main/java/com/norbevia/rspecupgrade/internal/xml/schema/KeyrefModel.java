/*
 * Loads a keyref constraint and checks a document against the values of the key it refers to. load
 * resolves the refer attribute to a named key through the schema model, then compiles the selector
 * and builds the fields. validate selects elements from the document element and builds each one's
 * value vector. It reports to the DocumentFixer every vector that is absent from the key values it
 * is given.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.ParseException;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.SelectorPath;
import com.norbevia.rspecupgrade.internal.xml.xpath.parsetree.Selector;

import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KeyrefModel  implements Loadable {
	public void load (Element keyrefElem, SchemaModelImpl model) throws SchemaException {
		try {
			this.name = keyrefElem.getAttribute("name");
			String refer = keyrefElem.getAttribute("refer");
			// The keyref element is passed along with the refer value, so the name is qualified in
			// that element's context.
			NamespaceQualifiedName qualifiedRefer = new NamespaceQualifiedName(refer, keyrefElem);
			this.keyModel = model.getNamedKey(qualifiedRefer);
	        
			Element selectorElem = XmlUtils.getFirstChildElementByName (keyrefElem, "selector");
			if ( selectorElem == null )
				throw new InvalidSchemaException("selector element missing from keyref");
			String xpath = selectorElem.getAttribute("xpath");
			this.selectorPath = SelectorPath.compile(xpath, selectorElem);

			NodeList fieldsNodeSet = XmlUtils.getChildElementsByName (keyrefElem, "field");
			int nbFields = fieldsNodeSet.getLength();
			for ( int i = 0 ; i < nbFields ; i++ ) {
				Element fieldElem = (Element) fieldsNodeSet.item(i);
				Field field = new Field(fieldElem, model);
				this.fields.add(field);
			}
		} catch ( ParseException ex ) {
			// Unlike KeyModel, a parse failure here becomes an InvalidSchemaException that keeps
			// only the message.
			throw new InvalidSchemaException(ex.getLocalizedMessage());
		} 
	}
	String getName ()
	{
		return this.name;
	}
	KeyModel getKey ()
	{
		return this.keyModel;
	}
	/**
	 * Vectors are matched with Vector equality, so the values and their order must both agree with
	 * a key vector. Unlike the key check, a missing reference does not restart the scan: each
	 * selected element is checked once.
	 */
	public void validate (Element docElement, Set<Vector<Object>> keyValues, DocumentFixer fixer) throws SchemaException {
		NodeList qualifiedSet = this.selectorPath.evaluate(docElement);
		int nbElements = qualifiedSet.getLength();
		for ( int elementNb = 0 ; elementNb < nbElements ; elementNb++ ) {
			Element keyrefMember = (Element) qualifiedSet.item(elementNb);

			// Elements with undefined fields are skipped, so they are never reported as missing.
			if (isDefined(keyrefMember))
			{
				Vector<Object> keySequence = fields.getSemanticValue(keyrefMember);
				if ( !keyValues.contains(keySequence) )
					fixer.keyrefMissing(docElement, this.name, keySequence);
			}
		}
	}
	private boolean isDefined(Element elem) throws SchemaException
	{
		return fields.isDefined(elem);
	}
	private String name;
	private KeyModel keyModel;
	private Selector selectorPath;
	private Fields fields = new Fields();
}
