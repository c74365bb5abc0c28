/*
 * Checks NumberUtils' decimal-string arithmetic through its shared INSTANCE: sums read past
 * grouping commas and count a "--" placeholder as zero, and results from doubles match the
 * decimals those doubles print.
 */
package com.ixberel.exchange.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The decimal-string arithmetic that order forms and asset totals rest on. */
public class NumberUtilsTest {
  private final NumberUtils numbers = NumberUtils.INSTANCE;

  @Test
  public void sumsSkipSeparatorsAndCountPlaceholdersAsZero() {
    assertEquals("1200.5", numbers.addStrings("1,200", "0.5"));
    assertEquals("1200", numbers.addStrings("1,200", "--"));
    // A text that is not a number turns the whole sum into "0.0", not into the other operand.
    assertEquals("0.0", numbers.addStrings("abc", "1"));
  }

  @Test
  public void doublesCountAsTheDecimalsTheyShow() {
    assertEquals("1.1", numbers.addDoubleToString(0.1, "1"));
    // 0.3 and 0.1 are read as exact decimals, so the quotient is exactly 3, given to eighteen
    // places.
    assertEquals("3.000000000000000000", numbers.divideStrings("0.3", "0.1"));
    assertEquals("0.30", numbers.multiplyDoubles(0.1, 3.0));
  }

  @Test
  public void decimalPlacesIgnoreTrailingZeros() {
    assertEquals(2, numbers.countDecimalPlaces("1.2300"));
    assertEquals(0, numbers.countDecimalPlaces("5.000"));
    assertEquals(0, numbers.countDecimalPlaces("12"));
  }
}
