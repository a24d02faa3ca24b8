package com.norbevia.rspecupgrade.internal.xml.schema;

/**
 * <p>Schema extensions that are not part of the W3C schema definition, but are 
 * used by RSPEC to facilitate loading or development.</p>
 * 
 */
class SchemaExtensions {
  
  /**
   * <p>Namespace associated with RSPEC schema extensions.</p>
   */
  static public final String schemaExtensionNamespace = "http://developer.norbevia.com/schemas/rspecExtension/";
  
  /**
   * <p>Attribute to embed valid samples inside the element.</p>
   */
  static public final String validSample = "validSample";
  
}
