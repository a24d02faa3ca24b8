/*
 * Loads a key constraint from a schema element and collects the key values found in a document.
 * load reads the optional id, the name, one compiled selector and the list of fields. getValues
 * then runs the selector from the document element and builds one value vector for each selected
 * element whose fields are defined. When a vector repeats, it hands the repeat to the
 * DocumentFixer and starts over.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.ParseException;
import com.norbevia.rspecupgrade.internal.xml.schema.selector.SelectorPath;
import com.norbevia.rspecupgrade.internal.xml.xpath.parsetree.Selector;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KeyModel implements Loadable {
	// Load node into model.
	public void load(Element keyElem, SchemaModelImpl model) throws SchemaException {
		try {	
			String elementName = keyElem.getLocalName();
			// Any other local name is raised as an internal error, not as a schema error.
			if ( !elementName.equals("key") )
				throw new InternalErrorException("Wrong element, expected key and got "+elementName);
			// id stays null when the attribute is absent; it is the identifier passed to the fixer
			// when a duplicate is reported.
			if ( keyElem.hasAttribute("id") )
				this.id = keyElem.getAttribute("id");
			this.name = keyElem.getAttribute("name");

			Element selector = XmlUtils.getFirstChildElementByName (keyElem, "selector");
			if ( selector == null )
				throw new InvalidSchemaException("selector not found.");
            String xpath = selector.getAttribute("xpath");
			// A ParseException from compiling the selector or a field is wrapped in a
			// SchemaException below.
			this.selectorXpath = SelectorPath.compile(xpath, selector);
			
			NodeList fieldsNodeSet = XmlUtils.getChildElementsByName(keyElem, "field");
			int nbFields = fieldsNodeSet.getLength();
			for ( int i = 0 ; i < nbFields ; i++ ) {
				Element fieldElem = (Element) fieldsNodeSet.item(i);
				Field field = new Field(fieldElem, model);
				this.fields.add(field);
			}
		} catch ( ParseException ex ) {
			throw new SchemaException (ex);
		} 
	}
	public String getName ()
	{
		return name;
	}
	Set<Vector<Object>> getValues(Element docElement, DocumentFixer fixer) throws SchemaException {
		NodeList targetNodeSet = selectorXpath.evaluate(docElement);

		Set<Vector<Object>> values = new HashSet<Vector<Object>>();
		int nbNodes = targetNodeSet.getLength();
		for (int nodeNb = 0; nodeNb < nbNodes; nodeNb++) {
			Element targetElement = (Element)targetNodeSet.item(nodeNb);
			// Elements whose fields are not defined add no vector, so they can never collide with
			// another element.
			if (this.fields.isDefined(targetElement))
			{
				Vector<Object> keySequence = this.fields.getSemanticValue(targetElement);
				if (values.contains(keySequence)) {
					fixer.keyNotUnique(docElement, id, keySequence);
					// After the fixer has changed the document, the whole set is rebuilt from the
					// start. Each duplicate costs one more full pass, and the recursion ends only
					// when a pass finds no repeat.
					return getValues(docElement, fixer); // recompute since docElement will have been modified
				}
				else
					values.add(keySequence);
			}
		}
		return values;
	}
	private String id;
	private String name;
	private Selector selectorXpath;
	private Fields fields = new Fields();
}
