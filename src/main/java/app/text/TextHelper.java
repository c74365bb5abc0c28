/*
 * Static helpers that build strings with StringBuilder or + and do small int, long, float and
 * double arithmetic; none keeps state. The helpers that take a StringBuilder append to the
 * caller's builder rather than a new one.
 */
package app.text;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Small shared string building and arithmetic helpers.
 */
public abstract class TextHelper {
    /**
     * Computes (f3 - f * f2) / f4; e.g. f = 2, f2 = 3, f3 = 10, f4 = 2 gives (10 - 6) / 2 = 2, and
     * f4 = 0 yields infinity or NaN rather than an exception.
     */
    public static float linearSolve(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    /**
     * The sum wraps on int overflow without an exception.
     */
    public static int sumInts(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static String concatStrings(String str, String str2) {
        // new StringBuilder(str) throws NullPointerException for a null str, unlike concatThree
        // and concatPair, whose + turns null into "null".
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Mutates the caller's builder and returns nothing; the int is appended as decimal digits.
     */
    public static void appendFourParts(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i).append(str).append(str2).append(str3);
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        return sb.append(i).append(c).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        return sb.append(i).append(str).toString();
    }

    /**
     * Example: f = 5, f2 = 1, f3 = 2, f4 = 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Double.hashCode folds both halves of the double's bits, so 0.0 and -0.0 hash differently;
     * the sum and product wrap on int overflow.
     */
    public static int hashMix(int i, int i2, double d) {
        return (i + Double.hashCode(d)) * i2;
    }

    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static String concatWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Integer division truncates toward zero before i4 is added: (7 - 2) / 2 + 1 = 3, and (-7 - 0)
     * / 2 + 0 = -3. i3 = 0 throws ArithmeticException.
     */
    public static int divideOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    public static StringBuilder buildIntSequence(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * The product and sums wrap on long overflow without an exception.
     */
    public static long multiplyAddLongs(long j, long j2, long j3, long j4) {
        return (j * j2) + j3 + j4;
    }

    /** Returns the element {@code i} positions from the end of the list. */
    public static Object getFromEnd(int i, ArrayList list) {
        // i = 1 gives the last element; i = 0 or i greater than the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static StringBuilder startBuilderPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static String appendUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * A null message is appended as "null"; the passed builder is changed as well as returned as a
     * string.
     */
    public static String appendErrorMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    public static String appendObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    /**
     * The list is appended through its toString, e.g. "[a, b]" for an ArrayList holding a and b.
     */
    public static StringBuilder buildListMessage(String str, int i, String str2, List list, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(list).append(str3);
    }

    public static StringBuilder buildThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static void appendMixedParts(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str).append(str2).append(i).append(str3);
    }

    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        return sb.append(j).append(str).toString();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        return sb.append(str).append(c).toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        return sb.append(str).append(str2).toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        return sb.append(z).append(str).toString();
    }
}
