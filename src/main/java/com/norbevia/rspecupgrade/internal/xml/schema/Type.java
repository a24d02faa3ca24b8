package com.norbevia.rspecupgrade.internal.xml.schema;

/** A simple type restricts the string constraints of the simple form of a type to
 * lexical space of the type.
 */
public interface Type {

    /**
     * Given the string lexical form of a simple
     * type value, get the simple semantic value of the lexical value that can be used
     * for comparisons of simple type values of the type.
     *
     * @param lexicalValue lexical basic value of a simple type value
     * @return Semantic value of the lexical value
     * @throws SchemaException schema processing error including a Serialized typed value is not valid for a type.
     */
    public Object getSemanticValue(String lexicalValue) throws SchemaException;
}
