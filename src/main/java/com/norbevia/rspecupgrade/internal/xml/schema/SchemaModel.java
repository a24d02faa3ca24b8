package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>This is the public interface of a SchemaModel.</p>
 * 
 */
public interface SchemaModel {
 
  /**
   * <p>Validate the XML document tree and attempt to fix any problems.</p>
   * 
   * @param doc The document to validate and fix
   * @param fixer The helper to fix problems
   * @throws SchemaException
   */
  public void validateAndFix( Document doc, DocumentFixer fixer ) throws SchemaException;
  
  /**
   * <p>Check with the schema if the given docElement can contain a 
   * childElementName element.</p>
   * 
   * <p>Information from the schema is used to determine if a childElementName element can 
   * be a contained by the docElement parent element.</p> 
   * 
   * @param docElement The parent element
   * 
   * @param childElementName The element we are interested in: The name of the child element
   * 
   * @return (true) if the schema allows a childElementName.</li>
   * <li>(false) if the schema does not allow a childElementName.</li>
   * </ul> 
   * @throws SchemaException
   */
  public boolean isChildElementAllowed( Element docElement, String childElementName ) throws SchemaException; 
  
  /**
   * <p>This method is used to get the model (node in the tree) which defines the structure
   * for the given attribute.</p>
   * 
   * @param attr The attribute in the document.
   * 
   * @return a ContentModel that describes the restrictions on the attribute or
   * null if not defined.
   * 
   * @throws SchemaException
   */
  public ContentModel getDefiningModel( Attr attr ) throws SchemaException;
  
  /**
   * <p>Caller needs the target namespace to construct a fully quallified name.</p>
   * @return targetNamespace
   */
  public String getTargetNamespace();
  
}
