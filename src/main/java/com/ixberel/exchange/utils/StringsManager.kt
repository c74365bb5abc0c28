/*
 * Formats numbers and resolves localized text for the app's screens. Most percent, amount and
 * price helpers first pass the value through showWithAccuracy, which cuts it to a fixed scale
 * (RoundingMode.DOWN by default) and returns a plain decimal string. They then pass it through
 * formatSeparated, which adds thousands grouping to the integer part. The exchange-rate variants
 * first multiply by MarketManager's rate and prefix its currency sign. Text lookups go through
 * getOnlineString, which prefers an online translation when the onlineStringsKey flag in MMKVUtil
 * is set and otherwise reads app string resources; getLocalizedString reads the repository's two
 * translation caches by the stored language code. Many methods catch failures, log them through
 * LogUtil and return a placeholder such as "--", "" or "0".
 */
package com.ixberel.exchange.utils

import javax.inject.Inject
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore
import com.ixberel.exchange.common.appconfiginfo.AppConfigBasicRepository
import com.ixberel.exchange.common.appconfiginfo.LanguageEntity
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.configFlagKey
import com.ixberel.exchange.utils.DataSaveUtils.languageKey
import com.ixberel.exchange.utils.DataSaveUtils.onlineStringsKey
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * One injected instance holds the lazily built formatters and the repository that getOnlineString
 * and getLocalizedString query. Because the formatters are lazy properties of this singleton, each
 * is built once and then reused by every caller.
 */
