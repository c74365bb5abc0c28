/*
 * Computes the time labels for an earn subscription's progress view and exposes them as observable
 * fields for data binding; onRefresh only calls updateTimes, so the fields stay empty until a
 * refresh.
 */
package com.ixberel.exchange.future.earn.viewmodel

import androidx.databinding.ObservableField

import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.utils.EarnTimeUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

@HiltViewModel
class EarnProcessViewModel @Inject constructor(
    private val stringManager: StringsManager
) : BaseViewModel() {
    val timeZone = ObservableField<String>()
    val currentTime = ObservableField<String>()
    val startTime = ObservableField<String>()
    val endTime = ObservableField<String>()
    val expireTime = ObservableField<String>()
    val subscriptionTime = ObservableField<String>()
    val status = ObservableField<Int>(0)

    var item: EarnItem? = null
    val amount = ObservableField<String>("0.00")
    override fun onRefresh() {
        updateTimes()
    }

    fun updateTimes() {
        val currentTimeMillis = System.currentTimeMillis()
        // The offset becomes whole hours by integer division: a +5:30 zone gives 19800000 /
        // 3600000 = 5, shown as "UTC+5", while a -3 zone shows as "UTC-3" because the sign comes
        // from the number itself.
        val timeZoneOffset = EarnTimeUtil.defaultTimeZone().getOffset(System.currentTimeMillis()) / 3600000
        val timeZoneText = if (timeZoneOffset >= 0) {
            "UTC+$timeZoneOffset"
        } else {
            "UTC$timeZoneOffset"
        }

        timeZone.set(timeZoneText)
        currentTime.set(EarnTimeUtil.formatTimestamp(currentTimeMillis))
        startTime.set(EarnTimeUtil.formatTimestampStr(currentTimeMillis.toString()))
        endTime.set(EarnTimeUtil.formatNextDay(currentTimeMillis.toString()))
        // This is skipped while item is null, which leaves expireTime unchanged.
        item?.apply {
            val startTimestamp = EarnTimeUtil.nextDayTimestamp(currentTimeMillis.toString())
            val endTimestamp = ((startTimestamp.toLongOrNull() ?: 0L) + 24 * 60 * 60 * 1000L).toString()
            // Expiry is one day after the next-day start plus period days, so with period 7 it
            // lands 8 days after that start. An unparsable timestamp falls back to 0.
            val expireTimestamp = ((endTimestamp.toLongOrNull() ?: 0L) + (period * (24 * 60 * 60 * 1000L))).toString()
            val date = Date(expireTimestamp.toLongOrNull() ?: 0L)
            // This sets the zone on the shared formatter object itself, which also affects later
            // users of dateTimeFormat.
            EarnTimeUtil.dateTimeFormat.timeZone = EarnTimeUtil.defaultTimeZone()
            this@EarnProcessViewModel.expireTime.set(EarnTimeUtil.dateTimeFormat.format(date))
        }
    }
}
