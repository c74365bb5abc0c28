/*
 * Maps the exchange's condition_type text to one of three trigger kinds and back. Parsing ignores
 * case and falls back to STOP, serialize gives the text to Gson, and getTriggerPriceShow formats
 * an order's trigger price at an accuracy.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.common.appconfiginfo.GsonEnum
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.utils.StringsManager

/** How a conditional order triggers; value is the exchange's condition_type. */
enum class ConditionType(val value: String) : GsonEnum<String> {
    STOP("STOP"),
    IF_TOUCHED("IF_TOUCHED"),
    TRAILING("TRAILING");

    /**
     * Compares this constant's text with a string, case-sensitively by default;
     * TRAILING.equals("trailing", true) is true.
     */
    fun equals(other: String?, ignoreCase: Boolean = false): Boolean = value.equals(other, ignoreCase)

    override fun serialize(): String = value

    companion object {
        /**
         * Unknown or null text gives STOP, so a missing condition reads as a stop order.
         */
        @JvmStatic
        fun fromValue(value: String?): ConditionType = values().firstOrNull { it.value.equals(value, true) } ?: STOP

        @JvmStatic
        fun parseOfString(value: String?): ConditionType = fromValue(value)

        @JvmStatic
        fun getTriggerPriceShow(order: QryOpenOrderRsp, sm: StringsManager, accuracy: Int?): String =
            sm.showWithAccuracy(accuracy, order.trigger_price)
    }
}
