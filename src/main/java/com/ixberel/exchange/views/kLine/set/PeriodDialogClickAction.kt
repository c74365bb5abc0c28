/*
 * Handles taps in the K-line period dialog, choosing the action from a fixed position index. Most
 * positions pass one period label from the dialog's binding to togglePeriod. The save position
 * turns exactly five queued selections into period codes sorted by length, stores them as JSON
 * under periodSettingKey and notifies gotoPeriodSetListener. The reset position stores
 * dialog.defaultPeriods in the same way. Both save and reset notify the listener before the dialog
 * is dismissed.
 */
package com.ixberel.exchange.views.kLine.set

import android.view.View
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.databinding.DialogChangeklinePeriodBinding
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.periodSettingKey
import com.ixberel.exchange.utils.StringsManager

class PeriodDialogClickAction (private val dialog: ChangeKLinePeriodDialog, private val position: Int) : (View?) -> Unit {

    override fun invoke(v: View?) {
        // Positions 0 to 10 and 13 each toggle one view, and any position outside 0 to 13 toggles
        // period3MinText. Every cast fails if mBinding is not a DialogChangeklinePeriodBinding.
        when(position) {
            0 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period5MinText)
            1 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period15MinText)
            2 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period30MinText)
            3 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).periodHourText)
            4 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period2HourText)
            5 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period4HourText)
            6 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period6HourText)
            7 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period12HourText)
            8 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).periodDayText)
            9 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).cancelText)
            10 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).periodWeekText)
            11 -> {
                // With fewer than five queued selections, this shows the limit notice and saves
                // nothing, and the dialog stays open because the dismiss call below is only in the
                // else branch.
                if (dialog.selectedPeriods.queue.size < 5) {
                    dialog.mMessageShowUtil.showTipForCode(
                        dialog.requireActivity(),
                        StringsManager.getOnlineString(
                            dialog.stringsManager,
                            dialog.context,
                            R.string.string_limit_notice,
                            4
                        ), NoticeTipType.NOTICE
                    )
                } else {
                    val selectedPeriods = dialog.selectedPeriods
                    // Only exactly five selections are saved. The size check and the loop both
                    // work on a fresh ArrayList copy of the queue.
                    if (ArrayList(selectedPeriods.queue).size == 5) {
                        val periodValues: ArrayList<ChangeKLinePeriodDialog.PeriodWithValue> =
                            ArrayList()
                        val setKey: java.util.ArrayList<String> = java.util.ArrayList()
                        // Maps each queued entry's view id to a label and a sort value in minutes.
                        // An id that matches none of these thirteen cases adds nothing, so the
                        // saved list can hold fewer than five periods.
                        ArrayList(selectedPeriods.queue).forEach {
                            when (it.id) {
                                R.id.period1_minute_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "1m",
                                            1
                                        )
                                    )
                                }
                                R.id.period3_minute_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "3m",
                                            3
                                        )
                                    )
                                }
                                R.id.period5_minute_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "5m",
                                            5
                                        )
                                    )
                                }
                                R.id.period15_minute_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "15m",
                                            15
                                        )
                                    )
                                }
                                R.id.period30_minute_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "30m",
                                            30
                                        )
                                    )
                                }
                                R.id.period_hour_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "1h",
                                            60
                                        )
                                    )
                                }
                                R.id.period_2hour_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "2h",
                                            120
                                        )
                                    )
                                }
                                R.id.period_4hour_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "4h",
                                            240
                                        )
                                    )
                                }
                                R.id.period6_hour_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "6h",
                                            360
                                        )
                                    )
                                }
                                R.id.period12_hour_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "12h",
                                            720
                                        )
                                    )
                                }
                                R.id.period_day_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "1D",
                                            1440
                                        )
                                    )
                                }
                                // Week and month use values far above the day's 1440, so the sort
                                // always puts them after the day entry.
                                R.id.period_week_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "1W",
                                            10000
                                        )
                                    )
                                }
                                R.id.period_month_text -> {
                                    periodValues.add(
                                        ChangeKLinePeriodDialog.PeriodWithValue(
                                            "1M",
                                            100000
                                        )
                                    )
                                }
                            }
                        }
                        // Sorts ascending by value. For example, the queue [1h, 5m, 1D, 15m, 1W]
                        // has values 60, 5, 1440, 15 and 10000, which sort to 5m, 15m, 1h, 1D, 1W.
                        periodValues.sortBy { it.value }
                        periodValues.forEach {
                            setKey.add(it.period)
                        }
                        // "Time" is always inserted first, so the example above is stored as
                        // ["Time","5m","15m","1h","1D","1W"].
                        setKey.add(
                            0,
                            "Time"
                        )
                        val defaultSetJson = Gson().toJson(setKey)
                        // The arguments are value first, then key. The write replaces the previous
                        // period setting.
                        MMKVUtil.getInstance().put(defaultSetJson, periodSettingKey)
                        // Called after the write so the listener can read the new list.
                        dialog.gotoPeriodSetListener.onPeriodChanged()
                    } else {
                        // More than five selections: this shows a notice and saves nothing.
                        dialog.mMessageShowUtil.showTipForCode(
                            dialog.requireActivity(),
                            StringsManager.getOnlineString(
                                dialog.stringsManager,
                                dialog.context,
                                R.string.chart_tab1m,
                                4
                            ), NoticeTipType.NOTICE
                        )
                    }
                    // Runs for five or more selections, whether or not anything was saved.
                    dialog.dismissAllowingStateLoss()
                }
            }
            // Reset stores dialog.defaultPeriods as the setting, notifies the listener and closes
            // the dialog. These are the same steps as the fallback branch of
            // UpdateSetClickListener.
            12 -> {
                val defaultSetJson = Gson().toJson(dialog.defaultPeriods)
                MMKVUtil.getInstance().put(defaultSetJson, periodSettingKey)
                dialog.gotoPeriodSetListener.onPeriodChanged()
                dialog.dismissAllowingStateLoss()
            }
            13 -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).periodMinuteText)
            else -> dialog.togglePeriod((dialog.mBinding as DialogChangeklinePeriodBinding).period3MinText)
        }
    }
}
