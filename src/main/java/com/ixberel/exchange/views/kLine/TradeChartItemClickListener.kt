/*
 * Routes list item clicks by kind. Kinds 0 and 1 pick a chart period, 2 toggles a main-chart
 * indicator, and any other kind toggles a secondary indicator. Indicator toggles flip the item's
 * selected flag, store it under a per-indicator MMKV key, and keep the matching queue in step,
 * turning off any item whose position enqueue hands back. The whole selection is then applied to
 * the chart.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixberel.exchange.R

class TradeChartItemClickListener(
    private val chartView: TradeChartView,
    private val kind: Int
) : com.chad.library.adapter.base.listeners.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(chartView) {
            when (kind) {
                0 -> {
                    // The more button is unselected and its label reset before the period changes,
                    // and the Y scale is reset afterwards.
                    kLineViewMore.isSelected = false
                    kLineViewMore.text = mStringManager.getOnlineString(context, R.string.string_more_time)
                    val period = adapter.data[position] as ChartPeriodEntity
                    // A null period returns at once, so the label reset above stays but neither
                    // the period nor the Y scale changes.
                    changePeriod(period.period ?: return, false)
                    kLineChart.resetYScale()
                }
                1 -> {
                    val itemData = adapter.data[position] as ChartPeriodEntity
                    // Unlike kind 0, this leaves the more button and the Y scale as they are.
                    changePeriod(itemData.period ?: return, false)
                }
                2 -> {
                    // position indexes mainIndicatorItems directly, so the clicked adapter must
                    // list the items in the same order.
                    val itemData = mainIndicatorItems[position]
                    itemData.selected = !itemData.selected
                    mainIndicatorAdapter.notifyDataSetChanged()
                    // Only MA, EMA and BOLL persist their state; other main indicators still go
                    // through the queue but are not stored.
                    when (itemData.indicator) {
                        ChartIndicator.MA -> {
                            mmkvUtil.put(itemData.selected, "MA_show")
                        }

                        ChartIndicator.EMA -> {
                            mmkvUtil.put(itemData.selected, "EMA_show")
                        }

                        ChartIndicator.BOLL -> {
                            mmkvUtil.put(itemData.selected, "Boll_show")
                        }

                        else -> Unit
                    }
                    // enqueue returns a position or null. For example, a returned 0 turns item 0
                    // off and, if it is MA, writes false to MA_show.
                    if (itemData.selected) {
                        // The queue is full: the evicted indicator gets deselected
                        val idx = mainIndicatorQueue.enqueue(position) as Int?
                        if (idx != null) {
                            val dataItem = mainIndicatorItems[idx]
                            dataItem.selected = false
                            when (dataItem.indicator) {
                                ChartIndicator.MA -> {
                                    mmkvUtil.put(dataItem.selected, "MA_show")
                                }

                                ChartIndicator.EMA -> {
                                    mmkvUtil.put(dataItem.selected, "EMA_show")
                                }

                                ChartIndicator.BOLL -> {
                                    mmkvUtil.put(dataItem.selected, "Boll_show")
                                }

                                else -> Unit
                            }
                        }
                    } else {
                        // Turning an item off takes its position out of the queue, so it no longer
                        // counts toward what the queue holds.
                        mainIndicatorQueue.remove(position)
                    }
                    // Runs after both the flag change and any eviction, so the chart receives the
                    // final selection.
                    applyMainIndicators()
                }
                else -> {
                    val itemData = secondIndicatorItems[position]
                    itemData.selected = !itemData.selected
                    secondIndicatorAdapter.notifyDataSetChanged()
                    // Secondary indicators store MACD, WR, VOL, KDJ and RSI, with VOL kept under
                    // Volume_show.
                    when (itemData.indicator) {
                        ChartIndicator.MACD -> {
                            mmkvUtil.put(itemData.selected, "MACD_show")
                        }

                        ChartIndicator.WR -> {
                            mmkvUtil.put(itemData.selected, "WR_show")
                        }

                        ChartIndicator.VOL -> {
                            mmkvUtil.put(itemData.selected, "Volume_show")
                        }

                        ChartIndicator.KDJ -> {
                            mmkvUtil.put(itemData.selected, "KDJ_show")
                        }

                        ChartIndicator.RSI -> {
                            mmkvUtil.put(itemData.selected, "RSI_show")
                        }

                        else -> Unit
                    }
                    // Same eviction rule as the main list, using secondIndicatorQueue and
                    // secondIndicatorItems.
                    if (itemData.selected) {
                        // The queue is full: the evicted indicator gets deselected
                        val idx = secondIndicatorQueue.enqueue(position) as Int?
                        if (idx != null) {
                            val dataItem = secondIndicatorItems[idx]
                            dataItem.selected = false
                            when (dataItem.indicator) {
                                ChartIndicator.MACD -> {
                                    mmkvUtil.put(dataItem.selected, "MACD_show")
                                }

                                ChartIndicator.WR -> {
                                    mmkvUtil.put(dataItem.selected, "WR_show")
                                }

                                ChartIndicator.VOL -> {
                                    mmkvUtil.put(dataItem.selected, "Volume_show")
                                }

                                ChartIndicator.KDJ -> {
                                    mmkvUtil.put(dataItem.selected, "KDJ_show")
                                }

                                ChartIndicator.RSI -> {
                                    mmkvUtil.put(dataItem.selected, "RSI_show")
                                }

                                else -> Unit
                            }
                        }
                    } else {
                        secondIndicatorQueue.remove(position)
                    }
                    applySecondaryIndicators()
                }
            }
        }
    }
}
