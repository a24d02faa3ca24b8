/*
 * Each token kind constant is also the index of its display text in tokenImage. For example, DOT =
 * 9 selects "." and NCName = 17 selects "<NCName>".
 */
package com.norbevia.rspecupgrade.internal.xml.schema.selector;

public interface SelectorPathConstants
{
  int EOF = 0;
  /**
   * Indexes 1 to 4 have no constant here. In tokenImage they are the space, carriage return, tab
   * and newline literals, and indexes 18 to 20 are ".//", "*" and ":".
   */
  int Letter = 5;
  int Digit = 6;
  int CombiningChar = 7;
  int Extender = 8;
  int DOT = 9;
  int CHILD = 10;
  int DESCENDANT = 11;
  int OR = 12;
  int ATTRIBUTE = 13;
  int NameCharNoColon = 14;
  int NameChar = 15;
  int NCNameStartChar = 16;
  int NCName = 17;

  int DEFAULT = 0;

  /** Literal token values. */
  String[] tokenImage = {
                        "<EOF>",
                        "\" \"",
                        "\"\\r\"",
                        "\"\\t\"",
                        "\"\\n\"",
                        "<Letter>",
                        "<Digit>",
                        "<CombiningChar>",
                        "<Extender>",
                        "\".\"",
                        "\"/\"",
                        "\"//\"",
                        "\"|\"",
                        "\"@\"",
                        "<NameCharNoColon>",
                        "<NameChar>",
                        "<NCNameStartChar>",
                        "<NCName>",
                        "\".//\"",
                        "\"*\"",
                        "\":\"",
  };
}
