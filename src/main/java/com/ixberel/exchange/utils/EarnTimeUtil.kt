/*
 * Finds the next UTC midnight after a subscription stamp and formats it, or the day after it, in
 * the device's current zone. nextDayTimestamp does the date arithmetic on a string stamp. The
 * format methods parse its string result back to a number before formatting it with one shared
 * formatter.
 */
package com.ixberel.exchange.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object EarnTimeUtil {
    val dateTimeFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())

    fun defaultTimeZone(): TimeZone {
        return TimeZone.getDefault()
    }

    fun nextDayTimestamp(subscriptionTimestampStr: String): String {
        // Unparseable text counts as 0, so the result is then "86400000", the UTC midnight after
        // the epoch.
        val subscriptionTimestamp = subscriptionTimestampStr.toLongOrNull() ?: 0L
        val subscriptionDate = Date(subscriptionTimestamp)
        // 把 Date 转成 UTC 的 Calendar 方便做 UTC 的整点/天计算（但最终我们只以 getTimeInMillis 转回系统时间显示）
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal.time = subscriptionDate
        // A stamp of 129000000 (1970-01-02 11:50 UTC) is cut to 86400000, and adding one day
        // returns "172800000".
        utcCal.set(Calendar.HOUR_OF_DAY, 0)
        utcCal.set(Calendar.MINUTE, 0)
        utcCal.set(Calendar.SECOND, 0)
        utcCal.set(Calendar.MILLISECOND, 0)

        val nextDayCal = Date(utcCal.time.time + 24 * 60 * 60 * 1000)
        return nextDayCal.time.toString()
    }

    fun formatTimestampStr(subscriptionTimestampStr: String): String {
        val ts = nextDayTimestamp(subscriptionTimestampStr).toLongOrNull() ?: 0L
        val date = Date(ts)
        val fmt = dateTimeFormat
        // The zone is set on every call so the shared formatter follows the current default zone;
        // under UTC+8 the next UTC midnight shows as 08:00:00.
        fmt.timeZone = defaultTimeZone()
        return fmt.format(date)
    }

    fun formatNextDay(subscriptionTimestampStr: String): String {
        val ts = nextDayTimestamp(subscriptionTimestampStr).toLongOrNull() ?: 0L
        // One more day on top of the next UTC midnight, so the shown moment is the second UTC
        // midnight after the stamp.
        val nextTs = ts + 24 * 60 * 60 * 1000
        val date = Date(nextTs)
        val fmt = dateTimeFormat
        fmt.timeZone = defaultTimeZone()
        return fmt.format(date)
    }

    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp)
        val fmt = dateTimeFormat
        fmt.timeZone = defaultTimeZone()
        return fmt.format(date)
    }
}
