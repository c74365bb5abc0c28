package com.ixberel.exchange.views.kLine

/** Candle period of the chart; value is the key stored under "k_period" and in the saved period lists. */
enum class KLinePeriod(val value: String) {
    Time("Time"), m1("1m"), m3("3m"), m5("5m"), m15("15m"), m30("30m"),
    h1("1h"), h2("2h"), h4("4h"), h6("6h"), h12("12h"), D1("1D"), W1("1W"), M1("1M");

    companion object {
        /** The period with this value; an unknown value gives the default, m15. */
        @JvmStatic
        fun fromValue(value: String?): KLinePeriod = entries.firstOrNull { it.value == value } ?: m15

        @JvmStatic
        fun parse(value: String?): KLinePeriod = fromValue(value)

        @JvmStatic
        fun fromName(value: String?): KLinePeriod = fromValue(value)

        @JvmStatic
        fun get(value: String?): KLinePeriod = fromValue(value)

        // Other names the chart code uses for the same periods.
        @JvmField val OneMinuteRealTime = Time
        @JvmField val OneMinute = m1
        @JvmField val ThreeMinutes = m3
        @JvmField val FiveMinutes = m5
        @JvmField val FifteenMinutes = m15
        @JvmField val ThirtyMinutes = m30
        @JvmField val OneHour = h1
        @JvmField val TwoHours = h2
        @JvmField val FourHours = h4
        @JvmField val SixHours = h6
        @JvmField val TwelveHours = h12
        @JvmField val OneDay = D1
        @JvmField val OneWeek = W1
        @JvmField val OneMonth = M1
        @JvmField val PERIOD_1M = m1
        @JvmField val PERIOD_3M = m3
        @JvmField val PERIOD_5M = m5
        @JvmField val PERIOD_15M = m15
        @JvmField val PERIOD_30M = m30
        @JvmField val PERIOD_1H = h1
        @JvmField val PERIOD_2H = h2
        @JvmField val PERIOD_4H = h4
        @JvmField val PERIOD_6H = h6
        @JvmField val PERIOD_12H = h12
        @JvmField val PERIOD_1DAY = D1
        @JvmField val PERIOD_1WEEK = W1
        @JvmField val PERIOD_1MON = M1
    }
}
