package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.xpath.XPathGenerator;

import java.util.Iterator;
import java.util.LinkedList;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>The current set of restrictions for a schema type.</p>
 * 
 */
public class Restrictions {

  /**
   * <p>Construct the set of restrictions.</p>
   * @param baseType The base type that these restrictions operate on.
   */
  Restrictions( SimpleType baseType ) {
    // With only a base type, the restriction list is empty and boundaries stays null, so
    // validation, valid values and ranges all defer to the base type.
    baseImplementation = baseType;
  }
  
  /**
   * Returns null only when the named child element is absent, so loadRange can tell a missing
   * facet from a present one.
   */
  private String getValueAttribute( Element parent, String childName ) {
    Element child = XmlUtils.getFirstChildElementByName( parent, childName );
    if ( child == null ) {
      return null;
    }
    return child.getAttribute("value");
  }
    
  /**
   * <p>Load the range restriction from the restrictionElement and add to the
   * set of restrictions.</p> 
   * @param restrictionElement
   * @throws SchemaException
   */
  private void loadRange( Element restrictionElement ) throws SchemaException {
    String minInclusive = getValueAttribute(restrictionElement, "minInclusive");
    String minExclusive = getValueAttribute(restrictionElement, "minExclusive");
    String maxInclusive = getValueAttribute(restrictionElement, "maxInclusive");
    String maxExclusive = getValueAttribute(restrictionElement, "maxExclusive");
    // A range restriction is built only if at least one of the four bound facets exists; otherwise
    // boundaries stays null and newRangeInstance falls back to the base type.
    if ( minInclusive != null || minExclusive != null || maxInclusive != null || maxExclusive != null ) {
      // The arguments go in the order exclusive min, inclusive min, inclusive max, exclusive max,
      // which is the SimpleType.newRangeInstance order, not the order they were read above.
      boundaries = baseImplementation.newRangeInstance(minExclusive, minInclusive, maxInclusive, maxExclusive);
      restrictions.addLast( new RestrictionRange(boundaries) );
    }
  }
  
  private void assertElementType( String expectedName, Element element ) throws InternalErrorException {
    String actualName = XmlUtils.getName(element);
    if ( !expectedName.equals(actualName) ) {
      throw new InternalErrorException("Wrong type of element expected " + expectedName + " but got " + actualName );
    }
  }
    
  private void loadEnumeration( Element enumerationElement, RestrictionEnumeration enumerationRestrictions ) throws InvalidSchemaException, InternalErrorException {
    assertElementType( "enumeration", enumerationElement );      
    // The XPath is worked out each time getMessage is called, so passing the generator along lets
    // the path be built only when a message is needed.
    MessageGenerator errorMessage = new MessageGenerator(){
      @Override
      public String getMessage() {
        String path = XPathGenerator.getXPath(enumerationElement);
        return "Error loading enumeration at " + path + "\n";
      }              
    };
    // hasAttribute tells a missing value attribute apart from an empty one, so value="" is still
    // loaded as an enumerated value.
    if ( !enumerationElement.hasAttribute("value") ) {
      throw new InvalidSchemaException("value attribute is missing from enumeration." + errorMessage.getMessage() );
    }
    Attr valueAttribute = enumerationElement.getAttributeNode("value");
    String enumerationValue = valueAttribute.getValue();
    enumerationRestrictions.addEnumeratedValue(enumerationValue, errorMessage);        
  }
  
  /**
   * <p>Load the enumerated value set from the restrictionElement and add to 
   * the set of restrictions.</p>
   * @param restrictionElement
   * @throws SchemaException
   */
  protected void loadEnumerations( Element restrictionElement ) throws SchemaException {
    assertElementType( "restriction", restrictionElement );
    NodeList enumerationElements = XmlUtils.getChildElementsByName(restrictionElement, "enumeration");
    // No enumeration restriction is added unless at least one enumeration child exists.
    if ( enumerationElements.getLength() > 0 ) {
      // All enumeration values go into one RestrictionEnumeration, so together they form a single
      // restriction in the list.
      RestrictionEnumeration enumerationRestrictions = new RestrictionEnumeration( baseImplementation );
      for ( int i = 0; i < enumerationElements.getLength(); i++ ) {
        Element enumerationElement = (Element) enumerationElements.item(i);
        loadEnumeration( enumerationElement, enumerationRestrictions );
      }
      restrictions.add( enumerationRestrictions );
    }
  }
  
