/*
 * Holds the orders filter sheet's choices in one Serializable data class whose constructor
 * properties are the only stored state. Each property in the body has no backing field and reads
 * or writes a constructor property, so all the names stay in step. Data class equals, hashCode,
 * copy and toString use only constructor properties, and serialization stores only backing fields,
 * so the aliases change neither.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import java.io.Serializable

// Choices of the orders filter sheet; the properties below the constructor are other callers' names for the same values.
data class OrdersFilterEntity(
    var instrumentName: String? = null,
    var instrumentShowName: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var sideKey: String? = null,
    var sideName: String? = null,
    var optionKey: String? = null,
    var optionName: String? = null,
    var typeKey: String? = null,
    var portfolioId: String? = null,
    var portfolioName: String? = null,
    var onlyFilled: Boolean = false,
    var switchChecked: Boolean = false,
    var sortIndex: Int = 0,
) : Serializable {
    /**
     * Four names share instrumentName: after symbolType = "BTC", instrument, instrument_name and
     * transactionType all read "BTC".
     */
    var instrument_name get() = instrumentName; set(v) { instrumentName = v }
    var instrument get() = instrumentName; set(v) { instrumentName = v }
    var symbolType get() = instrumentName; set(v) { instrumentName = v }
    var transactionType get() = instrumentName; set(v) { instrumentName = v }
    var transactionTypeName get() = instrumentShowName; set(v) { instrumentShowName = v }
    var direction get() = sideKey; set(v) { sideKey = v }
    var orderType get() = optionKey; set(v) { optionKey = v }
    var type get() = optionKey; set(v) { optionKey = v }
    /**
     * directionKey reads and writes typeKey, while direction reads and writes sideKey, so these
     * two names hold different values.
     */
    var directionKey get() = typeKey; set(v) { typeKey = v }
    var portfolioKey get() = portfolioId; set(v) { portfolioId = v }
    var mPortfolioID get() = portfolioId; set(v) { portfolioId = v }
    var kind get() = portfolioId; set(v) { portfolioId = v }
    var only_filled get() = onlyFilled; set(v) { onlyFilled = v }
    var ignoreCanceled get() = onlyFilled; set(v) { onlyFilled = v }
    /**
     * These read-only getters have no setters, so writes must go through the longer names.
     */
    val a get() = instrumentName
    val c get() = sideKey
    val e get() = startTime
    val f get() = endTime
    val g get() = onlyFilled
}
