package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

/**
 * Model attached to a schema component. It resolves models for nested nodes and turns a node's
 * content into a value.
 */
public interface ContentModel {
	public Object getSemanticValue(Node node) throws SchemaException;
	
	//The type of the node
	public Type getType();
	
	//retrieves the model for the child node.
	//This function only applies to Structure types and their subclasses
	public ContentModel getModel(Node child) throws SchemaException;
	
	//Given this element's content model (i.e. the model assigned to the element)
	//find content model for a nested node.
	//For a sequence, choice or all then the nested node is found directly.
	//For a structure containing a single element (such as the top level of a complex type) 
	//then the child model is what the complex type is instantiating.
	public ContentModel getModelForChildNode(Node child) 
		throws SchemaException;
}
