/*
 * Arithmetic helpers that accept loosely typed operands (text with thousands commas or spaces,
 * Int, Long, Float, Double, BigDecimal), convert each one to BigDecimal and return the result as a
 * plain decimal string. Each function repeats the same conversion: it strips commas and spaces,
 * treats empty text, unparsable text and unsupported types as missing, and logs parse failures. A
 * missing operand is either skipped or turns the result into "0". The orangex_ functions forward
 * to the Any extensions, while the Double-based helpers work on BigDecimal directly.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.base.util.LogUtil
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * BigDecimal.valueOf goes through the double's shortest decimal string, so 0.1 is used as 0.1
 * rather than its binary expansion; the other Double helpers convert the same way.
 */
fun BigDecimal.subtract2(double: Double) = this.subtract(BigDecimal.valueOf(double))

fun BigDecimal.add2(double: Double): BigDecimal = this.add(BigDecimal.valueOf(double))

fun BigDecimal.multiply2(double: Double): BigDecimal = this.multiply(BigDecimal.valueOf(double))

fun BigDecimal.divide2(double: Double): BigDecimal = BigDecimal.valueOf(double).let { d ->
    try {
        // Exact division throws ArithmeticException when the quotient has no finite decimal form,
        // such as 1 / 3, and the retry rounds to DECIMAL128's 34 significant digits; a zero
        // divisor throws from both calls.
        this.divide(d)
    } catch (e: ArithmeticException) {
        this.divide(d, MathContext.DECIMAL128)
    }
}

fun Any.addAll(vararg other: Any?): String {
    // Removing commas and spaces first makes "1,234.5" read as 1234.5; empty text or an
    // unsupported type gives null, and a parse failure is logged and also gives null.
    var sum: BigDecimal? = when (this) {
        is String -> try {
            this.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
        } catch (e: Exception) {
            LogUtil.logError("orangex_add1", e)
            e.printStackTrace()
            null
        }

        is Float -> this.toString().toBigDecimal()
        is Int -> this.toBigDecimal()
        is Long -> this.toBigDecimal()
        is Double -> this.toBigDecimal()
        is BigDecimal -> this
        else -> null
    }
    // Null, "--", empty, unparsable and unsupported operands are skipped, and when the receiver
    // was missing the first usable operand starts the sum, e.g. "abc".addAll("1,000", null, 2.5)
    // gives "1002.5".
    other.forEach { any ->

        if (
            any == null ||
            any.equals("--")
        ) return@forEach
        val bigDecimal: BigDecimal? = when (any) {
            is String -> try {
                any.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                    ?.let { BigDecimal(it) }
            } catch (e: Exception) {
                LogUtil.logError("orangex_add2", e)
                null
            }

            is Float -> any.toString().toBigDecimal()
            is Int -> any.toBigDecimal()
            is Long -> any.toBigDecimal()
            is Double -> any.toBigDecimal()
            is BigDecimal -> any
            else -> null
        }
        if (bigDecimal != null) {
            sum = sum?.add(bigDecimal) ?: bigDecimal
        }
    }
    return sum?.toPlainString() ?: "0"
}

fun Any.subtractValues(other: Any?): String {
    var sum: BigDecimal? = when (this) {
        is String -> try {
            this.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
        } catch (e: Exception) {
            LogUtil.logError("orangex_subtract1", e)
            null
        }

        is Float -> this.toString().toBigDecimal()

        is Int -> this.toBigDecimal()
        is Long -> this.toBigDecimal()
        is Double -> this.toBigDecimal()
        is BigDecimal -> this
        else -> null
    }
    var others: BigDecimal? = null
    if (!(other == null || other.equals("--"))) {
        others = when (other) {
            is String -> try {
                other.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                    ?.let { BigDecimal(it) }
            } catch (e: Exception) {
                LogUtil.logError("orangex_subtract2", e)
                null
            }

            is Float -> other.toString().toBigDecimal()
            is Int -> other.toBigDecimal()
            is Long -> other.toBigDecimal()
            is Double -> other.toBigDecimal()
            is BigDecimal -> other
            else -> null
        }
    }
    // A missing receiver gives "0" whatever other is, and a missing other returns the receiver
    // unchanged: "10".subtractValues("--") gives "10", while "10".subtractValues("2.5") gives
    // "7.5".
    return if (sum == null)"0" else  {
        if (others == null) sum.toPlainString()  else {
            sum.subtract(others).toPlainString()
        }
    }
}

fun Any.divideByHundred(): String {
    // The divisor is the Int 100, so others is 100 on every call.
    val other = 100
    val sum: BigDecimal? = when (this) {
        is String -> try {
            this.replace(",", "").replace(" ", "")
                .takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
        } catch (e: Exception) {
            LogUtil.logError("normal_divide1", e)
            null
        }

        is Float -> this.toString().toBigDecimal()
        is Int -> this.toBigDecimal()
        is Long -> this.toBigDecimal()
        is Double -> this.toBigDecimal()
        is BigDecimal -> this
        else -> null
    }
    val others: BigDecimal? = if (!other.equals("--")) other.toBigDecimal() else null
    return if (sum == null) return "0" else {
        if (others == null)  sum.toPlainString() else
            if (others.toDouble() == 0.0) "0" else
            try {
                // Dividing by 100 only moves the decimal point, so the exact division terminates:
                // "12.5" gives "0.125" and 7 gives "0.07".
                sum.divide(others).toPlainString()
            } catch (e: Exception) {
                LogUtil.logError("normal_divide3", e)
                "0"
            }
    }
}


