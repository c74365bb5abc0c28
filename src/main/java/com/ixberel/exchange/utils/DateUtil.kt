/*
 * Formats timestamps and durations for display, choosing day-first or year-first order from the
 * current language tag. Each formatter is one shared SimpleDateFormat, built once with the default
 * locale and time zone. formatDateTime, formatLocalizedDate and formatDateLocalized pick one of
 * these instances on each call instead of creating a new one. stampToDateWithTime builds on
 * formatDateTime, and the duration helpers do plain arithmetic on seconds.
 */
package com.ixberel.exchange.utils

import android.annotation.SuppressLint
import android.text.format.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
object DateUtil {
     val dateTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
     val dmyDateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
     val dateHourMinuteFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
     val dmyHourMinuteFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
     val ymdFormat = SimpleDateFormat("yyyy/MM/dd")
     val dmyFormat = SimpleDateFormat("dd/MM/yyyy")
     val timeFormat = SimpleDateFormat("HH:mm:ss")
     val monthDayFormat = SimpleDateFormat("MM/dd")
     val monthDayTimeFormat = SimpleDateFormat("MM/dd HH:mm")
     val hourMinuteFormat = SimpleDateFormat("HH:mm")

    /**
     * 当前时间按语言格式化（日期+时分秒）
     */
    fun formatNow(): String {
        return formatDateTime(System.currentTimeMillis())
    }

    fun formatDateTime(ts: Long): String {
        val language = LanguageUtils.getLanguageTag()
        // Tags are matched exactly, so "es-es" and "vi-vn" give day-first order, while every other
        // tag, including other Spanish regions, falls to year-first. In a UTC zone, a stamp of 0
        // shows as 01/01/1970 00:00:00 or 1970/01/01 00:00:00.
        return when (language) {
            "es-es" ->
                // 格式为：dd/MM/yyyy HH:mm:ss
                dmyDateTimeFormat.format(ts)
        "vi-vn" ->
                // 格式为：dd/MM/yyyy HH:mm:ss
                dmyDateTimeFormat.format(ts)
        else ->
            // 格式为：yyyy/MM/dd HH:mm:ss
         dateTimeFormat.format(ts)
        }
    }

    /**
     * Takes any formatter the caller chooses, such as the month-day or hour-minute ones above,
     * with no language switch.
     */
    fun formatWith(ts: Long, formatter: SimpleDateFormat): String = formatter.format(ts)

    fun getDateTimeFormat(ts: Long): String = formatDateTime(ts)

    fun startOfDay(ts: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.time = Date(ts)
        // Hour, minute, second and millisecond are reset in the local zone, so
        // the result is the start of the local day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * android.text.format.Time splits each stamp in the device's default zone, so two stamps on
     * the same UTC date can still differ here near midnight.
     */
    @JvmStatic fun isSameDay(ts: Long, other: Long): Boolean {
        val time1 = Time()
        time1.set(ts)
        val time2 = Time()
        time2.set(other)
        return time2.year == time1.year && time2.month == time1.month && time2.monthDay == time1.monthDay
    }

    /**
     * 获取本地化日期（年月日）
     */
    @JvmStatic fun formatLocalizedDate(date: Date): String {
        val language = LanguageUtils.getLanguageTag()
        return when (language) {
            "es-es" ->
                // 格式为：dd/MM/yyyy
                dmyFormat.format(date)
            "vi-vn" ->
                // 格式为：dd/MM/yyyy
                dmyFormat.format(date)
            else ->
                // 格式为：yyyy/MM/dd
                ymdFormat.format(date)
        }
    }

    /**
     * 将时间戳格式化为本地化日期（年月日）
     */
    fun formatDateLocalized(ts: Long): String {
        val language = LanguageUtils.getLanguageTag()
        return when (language) {
            "es-es" ->
                // 格式为：dd/MM/yyyy
                dmyFormat.format(ts)
            "vi-vn" ->
                // 格式为：dd/MM/yyyy
                dmyFormat.format(ts)
            else ->
                // 格式为：yyyy/MM/dd
                ymdFormat.format(ts)
        }
    }

    fun formatDurationDhms(seconds: Long): String {
        // Negative and sub-day inputs get 0 days. 90061 seconds gives 1 day with 3661 left, then 1
        // hour with 61 left, then 1 minute and 1 second, printed as "1D 1h1m1s".
        val days = if (seconds / (24 * 3600) <= 0) 0L else seconds / (24 * 3600)
        val remainder = seconds - days * 24 * 3600
        val hours = remainder / 3600
        val minutesPart = remainder % 3600
        val minutes = minutesPart / 60
        val secs = minutesPart % 60
        // A part gets a leading zero only when it is zero, so 0 prints as "00" but 5 prints as
        // "5", not "05".
        return "${days}D " + (if (hours < 1) "0$hours" else "$hours") + "h" +
                (if (minutes < 1) "0$minutes" else "$minutes") + "m" +
                        (if (secs < 1) "0$secs" else "$secs") + "s"
    }

    fun formatClock(seconds: Long): String {
        // Zero and negative durations both show as all zeros.
        if (seconds <= 0) {
            return "00:00:00"
        }
        // Hours do not wrap at 24: 90061 seconds shows as "25:01:01" and 3661 as "01:01:01".
        val hours = seconds / (3600)
        val hoursStr = if (hours < 10) "0$hours" else "$hours"
        val remainder = seconds % 3600
        val minutes = remainder / 60
        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secs = remainder % 60
        val secsStr = if (secs < 10) "0$secs" else "$secs"

        return hoursStr + ":" + minutesStr + ":" + secsStr
    }

    // Date and time of a millisecond stamp in the language's order, with the style's separator;
    // "--" when there is no stamp.
    fun stampToDateWithTime(ts: Any?, style: DateDisplayStyle? = DateDisplayStyle.SLANTBAR): String {
        // Any value whose text parses as a number works, for example 1700000000000 or 1.7E12.
        // toLong drops a fraction, and null or non-numeric input returns "--".
        val t = ts?.toString()?.toDoubleOrNull()?.toLong() ?: return "--"
        // Only the date part contains '/', so the style's separator changes the date and leaves
        // the ':' in the time; a null style keeps '/'.
        return formatDateTime(t).replace("/", style?.separator ?: "/")
    }
}
