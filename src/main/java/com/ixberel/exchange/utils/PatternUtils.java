/*
 * Regex checks on text: a whole-input match against a given pattern, the presence of capitals,
 * lowercase letters, digits or symbols, and a length and character-set rule for passwords. Each
 * method compiles its pattern on every call.
 */
package com.ixberel.exchange.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtils {


    /**
     * The entire input must fit the pattern, not just a part of it. A null or empty pattern gives
     * false rather than an error.
     */
    public static boolean matchesPattern(String input, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return false;
        }
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(input);
        return m.matches();
    }

    public static boolean hasUppercase(String input) {
        // The .* on both sides lets one ASCII capital appear anywhere. Input containing a line
        // break never matches, because '.' does not match it and the whole input must be matched.
        Pattern p = Pattern.compile("^(.*[A-Z].*)");
        Matcher m = p.matcher(input);
        return m.matches();
    }

    public static boolean hasLowercase(String input) {
        Pattern p = Pattern.compile("^(.*[a-z].*)");
        Matcher m = p.matcher(input);
        return m.matches();
    }


    public static boolean hasDigit(String input) {
        Pattern p = Pattern.compile("^(.*[0-9].*)");
        Matcher m = p.matcher(input);
        return m.matches();
    }

    public static boolean hasLetter(String input) {
        return hasUppercase(input) || hasLowercase(input);
    }

    /** A character that is neither letter, digit nor space. */
    public static boolean hasSymbol(String input) {
        return Pattern.compile("[^a-zA-Z0-9\\s]").matcher(input).find();
    }

    /** Password rule of the sign-up and password forms: 8 to 32 printable ASCII characters. */
    public static boolean isValidPassword(String input) {
        // Null gives false. For example, 8 letters and digits pass, while 7 or 33 characters, a
        // space or a non-ASCII character fail.
        return input != null && input.length() >= 8 && input.length() <= 32 && isPrintableAscii(input);
    }

    public static boolean isPrintableAscii(String input) {
        // The class lists letters, digits and the ASCII punctuation marks. Because of the '+',
        // empty input fails.
        return Pattern.matches("^[a-zA-Z0-9!\"#$%&'()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]+$", input)
                && !input.contains(" ");
    }

}
