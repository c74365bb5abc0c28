/*
 * Checks the exact texts StringsManager builds for screens, using a plain
 * AppConfigBasicRepository: truncation to an accuracy, signed percents scaled from fractions, K
 * and M compression of amounts, comma grouping of the whole part, order-book prices padded or
 * compressed by accuracy, and typed prices raised to the tick. A "--" or null input gives a
 * placeholder text.
 */
package com.ixberel.exchange.utils;

import static org.junit.Assert.assertEquals;

import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository;
import org.junit.Test;

/** The number, percent, amount and price texts that screens show, as they call StringsManager. */
public class StringsManagerTest {
  private final StringsManager strings = new StringsManager(new AppConfigBasicRepository());

  @Test
  public void accuracyTruncatesTowardZeroAndReadsGroupedText() {
    assertEquals("1234.56", strings.showWithAccuracy(2, "1,234.567", java.math.RoundingMode.DOWN));
    // Truncation goes toward zero for negatives as well, so -1.239 gives -1.23, not -1.24.
    assertEquals("-1.23", strings.showWithAccuracy(2, -1.239, java.math.RoundingMode.DOWN));
    assertEquals("--", strings.showWithAccuracy(2, "--", java.math.RoundingMode.DOWN));
    assertEquals("", strings.showWithAccuracy(2, null, java.math.RoundingMode.DOWN));
  }

  @Test
  public void percentScalesTheFractionAndSignsOnlyGains() {
    assertEquals("+29.00%", strings.formatSignedPercentWithUnit(0.29));
    assertEquals("-1.23%", strings.formatSignedPercentWithUnit(-0.0123));
    assertEquals("+0.00%", strings.formatSignedPercentWithUnit(0.0));
    assertEquals("29.00%", strings.formatPercent(0.29));
    assertEquals("--", strings.formatPercent(null));
  }

  @Test
  public void amountsCompressToKmbOnTheAbsoluteValue() {
    assertEquals("-1.50K", strings.formatAmountWithUnit1("-1500"));
    assertEquals("1.23M", strings.formatAmountWithUnit1("1234567"));
    assertEquals("-2.50M", strings.formatAmountWithUnit2(-2500000.0));
    // 12.345 gets no unit, but it is still cut to two decimals, and the trailing 5 is dropped
    // rather than rounded up.
    assertEquals("12.34", strings.formatAmountWithUnit1("12.345"));
  }

  @Test
  public void groupingTouchesOnlyTheWholePart() {
    assertEquals("1,234,567.89", strings.showSeparated(1234567.891));
    assertEquals("-9,876,543.210", strings.formatSeparated("-9876543.210"));
    assertEquals("0.00", strings.formatSeparated("0.00"));
  }

  @Test
  public void orderBookPriceCompressesLeadingZerosAboveTenDecimals() {
    // Fifteen decimals pad 0.00000123 to 0.000001230000000. The first zero after the point stays,
    // and the next five fold into {5}, which leaves ten digits.
    assertEquals("0.0{5}1230000000", strings.formatOrderBookPrice(15, "0.00000123"));
    assertEquals("", strings.formatOrderBookPrice(15, null));
  }

  @Test
  public void orderBookPriceTakesTwentyDecimals() {
    assertEquals("0.50000000000000000000", strings.formatOrderBookPrice(20, "0.5"));
  }

  @Test
  public void orderBookPriceShowsAsManyDecimalsAsItsAccuracy() {
    assertEquals("23.75", strings.formatOrderBookPrice(2, "23.75"));
    assertEquals("0.4500", strings.formatOrderBookPrice(4, "0.45"));
    assertEquals("2,875.5", strings.formatOrderBookPrice(1, 2875.5));
  }

  @Test
  public void typedPriceMovesUpToTheNextTick() {
    // With a 0.05 step, 1.23 lies between the ticks 1.20 and 1.25 and moves up to 1.25. A price
    // already on a tick, as in the next line, stays where it is.
    assertEquals("1.25", StringsManager.Companion.showPriceWithAccuracy(2, "1.23", 0.05));
    assertEquals("1.25", StringsManager.Companion.showPriceWithAccuracy(2, "1.25", 0.05));
    assertEquals("0", StringsManager.Companion.showPriceWithAccuracy(2, "", 0.05));
    assertEquals("1.24", StringsManager.Companion.showWithAccuracyUp(2, "1.231"));
  }
}