  void loadPattern( Element patternElement ) throws SchemaException {  
    
    // TODO:  Pattern restrictions could probably be created directly
    // from the string representation without loading the JDK/XML4J/... 
    // regexp.  For now this is left in place.  
    String patternString = patternElement.getAttribute("value");
    // Pattern facets in the same restriction are alternatives, so they are joined into one
    // restriction that matches if any of them matches.
    String alternative = "(" + patternString + ")";
    if ( patternRestriction != null ) {
      restrictions.remove( patternRestriction );
      patternAlternatives = patternAlternatives + "|" + alternative;
      patternString = patternAlternatives;
    } else {
      patternAlternatives = alternative;
    }
    // Patterns are added while the constructor walks the children, so they come before the range
    // and enumeration restrictions in the list.
    RestrictionPattern pattern = new RestrictionPattern(patternString);
    patternRestriction = pattern;
    restrictions.add( pattern );
  }
  
  /**
   * <p>Construct the list of restriction based on the restriction element.</p>
   * @param restrictionElement
   * @param simpleTypeFactory The types defined in the schema.
   * @throws SchemaException
   */
  Restrictions( Element restrictionElement, NamedModelFactory simpleTypeFactory ) throws SchemaException {
    String type = restrictionElement.getLocalName();
    if ( !type.equals("restriction") ) {
      throw new InternalErrorException("Internal error. restriction expected.");
    }
    if ( !restrictionElement.hasAttribute("base") ) {
      throw new InvalidSchemaException("Invalid schema. restriction must have attribute base");
    }
    String baseName = restrictionElement.getAttribute("base");
    // The prefix in the base name is resolved with the namespace declarations in scope at the
    // restriction element.
    NamespaceQualifiedName qualifiedBaseName = new NamespaceQualifiedName(baseName, restrictionElement);
    baseImplementation = (SimpleType) simpleTypeFactory.getNamedObject(qualifiedBaseName);
    Node childNode = restrictionElement.getFirstChild();
    childNode = XmlUtils.skipBlankTextAndComments(childNode);
    while ( childNode != null ) {
      // After blank text and comments are skipped, every remaining child is assumed to be an
      // element.
      Element childElement = (Element) childNode;
      type = childElement.getLocalName();
      // The annotation, range, enumeration and whiteSpace branches do nothing in this loop on
      // purpose. Range and enumeration facets are read after the loop by loadRange and
      // loadEnumerations, and whiteSpace is not acted on.
      if ( type.equals("annotation") ) {
      } else if ( type.equals("simpleType") ) {
        // ???: Is this list of types right?  Some of the items are 
        // restrictable and some are not.  Some values can be assigned
        // only as an annonymous type.
        throw new NotImplementedException("Not implemented. simpleType");
      } else if ( type.equals("minExclusive")
              ||  type.equals("minInclusive")
              ||  type.equals("maxExclusive")
              ||  type.equals("maxInclusive") ) {
      } else if ( type.equals("totalDigits") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. totalDigits");
      } else if ( type.equals("fractionDigits") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. fractionDigits");
      } else if ( type.equals("maxScale") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. maxScale");
      } else if ( type.equals("minScale") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. minScale");
      } else if ( type.equals("length") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. length");
      } else if ( type.equals("minLength") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implemented. minLength");
      } else if ( type.equals("maxLength") ) {
        // TODO:  Implement
        throw new NotImplementedException("Not implmented. maxLength");
      } else if ( type.equals("enumeration") ) {
      } else if ( type.equals("whiteSpace") ) {
      } else if ( type.equals("pattern") ) {
        loadPattern(childElement);
      } else {
        // Any facet not listed above stops the load.
        throw new SchemaException( "Unable to understand element: " + type );
      }
      childNode = childNode.getNextSibling();
      childNode = XmlUtils.skipBlankTextAndComments(childNode);
    }
    // This order sets the list order: patterns first, then the range, then the enumeration.
    // getValidValue tries the restrictions in that order.
    loadRange(restrictionElement);
    loadEnumerations(restrictionElement);
  }
  
