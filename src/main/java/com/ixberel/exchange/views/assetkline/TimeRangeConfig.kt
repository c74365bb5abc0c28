/*
 * Pairs each chart time range with the date pattern used for its labels, with one preset instance
 * per range held in its companion. The one-, seven- and thirty-day presets share "MM/dd HH:mm",
 * while the 180-day preset uses "yyyy-MM-dd" and drops the time of day.
 */
package com.ixberel.exchange.views.assetkline

sealed class TimeRangeConfig(val dateFormat: String) {
    class OneDay(dateFormat: String) : TimeRangeConfig(dateFormat) {
        companion object {
            val ONE_DAY = OneDay("MM/dd HH:mm")
        }
    }

    class SevenDays(dateFormat: String) : TimeRangeConfig(dateFormat) {
        companion object {
            val SEVEN_DAYS = SevenDays("MM/dd HH:mm")
        }
    }

    class ThirtyDays(dateFormat: String) : TimeRangeConfig(dateFormat) {
        companion object {
            val THIRTY_DAYS = ThirtyDays("MM/dd HH:mm")
        }
    }

    class OneHundredEightyDays(dateFormat: String) : TimeRangeConfig(dateFormat) {
        companion object {
            val ONE_HUNDRED_EIGHTY_DAYS = OneHundredEightyDays("yyyy-MM-dd")
        }
    }


}
