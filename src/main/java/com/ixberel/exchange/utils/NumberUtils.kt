/*
 * Does decimal arithmetic and numeric comparison on Doubles and on text that may hold
 * thousands-separator commas or the placeholder "--". Sums, products and quotients are built with
 * BigDecimal and returned as plain, non-scientific strings, while the older String/Double
 * comparisons parse to Double. Each named String/Double function applies its own rule for missing
 * input: zero in a sum, "0" from a product or quotient, a passing greater-or-equal check. Where it
 * catches an error it logs through LogUtil and returns a fixed fallback. The Any? overloads near
 * the end share the private num parser, and the single-letter functions only delegate.
 */
package com.ixberel.exchange.utils

import com.ixberel.exchange.base.util.LogUtil
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

object NumberUtils {


    /**
     * A null s throws at the !! before the try, so the caller gets the exception. The Double goes
     * through toString so BigDecimal sees its short decimal form. For example, (1.5, "1,000")
     * gives "1001.5".
     */
    fun addDoubleToString(s: Double?, m: String): String {
        val value = s!!
        var date = m
        if (m == "--" || m.isEmpty()) {
            date = "0"
        }
        return try {
            BigDecimal(date.replace(",", "")).let { a1 ->
                val a2 = BigDecimal(value.toString())
                a1.add(a2).toPlainString()
            }
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils add3", e)
            "0.0"
        }
    }


    /**
     * Null, "--" and "" become "0", but a blank such as " " does not, so BigDecimal throws and the
     * result is "0.0". For example, ("1,200.5", "--") gives "1200.5".
     */
    fun addStrings(a: String?, b: String?): String {
        var m = a
        var n = b
        if (a == null || a == "--" || a.isEmpty()) {
            m = "0"
        }
        if (b == null || b == "--" || b.isEmpty()) {
            n = "0"
        }
        return try {
            BigDecimal(m!!.replace(",", "")).let { a1 ->
                val a2 = BigDecimal(n!!.replace(",", ""))
                a1.add(a2).toPlainString()
            }
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils add2", e)
            "0.0"
        }
    }


    /**
     * a and b are added first, then c. addStrings catches its own errors, so a bad a makes the
     * inner sum "0.0" and ("x", "2", "3") gives "3.0".
     */
    fun addThreeStrings(a: String?, b: String?, c: String?): String {
        return try {
            addStrings(c, addStrings(a, b))
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils add1", e)
            "0"
        }
    }


    /**
     * A null s throws inside the try, so the catch returns true.
     */
    fun isNonNegative(s: Double?): Boolean {
        return try {
            s!! >= 0
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compare3", e)
            true
        }
    }


    /**
     * A null on either side, or text that will not parse, counts as passing.
     */
    fun isStringGreaterOrEqualDouble(s: String?, m: Double?): Boolean {
        if (s == null || m == null) {
            return true
        }
        return try {
            s.replace(",", "").toDouble() >= m
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compare4", e)
            true
        }
    }


    /**
     * A null m throws at m!! inside the try and also ends in true.
     */
    fun isStringGreaterOrEqualInteger(m: Int?, s: String?): Boolean {
        if (s == null) {
            return true
        }
        return try {
            s.replace(",", "").toDouble() >= m!!
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compare5", e)
            true
        }
    }


    fun isDoubleGreaterOrEqualString(s: Double?, m: String?): Boolean {
        if (s == null || m == null) {
            return true
        }
        return try {
            s >= m.replace(",", "").toDouble()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compare2", e)
            true
        }
    }


    /**
     * A Kotlin null passes, but the literal text "null" fails.
     */
    fun isGreaterOrEqualStrings(a: String?, b: String?): Boolean {
        if (a == null || b == null) {
            return true
        }
        if (a == "null" || b == "null") {
            return false
        }
        return try {
            a.replace(",", "").toDouble() >= b.replace(",", "").toDouble()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compare1", e)
            true
        }
    }

