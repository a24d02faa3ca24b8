/*
 * Specialises the generic range logic for arbitrary-size integers. BigIntegerOperations supplies
 * stepping by one, a midpoint between two bounds, and parsing and printing, and each constructor
 * hands it to RangeFramework along with any bounds.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import java.math.BigInteger;

/***
 * Defines a set of ranges for integral values.
 */
public class IntegralRange extends RangeFramework<BigInteger> {

  public static class BigIntegerOperations implements TypeOperations<BigInteger>
  {

    public BigInteger decrease(BigInteger obj) throws SchemaException {
      return obj.add(bigMINUSONE);
    }

    /**
     * Returns the value halfway between the bounds, rounding the half-distance up, and fails when
     * none lies strictly below upper. For example, 3 and 7 give offset 4, half 2 and result 5,
     * while 3 and 4 give offset 1, half 1 and result 4, which is not below 4 and throws.
     */
    public BigInteger exclusiveBoundary(BigInteger lower, BigInteger upper)
        throws SchemaException {
      BigInteger offset = upper.subtract(lower);
      BigInteger halfOffset = offset.add(bigONE).divide(bigTWO); // get half
      // rounded up
      BigInteger midPoint = lower.add(halfOffset);
      if (midPoint.compareTo(upper) >= 0) {
        // there is no value in between these boundaries
        throw new InvalidSchemaException("Failed to find a value between "
            + lower.toString() + " and " + upper.toString() + ".");
      }
      return midPoint;
    }

    public BigInteger increase(BigInteger obj) throws SchemaException {
      return obj.add(bigONE);
    }

    /**
     * A malformed number is wrapped as a plain SchemaException.
     */
    public BigInteger newObject(String lexicalValue) throws SchemaException {
      try {
        return new BigInteger(lexicalValue);
      } catch (NumberFormatException e) {
        throw new SchemaException(e);
      }
    }

    public String toString(BigInteger object) {
      return object.toString();
    }
  }

  public IntegralRange() {
    super(new BigIntegerOperations());
  }

  /***
   * Lets derived classes supply their own initial minimum and maximum.
   */
  protected IntegralRange(BigInteger initialMinimum, BigInteger initialMaximum) {
    super(new BigIntegerOperations(), initialMinimum, initialMaximum);
  }

  public IntegralRange(String minExclusive, String minInclusive,
      String maxInclusive, String maxExclusive) throws SchemaException {
    super(new BigIntegerOperations(), minExclusive, minInclusive, maxInclusive,
        maxExclusive);

  }

  private static BigInteger bigONE = new BigInteger("1");
  private static BigInteger bigTWO = new BigInteger("2");
  private static BigInteger bigMINUSONE = new BigInteger("-1");
}
