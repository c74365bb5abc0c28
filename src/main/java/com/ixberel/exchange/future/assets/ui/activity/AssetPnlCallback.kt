/*
 * Turns either a profit-and-loss summary or a picked month string into text and calendar state for
 * AssetPNLAct, and the type fixed at construction decides which. With type 0 the data must be a
 * ProfitLossSummaryResponse. That branch ends the pull-to-refresh, writes today's and total P&L
 * with sign-based colours, fills the profit, loss, position count, win rate and rate fields, then
 * moves the calendar to the month of activity.endTime and passes it the daily details. Any other
 * type expects a "yyyy-MM" string, moves the calendar to that month and reuses the details already
 * held in the view model's profitLossSummary. The cast in each branch throws ClassCastException if
 * the other kind of data arrives.
 */
package com.ixberel.exchange.future.assets.ui.activity

import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.data.response.ProfitLossSummaryResponse
import com.ixberel.exchange.manager.ColorManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Implements the (Any) -> Unit function type, so an instance can be handed over wherever such a
 * callback is taken; type picks how invoke reads its argument.
 */
class AssetPnlCallback(
    private val activity: AssetPNLAct,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (type) {
            0 -> {
                val response = data as ProfitLossSummaryResponse
                activity.binding.refreshLayout.finishRefresh()

                // RoundingMode.DOWN truncates toward zero instead of rounding, so 1234.567 shows
                // as "1,234.56" and -0.019 shows as "-0.01".
                val numberFormat = DecimalFormat("#,##0.00").apply {
                    roundingMode = RoundingMode.DOWN
                }
                val zero = BigDecimal.ZERO
                // A string that does not parse falls back to zero, so the label then reads "0.00
                // USDT" in the normal colour.
                val todayPnl =
                    response.todayProfitAndLossAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                activity.binding.run {
                    when {
                        // compareTo is used rather than equals because BigDecimal.equals also
                        // compares scale, and 0 and 0.00 must both count as zero here.
                        todayPnl.compareTo(zero) == 0 -> {
                            monthText.text =
                                "${numberFormat.format(todayPnl)} USDT"
                            monthText.setTextColor(activity.getColor(R.color.text_normal_color))
                        }

                        // The format adds no sign to positive numbers, so "+" is prefixed by hand
                        // (12.5 gives "+12.50 USDT"); negative values already carry "-" from the
                        // formatter.
                        todayPnl > zero -> {
                            monthText.text =
                                "+${numberFormat.format(todayPnl)} USDT"
                            monthText.setTextColor(
                                ColorManager.getInstance(activity).getColorUp()
                            )
                        }

                        else -> {
                            monthText.text =
                                "${numberFormat.format(todayPnl)} USDT"
                            monthText.setTextColor(
                                ColorManager.getInstance(activity).getColorDown()
                            )
                        }
                    }
                }

                // The total P&L goes into yearAverageText under the same three-way sign and colour
                // rule as today's figure.
                val totalPnl =
                    response.totalProfitAndLossAmount.toBigDecimalOrNull() ?: zero
                activity.binding.run {
                    when {
                        totalPnl.compareTo(zero) == 0 -> {
                            yearAverageText.text =
                                "${numberFormat.format(totalPnl)} USDT"
                            yearAverageText.setTextColor(activity.getColor(R.color.text_normal_color))
                        }

                        totalPnl > zero -> {
                            yearAverageText.text =
                                "+${numberFormat.format(totalPnl)} USDT"
                            yearAverageText.setTextColor(
                                ColorManager.getInstance(activity).getColorUp()
                            )
                        }

                        else -> {
                            yearAverageText.text =
                                "${numberFormat.format(totalPnl)} USDT"
                            yearAverageText.setTextColor(
                                ColorManager.getInstance(activity).getColorDown()
                            )
                        }
                    }
                }

                // Total profit and total loss get no sign prefix or colour; a value that does not
                // parse and a zero value both show "0.00".
                activity.binding.weekAverageText.text =
                    response.totalProfitAmount.toBigDecimalOrNull()
                        ?.let { if (it.compareTo(zero) == 0) "0.00" else numberFormat.format(it) }
                        ?: "0.00"

                activity.binding.weekTotalText.text =
                    response.totalLossAmount.toBigDecimalOrNull()
                        ?.let { if (it.compareTo(zero) == 0) "0.00" else numberFormat.format(it) }
                        ?: "0.00"
                activity.binding.startDateText.text = response.positionNum.toString()

                // positionWinRate is read as a fraction and scaled by 100 before truncation, so
                // 0.6543 gives "65.43%". The BigDecimal constructor throws NumberFormatException
                // if its toString is not numeric.
                val winRate = BigDecimal(response.positionWinRate.toString())
                activity.binding.endDateText.text = when {
                    winRate.compareTo(zero) == 0 -> winRate.setScale(2).toPlainString() + "%"
                    winRate > zero -> winRate.multiply(
                        BigDecimal.valueOf(100)
                    ).setScale(2, RoundingMode.DOWN).toPlainString() + "%"

                    else -> winRate.multiply(
                        BigDecimal.valueOf(100)
                    ).setScale(2, RoundingMode.DOWN).toPlainString() + "%"
                }

                activity.binding.run {
                    val total =
                        response.totalProfitAmount.toBigDecimalOrNull()
                    val lossAmount =
                        response.totalLossAmount.toBigDecimalOrNull()
                    // The rate appears only when total profit and total loss both parse and
                    // neither is zero, otherwise "--". Short-circuiting means the BigDecimal
                    // constructors here run only on strings that already parsed, so they cannot
                    // throw.
                    if (total == null || BigDecimal(response.totalProfitAmount).compareTo(zero) == 0) {
                        yearTotalText.text = "--"
                    } else {
                        if (lossAmount == null || BigDecimal(response.totalLossAmount).compareTo(
                                zero
                            ) == 0
                        ) {
                            yearTotalText.text = "--"
                        } else {
                            // Unlike the win rate, this rate is only truncated to two places, with
                            // no ×100 and no "%"; 3.456 becomes "3.45".
                            val totalRate =
                                BigDecimal(response.totalProfitAndLossAmountRate.toString())
                            when {
                                totalRate.compareTo(zero) == 0 ->
                                    yearTotalText.text = "${
                                        totalRate.setScale(2, RoundingMode.DOWN).toPlainString()
                                    }"

                                totalRate > zero -> yearTotalText.text =
                                    "${totalRate.setScale(2, RoundingMode.DOWN).toPlainString()}"

                                else -> yearTotalText.text =
                                    "${totalRate.setScale(2, RoundingMode.DOWN).toPlainString()}"
                            }
                        }
                    }
                }

                // activity.endTime must match "yyyy-MM-dd". YearMonth keeps only its year and
                // month, and any other shape throws DateTimeParseException.
                val endYearMonth = YearMonth.parse(
                    activity.endTime,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
                val endYear = endYearMonth.year
                val month = endYearMonth.monthValue
                activity.binding.calendarView.apply {
                    calendar.set(Calendar.YEAR, endYear)
                    // java.util.Calendar counts months from 0, so month 3 is stored as 2.
                    calendar.set(Calendar.MONTH, month - 1)
                    // In both branches, year and month are set before populateDays is called.
                    populateDays()
                    setCalendarViewData(response.details)
                }
            }

            else -> {
                // In this branch the data must be a "yyyy-MM" string; it is shown as is in
                // dailyProfitText and parsed for the calendar.
                val date = data as String
                activity.binding.dailyProfitText.text = date
                val endYearMonth = YearMonth.parse(
                    date,
                    DateTimeFormatter.ofPattern("yyyy-MM")
                )
                val endYear = endYearMonth.year
                val month = endYearMonth.monthValue
                activity.binding.calendarView.apply {
                    calendar.set(Calendar.YEAR, endYear)
                    calendar.set(Calendar.MONTH, month - 1)
                    populateDays()
                }

                activity.binding.run {
                    // Nothing is fetched here: the details come from the last summary in the view
                    // model, or an empty list if none is held yet.
                    calendarView.setCalendarViewData(
                        activity.viewModel.profitLossSummary.value?.details ?: listOf()
                    )
                }
            }
        }
    }
}