    /**
     * Spaces are stripped as well as commas. Any missing or unparsable operand makes the result
     * false.
     */
    fun isGreaterThanStrings(a: String?, b: String?): Boolean {
        if (a == null || b == null || "null" == a || "null" == b) {
            return false
        }
        return try {
            val a = a.replace(" ", "").replace(",", "")
            val b = b.replace(" ", "").replace(",", "")
            a.toDouble() > b.toDouble()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils compareNoEqual", e)
            false
        }
    }


    fun divideDoubles(a: Double?, b: Double?): String {
        // A null b is not equal to 0.0, so it reaches b!! and the catch returns "0.0".
        if (b == 0.0) {
            return "0.0"
        }
        return try {
            // Quotients keep 18 decimals with HALF_DOWN, and toPlainString keeps the trailing
            // zeros, so (1.0, 4.0) gives "0.250000000000000000".
            BigDecimal(a!!.toString()).divide(BigDecimal(b!!.toString()), 18, RoundingMode.HALF_DOWN).toPlainString()

        } catch (e: Exception) {
            LogUtil.logError("NumberUtils divide4", e)
            "0.0"
        }

    }


    fun divideStringByDouble(m: Double?, s: String): String {
        if (s.isBlank() || s == "--") {
            return "0"
        }
        val a = s.replace(",", "")

        // This parse is outside the try, so text that is not a number throws to the caller.
        if (a.toDouble() == 0.0) {
            return "0"
        }
        // A null m passes this check and reaches divideDoubles, which logs and returns "0.0".
        if (m == 0.0) {
            return "0"
        }
        return try {
            divideDoubles(a.toDouble(), m)
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils divide2", e)
            "0.0"
        }
    }


    fun divideStringByInteger(m: Int?, s: String?): String {
        if (s.isNullOrBlank() || m == null || s == "--" || m == 0) {
            return "0"
        }
        val a = s.replace(",", "")

        // As in divideStringByDouble, an unparsable s throws here, before the try.
        if (a.toDouble() == 0.0) {
            return "0"
        }
        if (m == 0) {
            return "0"
        }
        return try {
            divideDoubles(a.toDouble(), m.toDouble())
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils divide3", e)
            "0.0"
        }
    }


    fun divideStrings(a: String?, b: String?): String {
        if (a.isNullOrBlank() || b.isNullOrBlank() || a == "--" || b == "--") {
            return "0"
        }
        val dividend = a.replace(",", "")
        val divisor = b.replace(",", "")
        // Elvis binds tighter than ==, so text that will not parse counts as 0 and ("x", "2")
        // returns "0".
        if (dividend.isEmpty() || dividend.toDoubleOrNull() ?: 0.0 == 0.0) {
            return "0"
        }
        if (divisor.isEmpty() || divisor.toDoubleOrNull() ?: 0.0 == 0.0) {
            return "0"
        }
        return try {
            divideDoubles(dividend.toDouble(), divisor.toDouble())
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils divide1", e)
            "0.0"
        }
    }


    fun isNumericallyEqual(a: String?, b: String?): Boolean {
        if (a == null || b == null) {
            return false
        }
        return try {
            // Comparing parsed Doubles ignores formatting, so "1.0" equals "1" and "1,000" equals
            // "1000".
            a.replace(",", "").toDouble() == b.replace(",", "").toDouble()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils equal", e)
            false
        }
    }


    /**
     * Counts the digits after the only "." and ignores trailing zeros. "1.2500" gives 2, "3.000"
     * gives 0, and "1.2.3" gives 0 because it has three parts.
     */
    fun countDecimalPlaces(decimalString: String?): Int {
        if (decimalString.isNullOrBlank()) {
            return 0
        }
        // 分割数字字符串在小数点前后的部分
        val parts = decimalString.split(".")
        if (parts.size != 2) {
            return 0
        }
        val decimalPart = parts[1]
        var count = decimalPart.toCharArray().size
        // Walks from the last digit back and stops at the first non-zero, lowering count once for
        // each trailing '0'.
        for (i in decimalPart.toCharArray().indices.reversed()) {
            val eachChar = decimalPart.toCharArray()[i]
            if (eachChar != '0') {
                break
            }
            count--
        }
        return count
    }

