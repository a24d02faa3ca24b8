/*
 * Builds the top-level named schema definitions of one type on demand and caches them, so
 * definitions can refer to each other in any order. createNonRecursiveDefinitions collects the
 * named elements from the schema document, then builds each pending one through the ModelFactory.
 * The factory may call back into getNamedObject to resolve references, and each built object is
 * stored in the shared NamedModelMap.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NamedModelFactory {

	interface ModelFactory
	{
		public abstract Named create(Element elem, NamedModelFactory factory) throws SchemaException;
	}
	
	NamedModelFactory(NamedModelMap modelMap, ModelFactory factory)
	{
		this.namedModelMap = modelMap;
		this.modelFactory = factory;
	}
	
	Object getNamedObject (NamespaceQualifiedName name) throws SchemaException
	{
		// Objects already built are returned directly, including ones from earlier calls that
		// share the same map.
		if ( namedModelMap.containsKey(name) )
			return (namedModelMap.get(name));
		Element modelDefinition = modelDefinitions.get(name);
		if ( modelDefinition == null )
			throw new InvalidSchemaException ("Node definition for model: " + name);
		// The definition is removed before it is built. A self-reference met during create then
		// finds neither a built object nor a definition, so it fails instead of recursing.
		modelDefinitions.remove(name);
		Named object = modelFactory.create(modelDefinition, this);
		namedModelMap.put(name, object);
		return object;
	}
	private void loadNamedDefinitionElements(Document schemaDocument, String typeName, String targetNamespace) throws XPathExpressionException
	{
		// Select the top-level schema definitions of the given type that carry a name.
		String path = "/xs:schema/" + typeName + "[@name]";
		NodeList schemaNodes = XmlUtils.selectNodeList(schemaDocument, path, SchemaNamespaceContext.instance);
		int nbNodes = schemaNodes.getLength();
		// Each call replaces the pending definitions with those of the given type only.
		modelDefinitions = new HashMap<NamespaceQualifiedName, Element>(nbNodes);
		
		for ( int i = 0 ; i < nbNodes ; i++ )
		{
			Element schemaElement = (Element) schemaNodes.item(i);
			String localName = schemaElement.getAttribute("name");
			// Every definition is placed in the single target namespace passed in.
			NamespaceQualifiedName name = new NamespaceQualifiedName(targetNamespace, localName);
			modelDefinitions.put(name, schemaElement);
		}
	}
	private void loadNamedModels() throws SchemaException
	{
		while ( !modelDefinitions.isEmpty() )
		{
			// A fresh iterator is taken on each pass because getNamedObject shrinks the map. The
			// builds it triggers may remove other names as well, until the map is empty.
			Iterator<NamespaceQualifiedName> nameIter = modelDefinitions.keySet().iterator();
			NamespaceQualifiedName name = nameIter.next();
			getNamedObject(name);
		}
	}
	void createNonRecursiveDefinitions (Document schemaDocument, String typeName, String targetNamespace) throws SchemaException
	{
		try {
			loadNamedDefinitionElements(schemaDocument, typeName, targetNamespace);
			loadNamedModels();
		} catch ( XPathExpressionException ex ) {
			throw new InternalErrorException(ex);
		}
	}

	ModelFactory modelFactory;
	NamedModelMap namedModelMap;
	Map<NamespaceQualifiedName, Element> modelDefinitions;
}
