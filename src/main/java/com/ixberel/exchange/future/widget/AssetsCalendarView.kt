/*
 * Shows one month as a grid of day cells under a row of weekday names, where each day can show a
 * profit or loss amount. The constructor builds the header and calls populateDays for the month
 * held in calendar. setCalendarViewData later matches amounts to cells by their yyyy-MM-dd date
 * string and triggers a rebind. CalendarAdapter then renders each cell, shortening large amounts
 * and coloring them by sign.
 */
package com.ixberel.exchange.future.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLLinearLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.databinding.ItemCalendarDayBinding
import com.ixberel.exchange.future.assets.data.response.ProfitLossDetails
import com.ixberel.exchange.manager.ColorManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AssetsCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {
    private val calendarAdapter by lazy { CalendarAdapter(this, context) }
    /**
     * Starts at the current date; populateDays reads its month and then moves it to day 1, so its
     * original day-of-month is not kept.
     */
    val calendar = Calendar.getInstance()
    var todayDate: String
    /**
     * Formats both todayDate and each cell's date, so cell keys use the same yyyy-MM-dd pattern
     * that setCalendarViewData compares against.
     */
    var dateFormat: SimpleDateFormat
    var clickArea: BLLinearLayout
    var calendarData: List<ProfitLossDetails>? = null
    val zeroStr = "0.00"
    private companion object {
        const val defaultIndex = 0
        /**
         * shortWeekdays is indexed by the Calendar day constants, 1 for Sunday through 7 for
         * Saturday, so the header starts on Sunday, like the grid built in populateDays.
         */
        fun getShortWeekday(dayOfWeekIndex: Int): String {
            val (language, country) = "en_US".split("_")
            val locale = Locale(language, country)
            return DateFormatSymbols(locale).shortWeekdays[dayOfWeekIndex]
        }
    }

    init {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        todayDate = format.format(Date())
        dateFormat = format
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true)
        val rvRecyclerView = findViewById<RecyclerView>(R.id.rvRecyclerView)
        clickArea = findViewById(R.id.clickArea)
        val recyclerWeek = findViewById<RecyclerView>(R.id.recyclerWeek)
        val weekAdapter = WeekAdapter(R.layout.item_calendar_week, null)
        recyclerWeek.adapter = weekAdapter
        val weeks =
            mutableListOf<String>().apply {
                add(getShortWeekday(1))
                add(getShortWeekday(2))
                add(getShortWeekday(3))
                add(getShortWeekday(4))
                add(getShortWeekday(5))
                add(getShortWeekday(6))
                add(getShortWeekday(7))
            }
        weekAdapter.setList(weeks)
        rvRecyclerView.adapter = calendarAdapter
        populateDays()
    }


    /**
     * Always reports the event as handled, so touches reaching this view itself are not passed on
     * to the parent.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    fun populateDays() {
        // Read before the day is reset to 1. The weekday of the 1st then gives the number of
        // leading blanks, e.g. a month starting on Wednesday (4) gets three.
        val maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // 添加前置空白日期（使 1 号对齐到对应的星期）
        val days = mutableListOf<DateProfitLossInfo>()

        for (i in 1 until firstDayOfWeek) {
            // Leading blanks are marked isPreArea and carry no ProfitLossInfo, so
            // setCalendarViewData skips them.
            days.add(DateProfitLossInfo("", "", true))
        }
        val realDate = Date()
        for (dayOfMonth in 1..maxDays) {
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            // java.util.Date counts years from 1900 and months from 0, which matches
            // Calendar.MONTH.
            realDate.year = year - 1900
            realDate.month = month
            realDate.date = dayOfMonth
            days.add(DateProfitLossInfo(dateFormat.format(realDate), dayOfMonth.toString(), false, ProfitLossInfo("", false)))
        }
        // 填充尾部空白（以保证每周 7 天）
        if (days.size < 35) {
            // Pads to five full weeks, e.g. 3 blanks plus 30 days is 33 cells, padded to 35. A
            // total of exactly 35 or 42 gets no padding.
            for (i in 0 until 35 - days.size) {
                days.add(DateProfitLossInfo("", ""))
            }
        } else if (days.size in 36..41) {
            // Six weeks are needed here, e.g. 6 blanks plus 31 days is 37 cells, padded to 42.
            for (i in 0 until 42 - days.size) {
                days.add(DateProfitLossInfo("", ""))
            }
        }
        // Replaces the adapter's whole list, so amounts set earlier are gone until
        // setCalendarViewData runs again.
        calendarAdapter.setNewInstance(days)
    }

    fun setHidden(hidden: Boolean) {}

    fun setIsHidden(isHidden: Boolean) {
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * 按日期将每日盈亏金额填入日历
     */
    fun setCalendarViewData(data: List<ProfitLossDetails>?) {
        try {
            calendarData = data
            // Only real day cells carry a ProfitLossInfo, so blanks are left out.
            val calendarAdapterData = calendarAdapter.data.filter { it.profitLossInfo != null }
            // Each cell is cleared first, so days missing from the new data show nothing. When
            // several entries share a date, the last one wins.
            calendarAdapterData.forEachIndexed lit@{ index, dateProfitLossInfo ->
                dateProfitLossInfo.profitLossInfo?.profitLossValue = null
                data?.forEachIndexed { jIndex, profitLossDetails ->
                    if (dateProfitLossInfo.date == profitLossDetails.date) {
                        dateProfitLossInfo.profitLossInfo?.profitLossValue =
                            profitLossDetails.todayProfitAndLossAmount
                    }
                }
            }
            calendarAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // An exception while matching is logged and swallowed, and values already written stay
            // in place.
            LogUtil.logError("setCalendarViewData", e)
        }
    }

    private class WeekAdapter(
        layoutResId: Int,
        data: MutableList<String>?,
    ) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(
            helper: BaseViewHolder,
            item: String,
        ) {
            // The week item's root view is cast to TextView; any other root type would throw a
            // ClassCastException.
            helper.itemView.let {
                (it as TextView).text = item
            }
        }
    }

    internal class CalendarAdapter(val calendarView: AssetsCalendarView, private val context: Context) : BaseQuickAdapter<DateProfitLossInfo, BaseViewHolder>(R.layout.item_calendar_day, null) {
        override fun convert(
            helper: BaseViewHolder,
            item: DateProfitLossInfo,
        ) {
            helper.itemView.let {
                val calendarDay = ItemCalendarDayBinding.bind(it)
                calendarDay.tvDay.text = item.dayNumber

                // Truncates toward zero to two decimals. Text that does not parse gives null and
                // so an empty label.
                var descText = item.profitLossInfo?.profitLossValue.orEmpty()
                    .toBigDecimalOrNull()
                    ?.setScale(2, RoundingMode.DOWN)
                    ?.toPlainString()
                descText =
                    if (descText.isNullOrEmpty()) {
                        ""
                    } else {
                        descText.toBigDecimalOrNull()?.run {
                            val digit = 2
                            val value = this.abs()
                            val isNegative = this.signum() < 0
                            val prefix = if (isNegative) "-" else ""

                            // 按数量级缩写为 K / M / B / T
                            val formatted =
                                when {
                                    // Below 1000 the signed value is kept, e.g. -12.349 shows as
                                    // -12.34.
                                    value < BigDecimal(1000) ->
                                        this.setScale(digit, RoundingMode.DOWN).toPlainString()

                                    // Larger values divide the magnitude by a power of ten,
                                    // truncate to two decimals and add the sign back, e.g.
                                    // -2500000 gives -2.50M and 1234.56 gives 1.23K. Dividing by a
                                    // power of ten always terminates, so divide without a
                                    // MathContext does not throw here.
                                    value >= BigDecimal(1_000_000_000_000L) ->
                                        "$prefix${value.divide(BigDecimal(1_000_000_000_000L)).setScale(digit, RoundingMode.DOWN).toPlainString()}T"

                                    value >= BigDecimal(1_000_000_000L) ->
                                        "$prefix${value.divide(BigDecimal(1_000_000_000L)).setScale(digit, RoundingMode.DOWN).toPlainString()}B"

                                    value >= BigDecimal(1_000_000L) ->
                                        "$prefix${value.divide(BigDecimal(1_000_000L)).setScale(digit, RoundingMode.DOWN).toPlainString()}M"

                                    else ->
                                        "$prefix${value.divide(BigDecimal(1_000)).setScale(digit, RoundingMode.DOWN).toPlainString()}K"
                                }
                            formatted
                        } ?: descText
                    }

                calendarDay.tvDesc.text = descText

                val drawable =
                    DrawableCreator
                        .Builder()
                        .setCornersRadius(8f)
                var textColor = context.getColor(R.color.color_text_default)
                val profitLossValue = item.profitLossInfo?.profitLossValue
                var shapeAlpha = 1f

                // Zero or unparseable amounts get a solid dim background with default text.
                // Nonzero amounts use the up or down color for the text and the same color at 10%
                // alpha for the background. Empty cells are transparent.
                val descColor =
                    if (!profitLossValue.isNullOrEmpty()) {
                        if ((item.profitLossInfo?.profitLossValue.orEmpty().toBigDecimalOrNull()?.signum() ?: 0) == 0) {
                            context.getColor(R.color.color_dim6)
                        } else {
                            shapeAlpha = 0.1f
                            textColor =
                                if ((item.profitLossInfo?.profitLossValue.orEmpty().toBigDecimalOrNull()?.signum()
                                        ?: 1) < 0
                                ) {
                                    ColorManager.getInstance(context).getColorDown()
                                } else {
                                    ColorManager.getInstance(context).getColorUp()
                                }
                            textColor
                        }
                    } else {
                        ContextCompat.getColor(context, R.color.transparent)
                    }
                drawable.setSolidColor(descColor).setShapeAlpha(shapeAlpha)
                calendarDay.layoutBackground.background = drawable.build()
                calendarDay.tvDesc.setTextColor(textColor)
            }
        }
    }
}