    /**
     * With a = "5" and b = "3", the check is true and "3" is returned. With a = "2" and b = "3",
     * "2" is returned.
     */
    fun maxValue(a: String, b: String): String {
        if (isGreaterOrEqualStrings(a, b)) {
            return b
        }
        return a
    }


    fun multiplyDoubles(a: Double?, b: Double?): String {
        // A null a returns "0" without logging. A null b throws inside the try and gives "0.0".
        if (a != null) {
            return try {
                BigDecimal(a.toString()).multiply(
                    BigDecimal(
                        b!!.toString()
                    )
                ).toPlainString()
            } catch (e: Exception) {
                LogUtil.logError("NumberUtils mutiplu4", e)
                "0.0"
            }
        }
        return "0"
    }


    fun multiplyDoubleByString(a: Double?, b: String?): String {
        // Splitting on the regex "," removes every comma, just as the literal replace in the add
        // functions does.
        if (b.isNullOrBlank() || b == "--" || a == null) {
            return "0"
        }
        return try {
            BigDecimal(a.toString()).multiply(
                BigDecimal(
                    b.replace(",".toRegex(), "")
                )
            ).toPlainString()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils mutiplu2", e)
            "0.0"
        }
    }


    fun multiplyStringByDouble(a: String?, b: Double?): String {
        if (a.isNullOrBlank() || b == null || a == "--") {
            return "0"
        }
        return try {
            BigDecimal(a.replace(",".toRegex(), "")).multiply(BigDecimal(b.toString())).toPlainString()

        } catch (e: Exception) {
            LogUtil.logError("NumberUtils mutiplu3", e)
            "0.0"
        }
    }


    fun multiplyStrings(a: String?, b: String?): String {
        // Unlike the other multiply forms, this one also turns the literal text "null" into "0".
        if (a.isNullOrBlank() || b.isNullOrBlank() || a == "--"
            || b == "--" || a == "null" || b == "null"
        ) {
            return "0"
        }
        return try {
            BigDecimal(a.replace(",".toRegex(), "")).multiply(
                BigDecimal(
                    b.replace(",".toRegex(), "")
                )
            ).toPlainString()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils mutiplu1", e)
            "0.0"
        }
    }


    fun multiplyToDouble(a: Double?, b: Double?): Double {
        return try {
            // Only a is converted through toString. b uses the BigDecimal(Double) constructor, so
            // its exact binary value goes into the product before it is turned back into a Double.
            BigDecimal(a!!.toString()).multiply(
                BigDecimal(
                    b!!
                )
            ).toPlainString().toDouble()

        } catch (e: Exception) {
            LogUtil.logError("NumberUtils mutipluReturnValue", e)
            0.0
        }
    }