  /**
   * <p>Find a valid value for this list of restrictions.</p>
   * @return A valid value, found using an empty string as the seed.
   * @throws SchemaException
   */
  String getValidValue() throws SchemaException {
    return getValidValue("");
  }
  
  /**
   * <p>Get a valid value for this list of restrictions use the invalidValue 
   * as a seed to get a similar value as possible.</p>
   * @param invalidValue Bad value to use as a seed when creating a valid value.
   * @return
   * @throws SchemaException
   */
  public String getValidValue(String invalidValue) throws SchemaException {
    // The first restriction that gives a non-null value decides, and that value is returned as it
    // is.
    for ( Iterator<Restriction> iter = restrictions.iterator(); iter.hasNext(); ) {
      Restriction restriction = iter.next();
      String validValue = restriction.getValidValue(invalidValue);
      if ( validValue != null ) {
        return validValue;
      }
    }
    // This is reached when there are no restrictions or when every restriction returned null.
    return baseImplementation.getValidValue();    
  }
  
  /**
   * <p>Determine if the lexicalValue is a valid instance of this simple type.</p>
   * @param lexicalValue
   * @return
   */
  public boolean isValidValue( String lexicalValue ) {
    // The base type is checked first, and any single failure ends the check with false.
    if ( !baseImplementation.isValidValue(lexicalValue) ) {
      return false;
    }
    for ( Iterator<Restriction> iter = restrictions.iterator(); iter.hasNext(); ) {
      Restriction restriction = iter.next();
      if ( !restriction.isValidValue(lexicalValue) ) {
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Create the semantic value from the lexical value.</p>
   * @param lexicalValue
   * @return This is not implemented in this list of restrictions so this
   * defers to the base implementation.
   * @throws SchemaException
   */
  Object getSemanticValue( String lexicalValue ) throws SchemaException {
    return baseImplementation.getSemanticValue(lexicalValue);
  }

  /**
   * <p>Get a Range instance that uses these restrictions to restrict the Range 
   * with the values provided.</p>
   * @param minExclusive The value where the start of the range should
   * be excluded.
   * @param minInclusive The value where the start of the range should
   * be included.
   * @param maxInclusive The value where the end of the range should 
   * be included. 
   * @param maxExclusive The value where the end of the range should 
   * be excluded.
   * 
   * @return
   * @throws SchemaException
   */
  public Range newRangeInstance( String minExclusive, String minInclusive, String maxInclusive, String maxExclusive ) throws SchemaException {
    // boundaries is only set when the schema gave range facets. In that case new ranges are built
    // from this type's own range instead of from the base type.
    if ( boundaries != null ) {
      return boundaries.newRangeInstance( minExclusive, minInclusive, maxInclusive, maxExclusive);
    }
    return baseImplementation.newRangeInstance( minExclusive, minInclusive, maxInclusive, maxExclusive);
  }  

  /**
   * <p>Call assertIsValidValue on all of the restrictions. This will throw
   * an exception if any of the restrictions fail.</p>
   * @param lexicalValue
   * @param message This can be used to obtain additional context for the 
   * error message. 
   * @throws InvalidSchemaException If any of the restrictions are not satisfied
   */
  public void assertIsValidValue( String lexicalValue, MessageGenerator message ) throws InvalidSchemaException {
    // Here the restrictions are asserted before the base type, the opposite of isValidValue. The
    // first failure throws.
    for ( Iterator<Restriction> iter = restrictions.iterator(); iter.hasNext(); ) {
      Restriction restriction = iter.next();
      restriction.assertIsValidValue(lexicalValue, message);
    }
    baseImplementation.assertIsValidValue(lexicalValue, message);
  }

  /**
   * <p>The range information for the restrictions.</p>
   */
  private Range boundaries;

  /**
   * <p>The single pattern restriction holding all pattern alternatives.</p>
   */
  private RestrictionPattern patternRestriction;

  /**
   * <p>The pattern alternatives joined so far, each in parentheses.</p>
   */
  private String patternAlternatives;
  
  /**
   * <p>The base implementation that these restrictions are applied to.</p>
   */
  SimpleType baseImplementation;
  
  /**
   * The list of restrictions to apply.
   */
  LinkedList<Restriction> restrictions = new LinkedList<Restriction>();
}