@Singleton
class StringsManager @Inject constructor(
    val appConfigRepository: AppConfigBasicRepository
) {
    // 订单簿价格按精度 1~20 选用的格式
    private val localeDecimalFormat by
        lazy { DecimalFormat("#,##0.0") }

    /**
     * Each pattern fixes the minimum and maximum fraction digits to the same count and groups the
     * integer part by three, so decimalFormat2 renders 1234.5 as "1,234.50". Only formatPriceValue
     * uses these patterns, and it is reached only from formatOrderBookPrice, which sets the
     * default locale to US first. A pattern without explicit symbols is therefore built with US
     * symbols when it is first created.
     */
    private val decimalFormat2 by lazy { DecimalFormat("#,##0.00") }
    private val decimalFormat3 by lazy { DecimalFormat("#,##0.000") }
    private val decimalFormat4 by lazy { DecimalFormat("#,##0.0000") }
    private val decimalFormat5 by lazy { DecimalFormat("#,##0.00000") }
    private val decimalFormat6 by lazy { DecimalFormat("#,##0.000000") }
    private val decimalFormat7 by lazy { DecimalFormat("#,##0.0000000") }
    private val decimalFormat8 by lazy { DecimalFormat("#,##0.00000000") }

    private val decimalFormat9 by lazy { DecimalFormat("#,##0.000000000") }
    private val decimalFormat10 by lazy { DecimalFormat("#,##0.0000000000") }
    private val decimalFormat11 by lazy { DecimalFormat("#,##0.00000000000") }
    private val decimalFormat12 by lazy { DecimalFormat("#,##0.000000000000") }
    private val decimalFormat13 by lazy { DecimalFormat("#,##0.0000000000000") }
    /**
     * The explicit negative subpattern repeats the positive one behind a minus sign, which is the
     * same output the other patterns produce by default.
     */
    private val decimalFormat14 by lazy { DecimalFormat("#,##0.00000000000000;-#,##0.00000000000000") }
    private val decimalFormat15 by lazy { DecimalFormat("#,##0.000000000000000;-#,##0.000000000000000") }
    private val decimalFormat16 by lazy { DecimalFormat("#,##0.0000000000000000") }
    private val decimalFormat17 by lazy { DecimalFormat("#,##0.00000000000000000")}
    private val decimalFormat18 by lazy { DecimalFormat("#,##0.000000000000000000") }

    /**
     * These two pass Locale.US symbols explicitly, so "." and "," do not depend on the default
     * locale at the moment of creation.
     */
    private val decimalFormat19 by lazy { DecimalFormat("#,##0.0000000000000000000", DecimalFormatSymbols(Locale.US)) }
    private val decimalFormat20 by lazy { DecimalFormat("#,##0.00000000000000000000", DecimalFormatSymbols(Locale.US)) }

    // 整数部分千分位分组
    private val groupingDecimalFormat by lazy{ (DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))) }

    /**
     * 显示涨跌幅数据
     */
    fun formatPercent(changePercent: Double?): String {
        // NumberUtils multiplies by 100 and showWithAccuracy truncates to two decimals, so a
        // product of -5.679 becomes "-5.67%". Both branches are the same, so positive values get
        // no plus sign here, unlike formatSignedPercentWithUnit. Null gives "--", and an exception
        // from the multiply gives "0.00%".
        return try {
            when {
                changePercent == null -> "--"
                changePercent > 0.0 -> showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",changePercent)) + "%"
                else -> showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",changePercent)) + "%"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager handlePercent3", e)
            "0.00%"
        }
    }

    fun formatPercentString(changePercent: String?): String {
        return try {
            val value = changePercent
            when {
                value == null -> "--"
                value.toDouble() > 0.0 -> showWithAccuracy(2, NumberUtils.multiplyStrings("100",value)) + "%"
                else -> showWithAccuracy(2, NumberUtils.multiplyStrings("100",value)) + "%"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager handlePercent1", e)
            "0.00%"
        }
    }

    fun formatSignedPercentOnly(s: String?): String {
        return try {
            when {
                s == null -> "--"
                // Only a strictly positive value gets the "+" prefix. Zero and negative values
                // come out unsigned or with their own minus, for example -0.0123 becomes "-1.23%".
                s.toDouble() > 0.0 -> "+" + showWithAccuracy(2, NumberUtils.multiplyStrings("100",s)) + "%"
                else -> showWithAccuracy(2, NumberUtils.multiplyStrings("100",s)) + "%"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager handlePercentOnlyShow", e)
            "0.00%"
        }
    }

    fun formatPercentWithAccuracy(accuracy: Int, value: String?): String {
        return try {
            when {
                value == null -> "--"
                // The caller picks the number of decimals. A null accuracy makes showWithAccuracy
                // fall back to one decimal, so "0.12345" at null accuracy gives "12.3%".
                value.toDouble() > 0.0 -> showWithAccuracy(accuracy, NumberUtils.multiplyStrings(value, "100")) + "%"
                else -> showWithAccuracy(accuracy, NumberUtils.multiplyStrings(value,"100")) + "%"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager handlePercentWithAccuracy", e)
            "0.00%"
        }
    }

    fun formatSignedPercentWithUnit(s: Double?): String {
        return try {
            when {
                s == null -> "--"
                // Zero takes its own branch and yields "+0.00%", the same text the catch returns,
                // so zero and failure look alike to the caller.
                s > 0.0 -> {
                    "+" + showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",s)) + "%"
                }
                s < 0.0 -> showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",s)) + "%"
                else -> "+0.00%"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager handlePercentWithUnit2", e)
            "+0.00%"
        }
    }

    fun formatSignedPercentString(value: String?): String {
        // The parse happens here, before the callee's try, so a non-numeric string throws
        // NumberFormatException to the caller. Null becomes null and yields "--".
        return formatSignedPercentWithUnit(value?.toDouble())
    }

    fun percentValue(s: Double?): Double {
        return when {
            // The !! throws NullPointerException for null, since there is no try. The value is
            // scaled by 100, truncated to two decimals and parsed back, so 0.012345 gives 1.23,
            // and 0.0 gives 0.0.
            s!! > 0.0 -> {
                showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",s)).toDouble()
            }
            s < 0.0 -> {
                showWithAccuracy(2, NumberUtils.multiplyStringByDouble("100",s)).toDouble()
            }
            else -> 0.0
        }
    }

    fun formatDefaultAccuracy(value: String?): String {
        // accuracy is the constant "2", so the value is always truncated to two decimals.
        val accuracy = "2"
        return if (accuracy.isBlank()) {
            showWithAccuracy(1, value)
        } else {
            showWithAccuracy(accuracy.toInt(), value)
        }
    }

    /**
     * 保留两位小数后整数部分加千分位
     */
    fun showSeparated(input: Any?): String {
        // The value is truncated to two decimals first and then grouped, so 1234567.899 gives
        // "1234567.89" and then "1,234,567.89".
        val input = showWithAccuracy(2, input)
        return formatSeparated(input)
    }

    /**
     * 整数部分加千分位，小数部分保持不变
     */

    fun formatSeparated(input: String?): String {
        // formatOrderBookPrice's patterns already group ("64,250"); the grouping is read back as plain digits.
        val input = input?.replace(",", "")
        // A "{" marks the compressed "0{n}" fraction built by formatOrderBookPrice. It is returned
        // as-is apart from the commas already stripped above, because its fraction is not a
        // number.
        if (input != null && input.contains("{")) {
            return input
        }
        // Null, empty and "--" all give "--".
        if (input.isNullOrEmpty() || input == "--") {
            return "--"
        }
        return try {
            // The BigDecimal is not kept. The call only makes a non-numeric string throw here,
            // which ends in the catch with "--".
            BigDecimal.valueOf(input.toDouble())
            // A zero value such as "0.00" is returned exactly as given, without grouping.
            if (input.toDouble() == 0.0) {
                return input
            }

            val isNegative = input.toDouble() < 0.0
            val index = if (input.indexOf(".") == -1) {
                input.length
            } else {
                input.indexOf(".")
            }
            // 负数跳过符号位
            val wholePrize = if (isNegative) {
                input.substring(1, index)
            } else {
                input.take(index)
            }

            // decimalPrice keeps the dot and every fraction digit unchanged, so nothing is rounded
            // here. Tracing "-1234567.5": index is 8, the whole part is "1234567" and the fraction
            // is ".5", which yields "-1,234,567.5".
            val decimalPrice = input.substring(index, input.length)
            val showWholePrize = formatGrouped(wholePrize.toLong())
            if (isNegative) {
                "-$showWholePrize$decimalPrice"
            } else {
                "$showWholePrize$decimalPrice"
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showFormatSeperate1", e)
            "--"
        }
    }

    /**
     * 根据 KMB单位，保留两位小数，并且带数量
     */
    fun formatAmountWithUnit2(input: Double?): String {
        return try {
            if (input == null) return "--"
            // isNegative is true when input equals its absolute value, which is the case for zero
            // and positive values. The "-" prefix below is added only when it is false, so for
            // negative inputs.
            val isNegative = (input == abs(input))
            // Units are chosen on the absolute value, and truncation keeps a value under the next
            // unit from rounding into it. For example, 999_999_999 becomes 999.999999 and then
            // "999.99M", and -1_500_000.0 becomes "-1.50M".
            val result =
                if (Math.abs(input) >= 1_000_000_000) {
                    "${showWithAccuracy(2, Math.abs(input) / 1_000_000_000)}B"
                } else if (Math.abs(input) >= 1_000_000) {
                    "${showWithAccuracy(2, Math.abs(input) / 1_000_000)}M"
                } else if (Math.abs(input) >= 1_000) {
                    "${showWithAccuracy(2, Math.abs(input) / 1_000)}K"
                } else {
                    showWithAccuracy(2, Math.abs(input))
                }
            if (!isNegative) {
                "-$result"
            } else {
                result
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showAmountWithUnit2", e)
            "--"
        }
    }

    fun formatGrouped(input: Long): String {
        // Grouping size is set again on each call on the shared formatter. With US symbols,
        // 1234567 gives "1,234,567" and -1234567 gives "-1,234,567".
        groupingDecimalFormat.groupingSize = 3
        return groupingDecimalFormat.format(input.toBigDecimal())
    }

    /**
     * 根据 KMB单位，保留两位小数，否则按指定精度
     */
    fun formatAmountWithUnit4(input: Double?, accuracy:Int?): String {
        return try {
            when {
                // A null input throws at !!, and the catch turns it into "--". Negative values
                // never reach the unit branches, so -5000.0 at accuracy 2 falls to the last branch
                // as "-5000.00".
                input!! >= 1_000_000_000 -> {
                    "${showWithAccuracy(2, input / 1_000_000_000)}B"
                }
                input >= 1_000_000 -> {
                    "${showWithAccuracy(2, input / 1_000_000)}M"
                }
                input >= 1_000 -> {
                    "${showWithAccuracy(2, input / 1_000)}K"
                }
                else -> {
                    // The caller's accuracy applies only below 1,000, while K, M and B values
                    // always use two decimals. A null accuracy means one decimal.
                    showWithAccuracy(accuracy, input)
                }
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showAmountWithUnit4", e)
            "--"
        }
    }

    /**
     * 根据 KMB单位，保留两位小数，否则按指定精度
     */
    fun formatAmountWithUnit3(accuracy:Int?,input: String?): String {
        if (input == null) {
            return "--"
        }
        return try {
            // A non-numeric string throws here and gives "--". As in formatAmountWithUnit4,
            // negative values skip the unit branches and are formatted with the given accuracy.
            val doubleVal = input.toDouble()
            val result = when {
                doubleVal >= 1_000_000_000 -> {
                    "${showWithAccuracy(2, doubleVal / 1_000_000_000)}B"
                }
                doubleVal >= 1_000_000 -> {
                    "${showWithAccuracy(2, doubleVal / 1_000_000)}M"
                }
                doubleVal >= 1_000 -> {
                    "${showWithAccuracy(2, doubleVal / 1_000)}K"
                }
                else -> {
                    showWithAccuracy(accuracy, doubleVal)
                }
            }
            result
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showAmountWithUnit3", e)
            "--"
        }
    }

    /**
     * 根据 KMB单位，按绝对值保留两位小数，负数加负号
     */
    fun formatAmountWithUnit1(input: String?): String {
        if (input == null) {
            return "--"
        }
        return try {
            val doubleVal = input.toDouble()
            // isNonNegative drives the sign: the unit is chosen from the absolute value and "-" is
            // added back afterwards. So "-2500" gives "2.50K" and then "-2.50K".
            val isNonNegative = doubleVal == abs(doubleVal)
            val result = if (abs(doubleVal) >= 1_000_000_000) {
                "${showWithAccuracy(2, abs(doubleVal) / 1_000_000_000)}B"
            } else if (abs(doubleVal) >= 1_000_000) {
                "${showWithAccuracy(2, abs(doubleVal) / 1_000_000)}M"
            } else if (abs(doubleVal) >= 1_000) {
                "${showWithAccuracy(2, abs(doubleVal) / 1_000)}K"
            } else {
                showWithAccuracy(2, abs(doubleVal))
            }
            if (!isNonNegative) {
                "-$result"
            } else {
                result
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showAmountWithUnit1", e)
            "--"
        }
    }

    fun formatEightDecimals(input: String?): String {
        // The value is truncated to eight decimals before grouping, so "12345.123456789" gives
        // "12,345.12345678".
        return formatSeparated(showWithAccuracy(8, input))
    }

    /** A USDT value converted with the market exchange rate, shown with the currency sign at accuracy (2 by default). */
    fun getPriceValueByRate(value: Any?, mMarketManager: MarketManager): String = getPriceValueByRate(value, 2, mMarketManager)

    fun getPriceValueByRate(value: Any?, accuracy: Int?, mMarketManager: MarketManager): String {
        // The value is converted through toString before the multiply, so any type with a numeric
        // string form can be passed.
        val converted = NumberUtils.multiplyStrings(value?.toString(), mMarketManager.getExchangeRate())
        // A null currency sign becomes an empty prefix. The converted amount is truncated to
        // accuracy (one decimal when it is null) and then grouped.
        return "${mMarketManager.getCurrencySign() ?: ""}${formatSeparated(showWithAccuracy(accuracy, converted))}"
    }

    /**
     * 按汇率换算后，按订单簿精度显示带币种符号的金额
     */
    fun formatUnitAmount(value: String?, accuracy: Int?, mMarketManager: MarketManager): String {
        val exchangeRate = mMarketManager.getExchangeRate()
        val converted = NumberUtils.multiplyStrings(value, exchangeRate)
        // formatOrderBookPrice already groups with commas and may compress long zero runs.
        // formatSeparated then strips the commas and groups again, or passes the compressed "{"
        // form through without commas.
        val formatted = formatOrderBookPrice(accuracy, converted)
        // The sign comes straight from getCurrencySign inside the template, without the empty
        // fallback used by getPriceValueByRate.
        return "${mMarketManager.getCurrencySign()}${formatSeparated(formatted)}"
    }


    /**
     * 按汇率换算后，按订单簿精度显示约等于的金额
     */
    fun formatApproxAmount(value: String?, accuracy: Int?, mMarketManager: MarketManager): String {
        val exchangeRate = mMarketManager.getExchangeRate()
        val converted = NumberUtils.multiplyStrings(value, exchangeRate)
        val formatted = formatOrderBookPrice(accuracy, converted)
        // This matches formatUnitAmount except that "≈ " (with a space) comes before the currency
        // sign.
        return "≈ ${mMarketManager.getCurrencySign()}${formatSeparated(formatted)}"
    }

    fun formatApproxValueNoSpace(number: String?, mMarketManager: MarketManager): String {
        val exchangeRate = mMarketManager.getExchangeRate()
        val converted = NumberUtils.multiplyStrings(number, exchangeRate)
        // The amount is always truncated to two decimals, and the "≈" is joined to the sign with
        // no space.
        return "≈${mMarketManager.getCurrencySign()}${formatSeparated(showWithAccuracy(2, converted))}"
    }

    /**
     * 按汇率换算后显示约等于的金额
     */
    fun formatApproxPrice(cnyPrice: Double?, mMarketManager: MarketManager): String {
        // The Double price is multiplied by the rate string through NumberUtils, then truncated to
        // two decimals and grouped.
        val cnyPriceStr = NumberUtils.multiplyDoubleByString(cnyPrice, mMarketManager.getExchangeRate())
        return "≈ ${mMarketManager.getCurrencySign()}${formatSeparated(showWithAccuracy(2, cnyPriceStr))}"
    }


    // Period labels of the copy-trading project charts.
    val seven get() = getOnlineString(id = R.string.seven)
    val days30 get() = getOnlineString(id = R.string.days30)
    val days90 get() = getOnlineString(id = R.string.days90)
    val days180 get() = getOnlineString(id = R.string.days180)
    /**
     * Each of these getters resolves the text again on every read, so a change of language or of
     * the online-strings flag shows on the next access.
     */
    val yourRecentPerformance get() = getOnlineString(id = R.string.yourRecentPerformance)
    val yourRecent30DaysPerformance get() = getOnlineString(id = R.string.yourRecent30DaysPerformance)
    val yourRecent90DaysPerformance get() = getOnlineString(id = R.string.yourRecent90DaysPerformance)
    val yourRecent180DaysPerformance get() = getOnlineString(id = R.string.yourRecent180DaysPerformance)
    val yourRecentTradingVolume get() = getOnlineString(id = R.string.yourRecentTradingVolume)
    val yourRecent30DaysTradingVolume get() = getOnlineString(id = R.string.yourRecent30DaysTradingVolume)
    val yourRecent90DaysTradingVolume get() = getOnlineString(id = R.string.yourRecent90DaysTradingVolume)
    val yourRecent180DaysTradingVolume get() = getOnlineString(id = R.string.yourRecent180DaysTradingVolume)

    /**
     * 获取国际化字符串
     * 外部无法获取context，可以使用default
     */
    fun getOnlineString(
        context: Context? = BaseLaunchAppCore.getInstance(),
        id: Int,
        vararg formatArgs: Any?
    ): String {
        // Passing null explicitly falls back to the application instance as well. If that is also
        // unavailable the method returns "" without touching resources.
        val context = context ?: BaseLaunchAppCore.getInstance() ?: return ""
        val defaultKey = try {
            // The resource entry name is the key for online translations. An unknown id makes this
            // throw, and the method then tries getString directly, returning "" if that also
            // fails.
            context.resources.getResourceEntryName(id)
        } catch (e: Exception) {
            LogUtil.logError("StringsManager onlineString getResourceEntryName error", e)
            return try {
                context.getString(id, *formatArgs)
            } catch (e: Exception) {
                LogUtil.logError("StringsManager onlineString getString error", e)
                ""
            }
        }
        // 如果设置开关打开，则尝试先从在线配置中获取
        if (MMKVUtil.getInstance().getBooleanOrDefault(onlineStringsKey , false)) {
            // Only a non-empty online text is used. A missing or empty one falls through to the
            // local resource below.
            val onlineStr = appConfigRepository.getOnlineTranslation(defaultKey)
            if (!onlineStr.isNullOrEmpty()) {
                // Server text may carry escape sequences as literal backslash pairs, and
                // unescapeString turns them into real newlines, tabs and quotes before formatting.
                var string = unescapeString(onlineStr) ?: ""
                // With no arguments the text is not passed through String.format, so a literal "%"
                // in it needs no escaping.
                if (formatArgs.size != 0) {
                    // 使用string.format进行格式化替换掉 %s %d
                    try {
                        string = String.format(string, * formatArgs)
                    } catch (e: Exception) {
                        // 格式化失败时返回未格式化的文本
                    }
                }
                return string
            }
        }
        // 如果设置开关关闭或者没有配置，则从本地资源文件进行获取
        return try {
            // The no-argument call returns the resource text without formatting, keeping any "%"
            // literal, while the other call fills in the placeholders.
            if (formatArgs.size == 0) {
                context.getString(id)
            } else {
                context.getString(id, * formatArgs)
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager onlineString getString error", e)
            ""
        }
    }

    fun localizeTransactionType(context: Context, type: String): String {
        // The order of checks decides the result. The first block uses case-insensitive equality.
        // Later checks ask whether type is a substring of the literal, so a short or partial type
        // matches the first literal containing it. An unmatched type is returned unchanged.
        return if ("SPOT_FEE".equals(type, true)) {
            getOnlineString(context, R.string.string_type_spot_fee)
        } else
        if ("ALL".equals(type, true)) {
            getOnlineString(context, R.string.string_type_all)
        } else
        if ("deposit".equals(type, true)) {
            getOnlineString(context, R.string.string_type_deposit)
        } else
        if ("airdrop".equals(type, true)) {
            getOnlineString(context, R.string.string_type_airdrop)
        } else
        if ("withdraw".equals(type, true)) {
            getOnlineString(context, R.string.string_type_withdraw)
        } else
        if ("withdraw_fail_back".equals(type, true)) {
            getOnlineString(context, R.string.string_type_withdraw_fail_back)
        } else
        if ("transfer".equals(type, true)) {
            getOnlineString(context, R.string.string_type_transfer)
        } else
        if ("credit".equals(type, true)) {
            getOnlineString(context, R.string.string_type_credit)
        } else if ("flash_exchange_in".equals(type, true)) {
            getOnlineString(context, R.string.string_type_flash_exchange_in)
        } else if ("flash_exchange_out".equals(type, true)) {
            getOnlineString(context, R.string.string_type_flash_exchange_out)
        } else if ("commission".equals(type, true)) {
            getOnlineString(context, R.string.string_type_commission)
        } else if ("borrowed".equals(type, true)) {
            getOnlineString(context, R.string.string_type_borrowed)
        } else if ("repay_loan".equals(type, true)) {
            getOnlineString(context, R.string.string_type_repay_loan)
        } else if ("pay_interests".equals(type, true)) {
            getOnlineString(context, R.string.string_type_pay_interests)
        } else if ("pay_interests_by_forced_liquidation".equals(type, true)) {
            getOnlineString(context, R.string.string_type_pay_interests_by_forced_liquidation)
        } else if ("repay_loan_by_forced_liquidation".equals(type, true)) {
            getOnlineString(context, R.string.string_type_repay_loan_by_forced_liquidation)
        } else if ("interest".equals(type, true)) {
            getOnlineString(context, R.string.string_type_interest)
        } else if ("total_interest_payable".equals(type, true)) {
            getOnlineString(context, R.string.string_type_total_interest_payable)
        } else if ("settlement".equals(type, true)) {
            getOnlineString(context, R.string.string_type_settlement)
        } else if ("delivery".equals(type, true)) {
            getOnlineString(context, R.string.string_type_delivery)
        } else if ("liquidation".equals(type, true)) {
            getOnlineString(context, R.string.string_type_liquidation)
        } else if ("margin_type_bankruptcy_assets".equals(type, true)) {
            getOnlineString(context, R.string.string_type_margin_type_bankruptcy_assets)
        } else if ("margin_type_bankruptcy_interest_payable".equals(type, true)) {
            getOnlineString(context, R.string.string_type_margin_type_bankruptcy_interest_payable)
        } else if ("margin_type_bankruptcy_loan".equals(type, true)) {
            getOnlineString(context, R.string.string_type_margin_type_bankruptcy_loan)
        } else if ("perpetual_capital_cost_settlement_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_capital_cost_settlement_collection)
        } else if ("perpetual_capital_cost_settlement".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_capital_cost_settlement)
        } else if ("perpetual_capital_cost_settlement_payment".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_capital_cost_settlement_payment)
        } else if ("perpetual_commission".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_commission)
        } else if ("perpetual_commission_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_commission_collection)
        } else if ("perpetual_liq_fee".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_liq_fee)
        } else if ("perpetual_liq_fee_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_liq_fee_collection)
        } else if ("perpetual_pnl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_pnl)
        } else if ("future_commission".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_commission)
        } else if ("future_commission_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_commission_collection)
        } else if ("future_delivery_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_delivery_rpl)
        } else if ("future_liq_fee".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_liq_fee)
        } else if ("future_liq_fee_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_liq_fee_collection)
        } else if ("option_close_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_close_rpl)
        } else if ("option_commission".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_commission)
        } else if ("option_commission_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_commission_collection)
        } else if ("option_delivery_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_delivery_rpl)
        } else if ("option_liq_fee".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_liq_fee)
        } else if ("option_liq_fee_collection".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_liq_fee_collection)
        } else if ("option_liq_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_liq_rpl)
        } else if ("option_opening_premium".equals(type, true)) {
            getOnlineString(context, R.string.string_type_option_opening_premium)
        } else if ("future_liq_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_future_liq_rpl)
        } else if ("perpetual_liq_rpl".equals(type, true)) {
            getOnlineString(context, R.string.string_type_perpetual_liq_rpl)
        } else
        // Instruments
        if ("spot".contains(type, false)) {
            // This matches when type is a case-sensitive substring of "spot", which includes the
            // empty string. "SPOT" does not match here and only matches later, at the SPOT_title2
            // check.
            getOnlineString(context, R.string.string_spot)
        } else if ("margin".contains(type, false)) {
            getOnlineString(context, R.string.string_margin)
        } else if ("future".equals(type, true)) {
            getOnlineString(context, R.string.string_future)
        } else if ("perpetual".contains(type, false)) {
            getOnlineString(context, R.string.string_perpetual)
        } else if ("option".equals(type, true)) {
            getOnlineString(context, R.string.string_option)
        } else if ("Limit".equals(type, true)) {
            getOnlineString(context, R.string.string_limit)
        } else if ("Market".equals(type, true)) {
            getOnlineString(context, R.string.string_market)
        } else if ("Conditional".equals(type, true)) {
            getOnlineString(context, R.string.string_conditional)
        } else if ("Take Profit Limit".equals(type, true)) {
            getOnlineString(context, R.string.string_take_profit_limit)
        } else if ("Stop Limit".equals(type, true)) {
            getOnlineString(context, R.string.string_stop_limit)
        } else if ("Take Profit Market".equals(type, true)) {
            getOnlineString(context, R.string.string_take_profit_market)
        } else if ("Stop Market".equals(type, true)) {
            getOnlineString(context, R.string.string_stop_market)
        } else if ("Trailing Stop".equals(type, true)) {
            getOnlineString(context, R.string.string_trailing_stop)
        } else if ("TotalProfitWeekly".equals(type, true)) {
            getOnlineString(context, R.string.title_of_total_profit_weekly)
        } else if ("CumulativeReturn".equals(type, true)) {
            getOnlineString(context, R.string.title_of_cumulative_return)
        } else if ("AccumTransactions".equals(type, true)) {
            getOnlineString(context, R.string.title_of_orders_week)
        } else if ("Followers".equals(type, true)) {
            getOnlineString(context, R.string.title_of_follower)
        } else if ("ROEWeekly".contains(type, true)) {
            getOnlineString(context, R.string.title_of_roe_weekly)
        } else if ("AccumROE".contains(type, true)) {
            getOnlineString(context, R.string.title_of_account_weekly)
        } else if ("WinRateWeekly".contains(type, true)) {
            getOnlineString(context, R.string.title_of_win_rate_weekly)
        } else if ("Ranking".contains(type, true)) {
            getOnlineString(context, R.string.title_of_ranking_weekly)
        } else if ("Government-Issued ID Card".contains(type, true)) {
            getOnlineString(context, R.string.string_government_issued_id_card)
        } else if ("Passport".contains(type, true)) {
            getOnlineString(context, R.string.string_passport)
        } else if ("Drivers License".contains(type, true)) {
            getOnlineString(context, R.string.string_driving_license)
        } else if ("PERPETUAL".contains(type, true)) {
            getOnlineString(context, R.string.string_perpetual_title2)
        } else if ("WALLET".contains(type, true)) {
            getOnlineString(context, R.string.string_wallet_title2)
        } else if ("MARGIN".contains(type, true)) {
            getOnlineString(context, R.string.string_margin_title2)
        } else if ("SPOT".contains(type, true)) {
            // An upper-case "SPOT" lands here, because the case-sensitive "spot" check above and
            // the PERPETUAL, WALLET and MARGIN checks do not match it.
            getOnlineString(context, R.string.string_spot_title2)
        } else if ("main".contains(type, true)) {
            getOnlineString(context, R.string.string_main_account)
        } else if ("subaccount".contains(type, true)) {
            getOnlineString(context, R.string.string_sub_account)
        }
        else if ("Passport".contains(type, true)) {
            getOnlineString(context, R.string.string_passport)
        } else if ("DRIVING_LICENSE".contains(type, true)) {
            getOnlineString(context, R.string.string_driving_license)
        } else if ("ID_CARD".contains(type, true)) {
            getOnlineString(context, R.string.string_government_issued_id_card)
        } else if ("Non Publication".contains(type, true)) {
            getOnlineString(context, R.string.string_non_publication)
        } else if ("Release".equals(type, true)) {
            // An exact "Release" is matched here first, because the "Release Publicly" substring
            // test below would also accept it.
            getOnlineString(context, R.string.string_release)
        } else if ("Release Publicly".contains(type, true)) {
            getOnlineString(context, R.string.string_release_publicly)
        } else if ("Release".contains(type, true)) {
            getOnlineString(context, R.string.string_release)
        } else if ("Don't Release".contains(type, true)) {
            getOnlineString(context, R.string.string_not_release_publicly)
        } else if ("Need Approval".contains(type, true)) {
            getOnlineString(context, R.string.string_publish_after_approval)
        } else if ("bonus_in".contains(type, true)) {
            getOnlineString(context, R.string.string_bonus_in)
        } else if ("bonus_out".contains(type, true)) {
            getOnlineString(context, R.string.string_bonus_out)
        } else if ("bonus_platform_in".contains(type, true)) {
            getOnlineString(context, R.string.string_bonus_platform_in)
        } else if ("bonus_platform_out".contains(type, true)) {
            getOnlineString(context, R.string.string_bonus_platform_out)
        } else if ("trade_fee_coupon".contains(type, true)) {
            getOnlineString(context, R.string.string_trade_fee_coupon)
        } else if ("expired".contains(type, true)) {
            getOnlineString(context, R.string.string_expired)
        } else if ("invalid".contains(type, true)) {
            getOnlineString(context, R.string.string_invalid)
        } else if ("claimed".equals(type, true)) {
            // An exact "claimed" must be checked before "unclaimed", whose substring test would
            // also match it. "used" and "unused" below follow the same rule.
            getOnlineString(context, R.string.string_claimed)
        } else if ("unclaimed".contains(type, true)) {
            getOnlineString(context, R.string.string_unclaimed)
        } else if ("claimed".contains(type, true)) {
            getOnlineString(context, R.string.string_claimed)
        } else if ("used".equals(type, true)) {
            getOnlineString(context, R.string.string_used)
        } else if ("unused".contains(type, true)) {
            getOnlineString(context, R.string.string_unused)
        } else if ("used".contains(type, true)) {
            getOnlineString(context, R.string.string_used)
        } else if ("Verify Now".contains(type, true)) {
            getOnlineString(context, R.string.string_verify_now)
        } else if ("ORANGEX Twitter".contains(type, true)) {
            getOnlineString(context, R.string.string_official_twitter)
        } else if ("example".contains(type, true)) {
            getOnlineString(context, R.string.string_example)
        } else if ("other".contains(type, true)) {
            getOnlineString(context, R.string.string_other_side)
        } else if ("buy".contains(type, true)) {
            getOnlineString(context, R.string.string_buy)
        } else if ("sell".contains(type, true)) {
            getOnlineString(context, R.string.string_sell)
        } else if ("cross".contains(type, true)) {
            getOnlineString(context, R.string.string_cross)
        } else if ("isolate".contains(type, true)) {
            getOnlineString(context, R.string.string_isolate)
        } else if ("multi".contains(type, true)) {
            getOnlineString(context, R.string.string_multi)
        } else if ("Price rises above".contains(type, true)) {
            getOnlineString(context, R.string.string_price_rises_above)
        } else if ("Price drops to".contains(type, true)) {
            getOnlineString(context, R.string.string_price_drops_to)
        } else if ("24H change is over".contains(type, true)) {
            getOnlineString(context, R.string.string_24_h_change_is_over)
        } else if ("24H change is down".contains(type, true)) {
            getOnlineString(context, R.string.string_24_h_change_is_down)
        } else if ("Open Short".contains(type, true)) {
            getOnlineString(context, R.string.string_open_short)
        } else if ("Open Long".contains(type, true)) {
            getOnlineString(context, R.string.string_open_long)
        } else if ("Close Short".contains(type, true)) {
            getOnlineString(context, R.string.string_close_short)
        } else if ("Close Long".contains(type, true)) {
            getOnlineString(context, R.string.string_close_long)
        } else {
            // Types matched by no branch are shown as they came, without translation.
            type
        }
    }

    /**
     * 获取国际化string，无法获取到翻译则返回defaultValue
     */
    fun getLocalizedString(key: String?, defaultValue: String): String {
        // A null key yields defaultValue. Otherwise resultValue starts as the key, so an unchanged
        // value later means no translation was found.
        return key?.let{ it ->

            var resultValue: String? = key
            val currentLanguage =
                MMKVUtil.getInstance().getString(languageKey)
            // Lookups use the lower-cased key. A hit picks the field for the stored language and
            // falls back to the English text of the same entry when that field is null.
            val translation = appConfigRepository.translationCacheA.get(it.lowercase())
            if(translation != null) {
                val entity = translation.run {
                    languageText(currentLanguage)
                } ?: appConfigRepository.translationCacheA.get(it.lowercase())?.en
                resultValue = entity
            }
            // resultValue is null here only when cache A held the key but had no text for the
            // chosen language or English. A miss in cache A leaves it equal to the key, and cache
            // B is not read.
            if(resultValue == null) {
                val translation1 = appConfigRepository.translationCacheB.get(it.lowercase())
                if (translation1 != null) {
                    resultValue = translation1.run {
                        languageText(currentLanguage)
                    } ?: translation1.en
                }
            }

            // A result equal to the key counts as untranslated and is replaced by defaultValue, or
            // kept as the key when defaultValue is empty.
            if (resultValue == key) {
                resultValue = defaultValue.isEmpty().let {
                    if (it)
                        key
                    else defaultValue
                }
            }

            // A null or empty result falls back the same way: to defaultValue, or to the key when
            // defaultValue is empty. So key "abc" with an empty default and no translation returns
            // "abc".
            resultValue.isNullOrEmpty().run {
                if (this)
                    defaultValue.isEmpty().run {
                        if (this)
                            key
                        else defaultValue
                    }
                else resultValue
            }
        } ?: defaultValue
    }

    /**
     * The stored language code picks a field of the entry, case-insensitively. "in" maps to the id
     * field and "aa" to ar, and a null or unknown code uses en.
     */
    private fun LanguageEntity.languageText(currentLanguage: String?) = when {
        "ko".equals(currentLanguage, ignoreCase = true) -> ko
        "ja".equals(currentLanguage, ignoreCase = true) -> ja
        "en".equals(currentLanguage, ignoreCase = true) -> en
        "es".equals(currentLanguage, ignoreCase = true) -> es
        "vi".equals(currentLanguage, ignoreCase = true) -> vi
        "ru".equals(currentLanguage, ignoreCase = true) -> ru
        "tr".equals(currentLanguage, ignoreCase = true) -> tr
        "it".equals(currentLanguage, ignoreCase = true) -> it
        "fr".equals(currentLanguage, ignoreCase = true) -> fr
        "de".equals(currentLanguage, ignoreCase = true) -> de
        "pt".equals(currentLanguage, ignoreCase = true) -> pt
        "in".equals(currentLanguage, ignoreCase = true) -> id
        "th".equals(currentLanguage, ignoreCase = true) -> th
        "nl".equals(currentLanguage, ignoreCase = true) -> nl
        "pl".equals(currentLanguage, ignoreCase = true) -> pl
        "uk".equals(currentLanguage, ignoreCase = true) -> uk
        "sv".equals(currentLanguage, ignoreCase = true) -> sv
        "ms".equals(currentLanguage, ignoreCase = true) -> ms
        "hi".equals(currentLanguage, ignoreCase = true) -> hi
        "aa".equals(currentLanguage, ignoreCase = true) -> ar
        "bn".equals(currentLanguage, ignoreCase = true) -> bn
        "fil".equals(currentLanguage, ignoreCase = true) -> fil
        else -> en
    }

    // Server words (error code, coin, event code, payment type) through the online translations; the key itself when none is known.
    fun getErrorByNet(key: String?) = getLocalizedString(key, key ?: "")
    /** Text for a server key (margin type, account kind...) from the translation cache, or the key itself. */
    fun getStringByLocalMap(context: Context?, key: String?) = getLocalizedString(key, key ?: "")
    // A trade-direction tab's label: bold when selected (1), normal otherwise.
    fun setRadioStyle(context: Context, button: TextView, selected: Int) =
        button.setTypeface(null, if (selected == 1) Typeface.BOLD else Typeface.NORMAL)

    /**
     * 按精度截断转换为字符串，空值返回空串
     */
    fun showWithAccuracy(
        accuracyTemp: Int?,
        input: Any?,
        mbigDecimalType: RoundingMode = RoundingMode.DOWN
    ): String {
        // Null, and the four-character string "null", both give "". A null accuracy means one
        // decimal, and the default DOWN mode truncates toward zero, so "2.789" at 2 gives "2.78"
        // and "-2.789" gives "-2.78".
        return if (input == null || input == "null") {
            ""
        } else {
            try {
                when (input) {
                    is String -> {
                        if (input == "--") {
                            "--"
                        } else {
                            // Commas are stripped before parsing, so grouped text like "1,234.5"
                            // at 2 gives "1234.50". toPlainString never uses exponent form, so a
                            // value of 1E-8 at 8 gives "0.00000001".
                            input.replace(",", "").toBigDecimal()
                                .setScale(accuracyTemp ?: 1, mbigDecimalType).toPlainString()
                        }
                    }
                    is Long -> {
                        input.toBigDecimal().setScale(accuracyTemp ?: 1, mbigDecimalType)
                            .toPlainString()
                    }
                    is Int -> {
                        input.toLong().toBigDecimal().setScale(accuracyTemp ?: 1, mbigDecimalType)
                            .toPlainString()
                    }
                    is Double -> {
                        // Kotlin's Double.toBigDecimal goes through the decimal string, so 0.1 is
                        // taken as exactly 0.1. NaN and infinity throw, and the catch gives "".
                        input.toBigDecimal().setScale(accuracyTemp ?: 1, mbigDecimalType)
                            .toPlainString()
                    }
                    is Float -> {
                        // A Float is also converted through its string form, so 0.1f stays "0.1"
                        // rather than its binary expansion.
                        BigDecimal(input.toString()).setScale(
                            accuracyTemp ?: 1,
                            mbigDecimalType
                        ).toPlainString()
                    }
                    is BigDecimal -> {
                        input.setScale(accuracyTemp ?: 1, mbigDecimalType).toPlainString()
                    }
                    else -> {
                        ""
                    }
                }
            } catch (e: Exception) {
                LogUtil.logError("StringsManager showWithAccuracy", e)
                ""
            }
        }
    }

    private fun formatPriceValue(accuracy: Int?, input: Any): String? {
        try {
            // Only these five types are formatted. A BigDecimal or any other type returns null,
            // which formatOrderBookPrice turns into "".
            if (input !is String && input !is Long && input !is Int && input !is Double && input !is Float) {
                return null
            }

            if (input == "--") return "--"
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showOrderBookPrice", e)
            return null
        }
        return try {
            // A null accuracy sets scale 1 but matches no branch below, so it goes to the else
            // branch: plain text with one decimal and no grouping.
            val accuracyValue = accuracy ?: 1
            // The value is first truncated to the requested scale and then passed through the
            // pattern of that accuracy, which shows exactly that many decimals.
            val prize = BigDecimal(input.toString().replace(",", ""))
            when (accuracy) {
                // Each branch truncates to the accuracy and then groups with the matching pattern.
                // For example, "1234.567" at 2 gives 1234.56 and then "1,234.56". Accuracy 0,
                // negative values or values above 20 take the ungrouped else branch.
                1 -> localeDecimalFormat.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                2 -> decimalFormat2.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                3 -> decimalFormat3.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                4 -> decimalFormat4.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                5 -> decimalFormat5.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                6 -> decimalFormat6.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                7 -> decimalFormat7.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                8 -> decimalFormat8.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                9 -> decimalFormat9.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                10 -> decimalFormat10.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                11 -> decimalFormat11.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                12 -> decimalFormat12.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                13 -> decimalFormat13.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                14 -> decimalFormat14.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                15 -> decimalFormat15.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                16 -> decimalFormat16.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                17 -> decimalFormat17.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                18 -> decimalFormat18.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                19 -> decimalFormat19.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                20 -> decimalFormat20.format(prize.setScale(accuracyValue, RoundingMode.DOWN))
                else -> prize.setScale(accuracyValue, RoundingMode.DOWN).toPlainString()
            }
        } catch (e: Exception) {
            LogUtil.logError("StringsManager showOrderBookPrice", e)
            null
        }
    }

    /**
     * 订单簿价格格式化，精度大于10时小数部分开头连续的0压缩为 0{n}
     */
    fun formatOrderBookPrice(accuracy: Int?, input: Any?): String {
        // This sets the JVM default locale to US for the whole process on every call. Later
        // String.format and default-locale case conversion anywhere in the app run under it, and
        // the lazy formatters built afterwards take US symbols.
        Locale.setDefault(Locale.US)
        // Null input, or a type formatPriceValue rejects, gives "".
        var price = input?.let { formatPriceValue(accuracy, it) } ?: ""
        if (accuracy != null && accuracy > 10) {
            if (price.indexOf(".") != -1) {
                val split = price.split(".")
                if (1 < split.size) {
                    // Parsing the fraction as an integer drops its leading zeros, so their count is
                    // the difference in length. At precision 15, "0.00000123" gives fraction
                    // "000001230000000", which parses to 1230000000; zeroAccuracy is 15 - 10 = 5
                    // and the result is "0.0{5}1230000000". An all-zero fraction such as
                    // "00000000000" parses to 0, giving 11 - 1 = 10.
                    val firstZero = split[1].toBigInteger().toString()
                    val zeroAccuracy = split[1].length - firstZero.length
                    // A single leading zero is left as it is, so at precision 12 the fraction
                    // "010000000000" (one zero, 11 digits parsed) is not compressed.
                    if (zeroAccuracy >= 2) {
                        val number = "0{$zeroAccuracy}"
                        // The integer part, which may contain commas, is kept, and the zero run is
                        // replaced by "0{n}" ahead of the significant digits. formatSeparated
                        // recognises this form by its "{".
                        price = split[0] + "." + number + firstZero
                    }
                }
            }
        }
        return price
    }

    /**
     * These static helpers need no instance, except getOnlineString, which forwards to the given
     * instance and throws NullPointerException when that instance is null.
     */
    companion object{
        // Static forms the callers use: (instance, context, string id, default-mask); bit 1 of the
        // mask means "no context given", as in getOnlineString's defaults.
        private fun online(sm: StringsManager?, context: Context?, id: Int, mask: Int): String =
            sm!!.getOnlineString(if (mask and 1 != 0) null else context, id)
        @JvmStatic @JvmOverloads fun getOnlineString(sm: StringsManager?, context: Context?, id: Int, mask: Int = 0) = online(sm, context, id, mask)
        // Truncates the typed amount to the accuracy (RoundingMode.DOWN); "" when it is not a number.
        @JvmStatic fun formatDisplayPriceForType(input: String?, accuracy: Int?): String =
            input?.replace(",", "")?.toBigDecimalOrNull()?.setScale(accuracy ?: 0, RoundingMode.DOWN)?.toPlainString() ?: ""
        /**
         * Zeros are stripped only when a dot is present: "12.5000" gives "12.5" and "12.000" gives
         * "12", while "1200" stays unchanged.
         */
        fun stripTrailingZeros(input: String): String {
            return if (input.contains(".")) {
                input.replace("0+$".toRegex(), "")
                    .replace("\\.$".toRegex(), "")
            } else {
                input
            }
        }

        fun capitalize(input: String?): String {
            // Null, blank and one-character input all give "", so "a" returns "". Longer text has
            // its first character upper-cased with Locale.ROOT, so "spot" gives "Spot" whatever
            // the default locale is.
            if (input.isNullOrBlank() || input.length <= 1) return ""
            return input.substring(0, 1).uppercase(Locale.ROOT) +
                    input.substring(1)
        }

        fun applyPoppinsTypeface(context: Context, view: TextView, resId: Int) {
            Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
            // 0, 1 and 2 select the regular, medium and bold font assets, each loaded from assets
            // on every call. Any other value leaves the view's typeface unchanged.
            when (resId) {
                0 -> view.typeface = Typeface.createFromAsset(context.assets, "poppins_regular.ttf")
                1 -> view.typeface = Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
                2 -> view.typeface = Typeface.createFromAsset(context.assets, "poppins_bold.ttf")
            }
        }

        /**
         * 按 priceTick 向上对齐价格后转换为字符串
         * 空值转换为0
         */
        fun showPriceWithAccuracy(accuracy: Int?, input: String?, priceTick: Double?): String {
            // Null or blank input gives "0", and "--" is passed through.
            return if (input.isNullOrBlank()) {
                "0"
            } else if (input == "--") {
                "--"
            } else {
                try {
                    // With no tick given the price is aligned to 0.1. A null accuracy gives scale
                    // 10^0 = 1 but one decimal in the output.
                    val actualPriceTick = priceTick ?: 0.1
                    val scale = 10.0.pow(accuracy?.toDouble() ?: 0.0)
                    // 按精度放大为整数后计算
                    val tick = (actualPriceTick * scale).roundToLong()
                    val value = (input.toDouble() * scale).roundToLong()
                    val divisor = value % tick
                    val multiplier = value / tick

                    if (divisor == 0L) {
                        // An exact multiple is kept, and HALF_UP at the accuracy removes binary
                        // noise from value / scale. Otherwise the value moves to the next tick
                        // toward plus infinity: at accuracy 2 with tick 0.05, "1.23" becomes 123,
                        // remainder 3, multiplier 24, which gives 125 and "1.25". For "-1.23" the
                        // result is "-1.15".
                        BigDecimal(value / scale).setScale(accuracy ?: 1, BigDecimal.ROUND_HALF_UP).toPlainString()
                    } else {
                        // 上取
                        BigDecimal((multiplier + 1L) * tick / scale)
                            .setScale(accuracy ?: 1, BigDecimal.ROUND_HALF_UP).toPlainString()
                    }
                } catch (e: Exception) {
                    LogUtil.logError("StringsManager showPriceWithAccuracy", e)
                    ""
                }
            }
        }

        /**
         * 默认转换为字符串，向上舍入
         */
        fun showWithAccuracyUp(accuracy: Int?, input: String?): String {
            return if (input.isNullOrBlank()) {
                "0"
            } else if (input == "--") {
                "--"
            } else {
                try {
                    // ROUND_UP moves away from zero, so "1.231" at 2 gives "1.24" and "-1.231"
                    // gives "-1.24". A null accuracy throws at !!, and that, like a non-numeric
                    // input, gives "0".
                    BigDecimal.valueOf(input?.toDouble() ?: 0.0)
                        .setScale(accuracy!!, BigDecimal.ROUND_UP).toPlainString()
                } catch (e: Exception) {
                    LogUtil.logError("StringsManager showWithAccuracyUp", e)
                    "0"
                }
            }
        }

        /**
         * 首字母大写
         */
        fun capitalizeFirstLocale(str: String): String {
            // Unlike capitalize, an empty string comes back empty and a single character is
            // upper-cased. This uses the default locale, which formatOrderBookPrice may have set
            // to US.
            return if (str.isEmpty()) {
                str
            } else str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
        }

        /**
         * The flag reads as false when it was never stored.
         */
        fun isConfigFlagEnabled():Boolean {
            return MMKVUtil.getInstance().getBooleanOrDefault(configFlagKey , false)
        }

        /**
         * 邮箱脱敏：@ 前的部分只保留首尾字符，中间用 ** 替代
         */
        fun maskEmail(email: String): String {
            if (email.isEmpty()) {
                return ""
            }
            // The email must contain "@". Otherwise idx is -1 and substring throws, and an empty
            // part before "@" makes first() throw.
            val idx = email.indexOf("@")
            val prefix = email.substring(0, idx)
            val suffix = email.substring(idx)

            // The masking depends on the length of the part before "@". For example, "ab" gives
            // "a**", "abcd" gives "a**d" and "abcdef" gives "ab**ef", each followed by the
            // unchanged "@" part.
            return when (prefix.length) {
                in 0 until 3 -> {
                    "${prefix.first()}**${suffix}"
                }
                in 3 until 5 -> {
                    prefix.first().toString() + "**${prefix.last()}" + suffix
                }
                else -> {
                    val last = prefix.take(2) + "**" + prefix.takeLast(minOf(2, prefix.length)) + suffix
                    last 
                }
            }
        }


        fun colorizeAll(
            message: SpannableStringBuilder,
            symbols: ArrayList<String>,
            @ColorInt colorInt: Int
        ) {
            // Each symbol is colored only at its first occurrence. A symbol that is not found is
            // colored from index 0 over its own length, and setSpan throws
            // IndexOutOfBoundsException if that range passes the end of the text.
            if (symbols.size > 0) {
                symbols.forEach {
                    val start = message.indexOf(it).let { idx -> if (idx >= 0) idx else 0 }
                    message.setSpan(
                        ForegroundColorSpan(colorInt),
                        start,
                        start + it.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        fun applySpans(
            spannedString: SpannableStringBuilder,
            replaceOne: String,
            colorSpan: ForegroundColorSpan,
            styleBold: StyleSpan,
            relativeSmerSize: AbsoluteSizeSpan
        ) {
            // The prefix's first occurrence, or index 0 when it is missing, gets color, bold and
            // size over the same range.
            val startPricePrefix = spannedString.toString().indexOf(replaceOne).let { idx -> if (idx >= 0) idx else 0 }

            // INCLUSIVE_INCLUSIVE lets text inserted right at either edge of the range take all
            // three spans, while the other helpers here use INCLUSIVE_EXCLUSIVE, which extends
            // only at the start.
            spannedString.setSpan(
                colorSpan,
                startPricePrefix,
                startPricePrefix + replaceOne.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannedString.setSpan(
                styleBold,
                startPricePrefix,
                startPricePrefix + replaceOne.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            spannedString.setSpan(
                relativeSmerSize,
                startPricePrefix,
                startPricePrefix + replaceOne.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        fun colorizeIgnoreCase(
            message: SpannableStringBuilder,
            replaceOne: String,
            @ColorInt colorInt: Int
        ) {
            // Both sides are lower-cased before the search so the match ignores case, and the span
            // then covers the original text at that index.
            val start = message.toString().lowercase().indexOf(replaceOne.lowercase())
                .let { idx -> if (idx >= 0) idx else 0 }
            message.setSpan(
                ForegroundColorSpan(colorInt),
                start,
                start + replaceOne.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        fun colorizeWithBold(
            message: SpannableStringBuilder,
            replaceOne: String,
            @ColorInt colorInt: Int,
            boldEnabled: Boolean
        ) {
            val start = message.toString().indexOf(replaceOne).let { idx -> if (idx >= 0) idx else 0 }
            message.setSpan(
                ForegroundColorSpan(colorInt),
                start,
                start + replaceOne.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The bold span is applied to the same range as the color, and only when the caller
            // asks for it.
            if (boldEnabled) {
                message.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + replaceOne.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        fun removeAlphanumeric(input: String): String {
            // Only ASCII letters and digits are removed, so "ab-12 c" gives "- ", and accented
            // letters or non-ASCII digits stay.
            return input.replace("[A-Za-z0-9]".toRegex(), "")
        }

        /**
         * 将转义序列还原为对应字符
         */
        fun unescapeString(s: String?): String? {
            // Replacements run in this order, each over the previous result. The two-character
            // sequences for n, r, t, b, f and the double quote are handled before a doubled
            // backslash is collapsed, and the single quote comes last. Null stays null.
            return s?.replace("\\n", "\n")
                ?.replace("\\r", "\r")
                ?.replace("\\t", "\t")
                ?.replace("\\b", "\b")
                ?.replace("\\f", "\u000C")
                ?.replace("\\\"", "\"")
                ?.replace("\\\\", "\\")
                ?.replace("\\'", "'")
        }

        fun isNullOrEmpty(str: String?): Boolean {
            // Only null and "" count as empty, so a string of spaces returns false.
            return str == null || str.isEmpty()
        }

        fun isDigitsOnly(str: String): Boolean {
            // matches() must cover the whole string, so "123" is true while "-1" and "1.5" are
            // false. The empty string matches "[0-9]*" and returns true.
            val pattern = Pattern.compile("[0-9]*")
            return pattern.matcher(str).matches()
        }
    }
}