    fun multiplyStripTrailingZeros(a: String?, b: String): String {
        if (a.isNullOrBlank() || b.isNullOrBlank()
            || a == "--" || b == "--"
        ) {
            return "0"
        }
        return try {
            BigDecimal(
                a.replace(",".toRegex(), "")
            ).multiply(
                BigDecimal(
                    b.replace(",".toRegex(), "")
                )
            ).let { a ->
                if (a.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else a.stripTrailingZeros()
            }.toPlainString()


        } catch (e: Exception) {
            LogUtil.logError("NumberUtils mutipluWithZero", e)
            "0.0"
        }
    }


    /**
     * Gives b minus a, with a missing b counted as 0. For example, (2.0, "5") gives "3.0", and a
     * null a is caught and gives "0.0".
     */
    fun subtractStringFromDouble(a: Double?, b: String?): String {
        var m = b
        if (b.isNullOrBlank() || b == "--") {
            m = "0"
        }
        return try {
            BigDecimal(m!!.replace(",", "")).subtract(
                BigDecimal(
                    a!!.toString()
                )
            ).toPlainString()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils subtract2", e)
            "0.0"
        }
    }


    /**
     * Gives a minus b, with a null, blank or "--" side counted as 0.
     */
    fun subtractStrings(a: String?, b: String?): String {
        var m = a
        var n = b
        if (a.isNullOrBlank() || a == "--") {
            m = "0"
        }
        if (b.isNullOrBlank() || b == "--") {
            n = "0"
        }
        return try {
            BigDecimal(m!!.replace(",", "")).subtract(
                BigDecimal(
                    n!!.replace(
                        ",",
                        ""
                    )
                )
            ).toPlainString()
        } catch (e: Exception) {
            LogUtil.logError("NumberUtils subtract", e)
            "0.0"
        }
    }



    // Names the callers use. The single letters are the short names some callers keep for the
    // String/Double forms above; the Any? forms take numbers or numeric text alike.
    fun t(a: String?, b: String?) = multiplyStrings(a, b)
    fun s(a: String?, b: Double?) = multiplyStringByDouble(a, b)
    fun r(a: Double?, b: String?) = multiplyDoubleByString(a, b)
    fun b(a: String?, b: String?) = addStrings(a, b)
    fun a(s: Double?, m: String) = addDoubleToString(s, m)
    fun c(a: String?, b: String?, c: String?) = addThreeStrings(a, b, c)
    fun x(a: String?, b: String?) = subtractStrings(a, b)
    fun m(a: String?, b: String?) = divideStrings(a, b)
    fun l(m: Int?, s: String?) = divideStringByInteger(m, s)
    fun g(s: String?, m: Double?) = isStringGreaterOrEqualDouble(s, m)
    fun h(a: String?, b: String?) = isGreaterOrEqualStrings(a, b)
    fun i(a: String?, b: String?) = isGreaterThanStrings(a, b)
    fun n(a: String?, b: String?) = isNumericallyEqual(a, b)

    /** Parses a number or numeric text ("," removed); null for null, "", "--", "null" or bad text. */
    private fun num(v: Any?): BigDecimal? {
        // Commas are removed before trimming, so "1,234.50" parses to 1234.50, and
        // toBigDecimalOrNull turns bad text into null.
        val t = v?.toString()?.replace(",", "")?.trim() ?: return null
        if (t.isEmpty() || t == "--" || t == "null") return null
        return t.toBigDecimalOrNull()
    }

    // a >= b; a missing operand passes, as in the compare forms above.
    fun compare(s: Double?) = isNonNegative(s)
    fun compare(a: String?, b: String?) = isGreaterOrEqualStrings(a, b)
    fun compare(a: Any?, b: Any?): Boolean {
        val x = num(a) ?: return true
        val y = num(b) ?: return true
        // BigDecimal comparison ignores scale, so "1.0" >= "1" is true.
        return x >= y
    }
    // a > b; a missing operand fails.
    fun compareNoEqual(a: Any?, b: Any?): Boolean {
        val x = num(a) ?: return false
        val y = num(b) ?: return false
        return x > y
    }
    fun equal(a: Any?, b: Any?): Boolean {
        val x = num(a) ?: return false
        val y = num(b) ?: return false
        // compareTo is used instead of equals so that "2.50" and "2.5" count as equal.
        return x.compareTo(y) == 0
    }
    fun isEqual(a: Any?, b: Any?) = equal(a, b)
    fun GreaterOrEqualStrings(a: Any?, b: Any?) = compare(a, b)
    fun isGreaterOrEqual(a: Any?, b: Any?) = compare(a, b)
    fun isGreaterOrEqualDouble(a: Any?, b: Any?) = compare(a, b)
    fun isDoubleGreaterOrEqual(a: Any?, b: Any?) = compare(a, b)
    fun isGreaterOrEqualString(a: Any?, b: Any?) = compare(a, b)
    fun greaterOrEqual(a: Any?, b: Any?) = compare(a, b)
    fun GreaterThanStrings(a: Any?, b: Any?) = compareNoEqual(a, b)
    fun isGreater(a: Any?, b: Any?) = compareNoEqual(a, b)
    fun isGreaterThan(a: Any?, b: Any?) = compareNoEqual(a, b)
    fun greaterThan(a: Any?, b: Any?) = compareNoEqual(a, b)
    /**
     * The arguments are swapped: isLessThan(1, 2) becomes compareNoEqual(2, 1), which is true.
     */
    fun isLessThan(a: Any?, b: Any?) = compareNoEqual(b, a)
    /**
     * True only when value is strictly above limit.
     */
    fun exceeds(limit: Any?, value: Any?) = compareNoEqual(value, limit)
    /**
     * A missing value counts as 0 and so is not positive.
     */
    fun isPositive(v: Any?) = (num(v)?.signum() ?: 0) > 0

    // Arithmetic on numbers or numeric text; a missing operand counts as 0 (products give "0").
    fun mutiplu(a: Any?, b: Any?): String {
        val x = num(a) ?: return "0"
        val y = num(b) ?: return "0"
        return x.multiply(y).toPlainString()
    }
    fun multiply(a: Any?, b: Any?) = mutiplu(a, b)
    fun mul(a: Any?, b: Any?) = mutiplu(a, b)
    fun multiplyByPrice(a: Any?, b: Any?) = mutiplu(a, b)
    /**
     * A null b becomes "", which multiplyStripTrailingZeros turns into "0".
     */
    fun mutipluWithZero(a: Any?, b: Any?) = multiplyStripTrailingZeros(a?.toString(), b?.toString() ?: "")
    fun add(a: Any?, b: Any?) = (num(a) ?: BigDecimal.ZERO).add(num(b) ?: BigDecimal.ZERO).toPlainString()
    /**
     * The first sum comes back as a string and is parsed again by num before c is added.
     */
    fun add(a: Any?, b: Any?, c: Any?) = add(add(a, b), c)
    fun subtract(a: Any?, b: Any?) = (num(a) ?: BigDecimal.ZERO).subtract(num(b) ?: BigDecimal.ZERO).toPlainString()
    fun sub(a: Any?, b: Any?) = subtract(a, b)
    // a / b with 18 decimals (HALF_DOWN, as divideDoubles); "0" when either is missing or b is 0.
    fun divide(a: Any?, b: Any?): String {
        val x = num(a) ?: return "0"
        val y = num(b) ?: return "0"
        if (y.signum() == 0) return "0"
        return x.divide(y, 18, RoundingMode.HALF_DOWN).toPlainString()
    }
    fun div(a: Any?, b: Any?) = divide(a, b)
    /**
     * The arguments are reversed, so the result is s divided by m, in the same order as
     * divideStringByInteger.
     */
    fun divideBy(m: Any?, s: Any?) = divide(s, m)
    // The smaller of the two (maxValue above returns the smaller one).
    fun min(a: String?, b: String?): String? = if (a == null) b else if (b == null) a else maxValue(a, b)
    fun getAccuracy(s: String?) = countDecimalPlaces(s)
    // a + b clamped to [min, max] (null bound = none), cut to scale decimals.
    fun breakUpMaxMinValue(max: Any?, min: Any?, scale: Int, a: Any?, b: Any?): String {
        // Max is applied before min, so min wins when min is above max. For example, ("10", "1",
        // 2, "7.456", "5") sums to 12.456, is clamped to 10, and returns "10.00".
        var v = (num(a) ?: BigDecimal.ZERO).add(num(b) ?: BigDecimal.ZERO)
        num(max)?.let { if (v > it) v = it }
        num(min)?.let { if (v < it) v = it }
        return v.setScale(scale, RoundingMode.DOWN).toPlainString()
    }
    fun getDecimalPlaces(s: String?) = countDecimalPlaces(s)
}