fun Any.divideValues(other: Any?): String {
    val a: BigDecimal? = when(this){
        is String -> try {
            this.replace(",","").replace(" ","").let {
                // Text that is empty or whitespace-only after stripping becomes null, which makes
                // the result "0".
                if(it.isNullOrEmpty() || it.isBlank()){
                    null
                    }else{
                        it.toBigDecimal()
                    }
                }
        }catch (e:Exception){
            LogUtil.logError("orangex_divide1",e)
            null
        }
        is Float -> this.toString().toBigDecimal()
        is Int -> this.toBigDecimal()
        is Long -> this.toBigDecimal()
        is Double -> this.toBigDecimal()
        is BigDecimal -> this
        else -> null
    }
    val b: BigDecimal? = if (other != null && !other.equals("--")) {
        when (other) {

            is String -> try {
                other.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                    ?.let { BigDecimal(it) }
            } catch (e: Exception) {
                LogUtil.logError("orangex_divide2", e)
                null
            }

            is Float -> other.toString().toBigDecimal()
            is Int -> other.toBigDecimal()
            is Long -> other.toBigDecimal()
            is Double -> other.toBigDecimal()
            is BigDecimal -> other
            else -> null
        }
    } else null
    return if (a == null) "0" else
        if (b == null) a.toPlainString() else
            if (b.toDouble() == 0.0) "0" else
            try {
                // The quotient always carries 20 decimal places, rounded half-down and kept by
                // toPlainString: 1 / 3 gives "0.33333333333333333333" and 1 / 4 gives
                // "0.25000000000000000000".
                a.divide(b, 20, RoundingMode.HALF_DOWN).toPlainString()
            } catch (e: Exception) {
                LogUtil.logError("orangex_divide3", e)
                "0"
            }
}
/** Plain-call forms (the names the log tags carry); a null first operand counts as missing. */
fun orangex_add(a: Any?, vararg b: Any?): String = (a ?: "0").addAll(*b)
/**
 * orangex_add puts "0" in place of a null first operand and still sums the rest, whereas a null a
 * here, and in orangex_divide and orangex_muti, returns "0" without looking at b.
 */
fun orangex_subtract(a: Any?, b: Any?): String = a?.subtractValues(b) ?: "0"
fun orangex_divide(a: Any?, b: Any?): String = a?.divideValues(b) ?: "0"
fun orangex_muti(a: Any?, vararg b: Any?): String = a?.multiplyAll(*b) ?: "0"

fun Any.multiplyAll(vararg other: Any?): String {
    // The outer catch starts the product at 1 when a Float or Double receiver such as NaN or
    // infinity cannot be converted, because BigDecimal rejects that string form; bad text is
    // handled inside and yields null.
    var sum: BigDecimal? = try {
        when (this) {
            is String -> {
                try {
                    if (this.contains(".")) {
                        this.replace(",", "").replace(" ", "")
                            .takeIf { it.isNotEmpty() }?.let { BigDecimal(it) }
                    } else {
                        this.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                            ?.let { BigDecimal(it) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            is Float -> this.toString().toBigDecimal()
            is Int -> this.toBigDecimal()
            is Long -> this.toBigDecimal()
            is Double -> this.toBigDecimal()
            is BigDecimal -> this
            else -> null
        }
    } catch (e: Exception) {
        LogUtil.logError("orangex_muti1", e)
        "1".toBigDecimal()
    }
    // Null, "--" and a lone "." are skipped before any conversion.
    other.forEach { any ->
        if (
            any == null ||
            any.equals("--") ||
            any.equals(".")
        ) return@forEach
        val bigDecimal: BigDecimal? = when (any) {
            is String -> try {
                any.let {
                    if (it.contains(".")) {
                        it.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                            ?.let { BigDecimal(it) }
                    } else {
                        it.replace(",", "").replace(" ", "").takeIf { it.isNotEmpty() }
                            ?.let {
                                // An unparsable string without a dot becomes 1 here and leaves the
                                // product unchanged, while one with a dot reaches the outer catch
                                // and is skipped as null: "2".multiplyAll("3", "x", "1,5") gives
                                // "90".
                                try {
                                    BigDecimal(it)
                                } catch (e: Exception) {
                                    LogUtil.logError("orangex_muti2", e)
                                    "1".toBigDecimal()
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                LogUtil.logError("orangex_muti3", e)
                null
            }

            is Float -> any.toString().toBigDecimal()
            is Int -> any.toBigDecimal()
            is Long -> any.toBigDecimal()
            is Double -> any.toBigDecimal()
            is BigDecimal -> any
            else -> null
        }
        if (bigDecimal != null) {
            // When the receiver was missing, the first usable factor starts the product, so
            // "".multiplyAll(4) gives "4"; with no usable value at all the result is "0".
            sum = sum?.multiply(bigDecimal) ?: bigDecimal
        }
    }
    return sum?.toPlainString() ?: "0"
}
