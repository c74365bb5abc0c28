/*
 * Wraps a chart period with a mutable selection flag; secondary constructors build it from a
 * period or from a key through KLinePeriod.fromValue, unselected unless stated.
 */
package com.ixberel.exchange.views.kLine

class ChartPeriodEntity(
    val period: KLinePeriod?,
    var selected: Boolean
) {
    constructor(mChartIndicator: KLinePeriod) : this(mChartIndicator, false)
    constructor(key: String) : this(
       KLinePeriod.fromValue(key), false
    )

    constructor(key: String, selected: Boolean) : this(
       KLinePeriod.fromValue(key), selected
    )


}
