/*
 * Builds the localized rule texts for an earn product and exposes them as observable fields for
 * data binding. onRefresh acts only once item is set. It first stores a formatted time in
 * currentTime, then fills the rule fields by replacing placeholders in online strings with the
 * item's minimum, the token name, the period and that time. tokenName is read here but never
 * written, so it must be set before a refresh or the token placeholder is replaced with an empty
 * string.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.utils.EarnTimeUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

@HiltViewModel
class EarnRulesViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val stringManager: StringsManager
) : BaseViewModel() {
    val ruleMinText = ObservableField<String>()
    val rulePeriodText = ObservableField<String>()
    val ruleTimeText = ObservableField<String>()
    val ruleText1 = ObservableField<String>()
    val ruleText2 = ObservableField<String>()
    val ruleText3 = ObservableField<String>()
    val ruleText4 = ObservableField<String>()

    val tokenName = ObservableField<String>() // 币种名称：同时绑定到最小限额
    val ruleText5 = ObservableField<String>()

    val status = ObservableField<Int>(0)

    val currentTime = ObservableField<String>()

    var item: EarnItem? = null

    override fun onRefresh() {
        // updateCurrentTime must run first because bindRules reads currentTime.
        item?.let { item ->
            updateCurrentTime()
            bindRules(item)
        }
    }

    private fun updateCurrentTime() {
        val currentTimeMillis = System.currentTimeMillis()
        val sdf = EarnTimeUtil.dateTimeFormat

        val startTimestamp = EarnTimeUtil.formatTimestampStr(currentTimeMillis.toString())
        // currentTime ends up holding this next-day timestamp, not the present moment.
        val endTimestamp = EarnTimeUtil.nextDayTimestamp(currentTimeMillis.toString())
        // An unparsable timestamp falls back to 0.
        val date = Date(endTimestamp.toLongOrNull() ?: 0L)

        // A new formatter is created on each call and uses the same zone as EarnTimeUtil.
        val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        formatter.timeZone = EarnTimeUtil.defaultTimeZone()
        val dateStr = formatter.format(date)

        this.currentTime.set(dateStr)
    }

    private fun bindRules(item: EarnItem) {
        val tokenName: String = tokenName.get() ?: ""
        val minLimit = item.minSubscriptionLimit
        val periodDays = item.period
        val timeText = currentTime.get() ?: ""

        // Each placeholder is replaced literally; for example, min "10" and token "USDT" turn
        // "{min} {token}" into "10 USDT".
        ruleMinText.set(
            stringManager.getOnlineString(context, R.string.IDS_S_5451).replace("{min}", minLimit).replace("{token}", tokenName)
        )

        // The period is inserted as its decimal string.
        rulePeriodText.set(
            stringManager.getOnlineString(context, R.string.IDS_S_5452).replace("{periodDays}", periodDays.toString())
        )
        ruleTimeText.set(
            stringManager.getOnlineString(context, R.string.IDS_S_5453).replace("{time}", timeText)
        )
        ruleText1.set(stringManager.getOnlineString(context, R.string.IDS_S_5454))
        ruleText2.set(stringManager.getOnlineString(context, R.string.IDS_S_5455))
        ruleText3.set(stringManager.getOnlineString(context, R.string.IDS_S_5456))
        ruleText4.set(stringManager.getOnlineString(context, R.string.IDS_S_5457))
    }

    data class RuleItem(
        val title: String,
        val content: String
    )
}
