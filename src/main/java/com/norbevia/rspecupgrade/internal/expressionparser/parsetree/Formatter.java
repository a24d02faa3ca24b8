/*
 * Writes a string or an int right-aligned in a field of the given width by printing leading spaces
 * first; a longer value is printed whole and never cut.
 */
package com.norbevia.rspecupgrade.internal.expressionparser.parsetree;

import java.io.PrintWriter;

/**
 * Prints values right-aligned, padded with spaces to the given size.
 */
class Formatter {
  static void print(
      PrintWriter out,
      String value,
      int size) {      
      int valueSize = value.length();
      // Each pass prints one space and shrinks size, so size minus length spaces appear: 42 at
      // width 5 gets three.
      while (valueSize < size)
      {
        out.print(' ');
        --size;
      }
      out.print(value);      
    }
  static void print(PrintWriter out, int value, int size) {
      String strValue = Integer.toString(value);
      print(out, strValue, size);    
    }  
}
