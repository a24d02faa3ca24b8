/*
 * Checks a schema unique constraint against a document. The constructor compiles the selector
 * xpath in the context of the schema element and builds one Field per field child. validate runs
 * the selector and collects a vector of field semantic values for each selected element. It
 * reports each repeated vector to the DocumentFixer.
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
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class UniqueConstraint {
    public UniqueConstraint(Element schemaElement, SchemaModelImpl schemaModel)
			throws SchemaException {
        this.name = schemaElement.getAttribute("name");
        Element selectorElem = XmlUtils.getFirstChildElementByName(
                schemaElement, "selector");
        // A unique constraint without a selector is rejected, while an empty list of fields is
        // allowed.
        if (selectorElem == null) {
			throw new InvalidSchemaException(
					"unique must have selector element");
		}
        String xpath = selectorElem.getAttribute("xpath");
        try {
            // Parse errors from the selector compiler are wrapped, so callers only ever see a
            // schema exception.
            this.selector = SelectorPath.compile(xpath, schemaElement);
        } catch (ParseException e) {
            throw new InvalidSchemaException(e);
        }
        this.fields = new Fields();
        NodeList fieldElements = XmlUtils.getChildElementsByName(schemaElement, "field");
        int nbFieldElements = fieldElements.getLength();
        for (int i=0; i<nbFieldElements; i++) {
            Element fieldElement = (Element) fieldElements.item(i);
            Field field = new Field(fieldElement, schemaModel);
            fields.add(field);
        }
    }

    public String getName() {
        return name;
    }

    public void validate(Element docElement, DocumentFixer fixer) throws SchemaException {
        // Vector equality compares position by position, so two elements clash only when every
        // field value matches in order. For example, [1, "a"] seen twice is a clash, but [1, "a"]
        // and ["a", 1] are not.
        Set<Vector<Object>> values = new HashSet<Vector<Object>>();
        NodeList nodes = selector.evaluate(docElement);
        int nbNodes = nodes.getLength();
        for (int i=0; i<nbNodes; i++) {
            Node node = nodes.item(i);
            if (!(node instanceof Element)) {
				throw new InvalidSchemaException("Selector for unique constraint " + name + " returned a non-element");
			}
            Element elem = (Element) node;
            // Elements that fail fields.isDefined are skipped; they are never stored and never
            // reported.
            if (fields.isDefined(elem)) {
	            Vector<Object> value = fields.getSemanticValue(elem);
	            if (!values.contains(value)) {
					values.add(value);
				} else {
					// The first occurrence stays in the set, and each later equal one is passed to
					// notUnique with the constraint name.
					fixer.notUnique(elem, name);
				}
            }
        }
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('{');
        buffer.append(this.getClass().getName());
        buffer.append(" name=");
        buffer.append(this.name);
        buffer.append('}');
        return buffer.toString();
    }

    private String			name;
	private Selector		selector;
    private Fields			fields;
}
