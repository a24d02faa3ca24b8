package com.norbevia.rspecupgrade.internal.xml.schema;

import org.w3c.dom.Node;

/**
 * <p>This defines the simple types in a schema</p>
 * 
 */
public interface SimpleType extends Type,Named {
 
  /**
   * <p>Check the lexical representation to see if it is valid 
   * for this schema type.</p>
   * @param lexicalValue The value to be checked.
   * @return (true) if the lexicalValue is valid.</li>
   * <li>(false) if the lexicalValue is not valid.</li>
   * </ul>
   */
  public boolean isValidValue( String lexicalValue );
  
  /**
   * <p>Find a valid representation of the schema type.</p>
   * @return The lexical value of a valid value.
   * @throws SchemaException
   */
  public String getValidValue() throws SchemaException;
  
  /**
   * <p>Verify the lexical representation of the type and will either update 
   * it to a correct value or throw a schema validation issue.</p>
   * @param lexicalValue
   * @return The update lexicalValue
   * @throws SchemaException
   */
  public String verifyAndFix( String lexicalValue ) throws SchemaException;

  /**
   * <p>Is this a defined attribute.</p>
   * @param name The name of the attribute we are interested in.
   * @return if the attribute has been defined return true.
   */
  public boolean definesAttribute( String name );

  /**
   * <p>Is this a defined element.</p>
   * @param name The name of the element we are interested in.
   * @return if the element has been defined return true.
   */
  public boolean definesElement( String name ) throws SchemaException;

  /**
   * <p>Get the child model of the child document node.</p>
   * @param child Can be either an element or attribute.
   */
  public ContentModel getModel( Node child ) throws SchemaException;  

  /**
   * 
   * @param minExclusiveValue exclusive value for the start of the range (this can be null)
   * @param minInclusiveValue inclusive value for the start of the range (this can be null)
   * @param maxInclusiveValue inclusive value for the end of the range (this can be null)
   * @param maxExclusiveValue exclusive value for the end of the range (this can be null)
   * @return a new instance of a range of this type
   * @throws SchemaException if the range values are not appropriate (e.g. wrong length).
   */
  Range newRangeInstance( String minExclusiveValue, String minInclusiveValue, String maxInclusiveValue, String maxExclusiveValue ) throws SchemaException;

  /**
   * <p>Throw an exception if the lexicalValue is not a valid instance of this type.</p>
   * @param lexicalValue
   * @param message This can be used to obtain additional information to put into the 
   * message.
   * @throws InvalidSchemaException If lexicalValue is not a valid instance.
   */
  public void assertIsValidValue( String lexicalValue, MessageGenerator message ) throws InvalidSchemaException;
}
