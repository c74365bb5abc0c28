/*
 * Merges one pushed candle into the chart's adapter list. A candle is dropped if its key differs,
 * its date is earlier than the last bar's, or getLastEntity gives null. A candle with the last
 * bar's date replaces that bar, one a single bar-step later is appended, and any other later date
 * triggers a history reload ending now. After each edit, DataHelper.calculateData runs over the
 * list with the adapter's two maps before the adapter is notified.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.DataHelper
import com.ixberel.exchange.views.kLine.klineView.KLineEntity

internal class HandleDataEntityConsumer(
    private val chartView: TradeChartView,
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        t as KLineEntity
        with(chartView) {
            chartAdapter?.let { adapter ->
                val lastEntity = adapter.getLastEntity()
                // Hidden for every candle once an adapter exists, even for ones the checks below
                // drop.
                hideProgress()
                if (lastEntity != null && t.kLineEntityKey
                        .equals(lastEntity.kLineEntityKey, true) && t.date >= lastEntity.date
                ) {
                    if (lastEntity.date == t.date) {
                        chartAdapter?.let { chartAdapter ->
                            // Replace the last bar with the updated one
                            val idx = (kLineChart.adapter?.entityList?.size ?: 1) - 1
                            val intList = chartAdapter.entityList
                            intList[idx] = t
                            DataHelper.calculateData(
                                intList,
                                chartAdapter.bsEntityMap,
                                chartAdapter.detailMap
                            )
                            chartAdapter.notifyDataSetChanged()
                        }
                    }
                    if (t.date > lastEntity.date) {
                        val interval = t.date - lastEntity.date
                        // Both divisions truncate. With barMinutes 15, a gap of 900 gives 60 and
                        // then 1, so the candle is appended. Gaps of 1800 (120, then 2) or 300
                        // (20, then 0) take the reload branch. Only gaps from 60 to 119 times
                        // barMinutes append.
                        val barCount = interval / barMinutes
                        if (barCount / 60 == 1L) {
                            chartAdapter?.let { chartAdapter ->
                                val intList = chartAdapter.entityList
                                intList.add(t)
                                DataHelper.calculateData(
                                    intList,
                                    chartAdapter.bsEntityMap,
                                    chartAdapter.detailMap
                                )
                                chartAdapter.notifyDataSetChanged()
                            }
                            kLineChart.updateLatestPriceEntity(t)
                        } else {
                            // Bars are missing: reload the history
                            val nowSeconds = System.currentTimeMillis() / 1000
                            // With no instrument nothing reloads. The period comes from MMKV key
                            // k_period, defaulting to 15m. The window starts 60 * barMinutes *
                            // kAmountOf(this) before now, e.g. 180000 back for barMinutes 15 and
                            // an amount of 200.
                            instrument?.let { instrument ->
                                mMarketManager.qryKLineHistoryData(
                                    kLineChart,
                                    instrument,
                                    TradeChartView.kLineToApi(
                                        KLinePeriod.fromValue(
                                            mmkvUtil.getStringOrDefault(
                                                "k_period",
                                                "15m"
                                            )
                                        )
                                    ),
                                    TradeChartView.kLineDefaultPeriodToMin(
                                        KLinePeriod.fromValue(
                                            mmkvUtil.getStringOrDefault(
                                                "k_period",
                                                "15m"
                                            )
                                        )
                                    ),
                                    nowSeconds - 60L * barMinutes * TradeChartView.kAmountOf(this),
                                    nowSeconds
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
