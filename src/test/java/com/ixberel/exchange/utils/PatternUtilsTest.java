/*
 * Checks PatternUtils' static text predicates. One matching character anywhere in the text
 * satisfies a character-class test. The printable-ASCII test fails on a space, an empty text or an
 * accented letter, and matchesPattern needs the whole text to match a non-empty pattern.
 */
package com.ixberel.exchange.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The character rules that password forms check. */
public class PatternUtilsTest {

  @Test
  public void characterClassesAreFoundAnywhereOnOneLine() {
    assertTrue(PatternUtils.hasUppercase("abcD1"));
    assertFalse(PatternUtils.hasUppercase("abcd1"));
    assertTrue(PatternUtils.hasLowercase("ABCd"));
    assertTrue(PatternUtils.hasDigit("abc9"));
    assertFalse(PatternUtils.hasDigit("abc"));
  }

  @Test
  public void printableAsciiRejectsSpacesEmptyAndOtherCharacters() {
    assertTrue(PatternUtils.isPrintableAscii("Abc123!@#"));
    assertFalse(PatternUtils.isPrintableAscii("Abc 123"));
    assertFalse(PatternUtils.isPrintableAscii(""));
    assertFalse(PatternUtils.isPrintableAscii("Abcé"));
  }

  @Test
  public void anEmptyPatternMatchesNothing() {
    assertFalse(PatternUtils.matchesPattern("abc", ""));
    assertTrue(PatternUtils.matchesPattern("abc", "[a-c]+"));
    // A partial match fails here because "d" lies outside [a-c].
    assertFalse(PatternUtils.matchesPattern("abcd", "[a-c]+"));
  }
}
