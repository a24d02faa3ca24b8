/*
 * Token kind numbers and display strings for the CSS declaration parser. Each int constant is a
 * token kind, and tokenImage holds, at that same index, the text used to show that kind: EOF 0
 * pairs with "<EOF>" and IMPORTANT_SYM 56 with "<IMPORTANT_SYM>".
 */
package com.norbevia.rspecupgrade.internal.xml.css;

/**
 * Contains class variables which are shared by the class CssParserJavaCC.
 * 
 */
public interface CssParserJavaCCConstants {

  /**
   * Kinds run from 0 (end of input) to 56 without gaps. Renumbering one means moving its
   * tokenImage entry too, or any text built from the array will name the wrong token.
   */
  int EOF          = 0;
  int h            = 1;
  int nonascii     = 2;
  int unicode      = 3;
  int escape       = 4;
  int nmstart      = 5;
  int nmchar       = 6;
  int IDENT        = 7;
  int name         = 8;
  int string_char  = 9;
  int string1      = 10;
  int string2      = 11;
  int STRING       = 12;
  int whitespace   = 13;
  int w            = 14;
  int nl           = 15;
  int UNICODE_START = 16;
  int UNICODE_END  = 17;
  int A            = 18;
  int C            = 19;
  int D            = 20;
  int E            = 21;
  int G            = 22;
  int H            = 23;
  int I            = 24;
  int K            = 25;
  int L            = 26;
  int M            = 27;
  int N            = 28;
  int O            = 29;
  int P            = 30;
  int R            = 31;
  int S            = 32;
  int T            = 33;
  int U            = 34;
  int X            = 35;
  int Z            = 36;
  int COMMA        = 37;
  int PLUS         = 38;
  int MINUS        = 39;
  int NUMBER       = 40;
  int LENGTH_UNIT  = 41;
  int LENGTH       = 42;
  int EMS          = 43;
  int EXS          = 44;
  int ANGLE_UNIT   = 45;
  int ANGLE        = 46;
  int TIME_UNIT    = 47;
  int TIME         = 48;
  int FREQ_UNIT    = 49;
  int FREQ         = 50;
  int PERCENTAGE   = 51;
  int url          = 52;
  int URI          = 53;
  int HASH         = 54;
  int comment      = 55;
  int IMPORTANT_SYM = 56;

  /**
   * DEFAULT is a JavaCC lexical state number, not a token kind, so sharing the value 0 with EOF
   * does not clash.
   */
  int DEFAULT = 0;

  /**
   * Indexed by token kind. Entries 0 to 56 are the bracketed names of the constants above. Entries
   * 57 to 63 are quoted punctuation literals with no named constant, so those kinds are known only
   * by their position here.
   */
  String[] tokenImage = new String[] {
    "<EOF>",
    "<h>",
    "<nonascii>",
    "<unicode>",
    "<escape>",
    "<nmstart>",
    "<nmchar>",
    "<IDENT>",
    "<name>",
    "<string_char>",
    "<string1>",
    "<string2>",
    "<STRING>",
    "<whitespace>",
    "<w>",
    "<nl>",
    "<UNICODE_START>",
    "<UNICODE_END>",
    "<A>",
    "<C>",
    "<D>",
    "<E>",
    "<G>",
    "<H>",
    "<I>",
    "<K>",
    "<L>",
    "<M>",
    "<N>",
    "<O>",
    "<P>",
    "<R>",
    "<S>",
    "<T>",
    "<U>",
    "<X>",
    "<Z>",
    "<COMMA>",
    "<PLUS>",
    "<MINUS>",
    "<NUMBER>",
    "<LENGTH_UNIT>",
    "<LENGTH>",
    "<EMS>",
    "<EXS>",
    "<ANGLE_UNIT>",
    "<ANGLE>",
    "<TIME_UNIT>",
    "<TIME>",
    "<FREQ_UNIT>",
    "<FREQ>",
    "<PERCENTAGE>",
    "<url>",
    "<URI>",
    "<HASH>",
    "<comment>",
    "<IMPORTANT_SYM>",
    "\"/\"",
    "\"(\"",
    "\".\"",
    "\":\"",
    "\"=\"",
    "\")\"",
    "\";\"",
  };

}
