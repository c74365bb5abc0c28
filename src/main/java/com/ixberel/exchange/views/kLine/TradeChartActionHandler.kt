/*
 * Handles callbacks from the trade chart, with the mode fixed at construction deciding what each
 * result means. Mode 0 merges a loaded batch of K-line entities into the chart adapter. Modes 1 to
 * 11 react to clicks on the chart's control buttons. Modes 12 to 14 apply the choice from a
 * drawing tool picker and retint the three tool buttons, and any other mode treats the result as a
 * load error. Each branch casts result to the type it expects, so a handler built with a mode that
 * does not match its caller fails with a ClassCastException.
 */
package com.ixberel.exchange.views.kLine

import android.view.View
import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoLandAct
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.views.kLine.klineView.DataHelper
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.utils.MessageShowManager

class TradeChartActionHandler(
    val chartView: TradeChartView,
    val mode: Int
) : Function1<Any?, Unit?> {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                // Entries 0 and size-1 serve as the batch's date bounds, which assumes the batch
                // is in ascending date order.
                val entityList = result as List<KLineEntity>

                chartView.hideProgress()
                // An empty batch only hides progress here: no merge, no status subscription and no
                // enableAndRefresh.
                if (entityList.isNotEmpty()) {
                    val firstKLine = entityList[0]
                    val lastKLine = entityList[entityList.size - 1]

                    // The received range is already covered by the loaded data
                    if (firstKLine.date >= (if ((chartView.chartAdapter != null) && (chartView.chartAdapter!!.entityList.size > 0)) chartView.chartAdapter!!.entityList[0].date else 0L)
                        && lastKLine.date <= (if ((chartView.chartAdapter != null) && (chartView.chartAdapter!!.entityList.size > 0)) chartView.chartAdapter!!.entityList
                            .let { it[it.size - 1] }.date else 0L)
                    ) {
                        // When the adapter is missing or empty, both loaded bounds fall back to
                        // 0L, so with positive dates this check fails and the batch reaches the
                        // replace branch. If the loaded range is 100..200, a batch of 120..180
                        // lands here and nothing changes. The method then returns before the
                        // status subscription and enableAndRefresh below.
                        chartView.kLineChart.hasNotifiedListener = false
                        return

                    } else if (lastKLine.date <= (if ((chartView.chartAdapter != null) && (chartView.chartAdapter!!.entityList.size > 0)) chartView.chartAdapter!!.entityList
                            .get(0).date else 0L)
                    ) {
                        // Older data: prepend it in place of the current first entry
                        chartView.chartAdapter?.let { adapter ->
                            val currentList = adapter.entityList
                            // Example: with loaded dates 100..200 and a batch of 40..100, the
                            // loaded candle at 100 is removed, the batch is inserted at index 0,
                            // and the list runs from 40 to 200. The adapter maps are not cleared
                            // in this branch, so calculateData recomputes over the whole merged
                            // list into the existing maps.
                            if (entityList.isNotEmpty()) {
                                // The current first entry is dropped only when the batch ends on
                                // that same date, so only one candle is kept for it.
                                if (currentList.firstOrNull()?.date == lastKLine.date) currentList.removeAt(0)
                                currentList.addAll(0, entityList)
                                DataHelper.calculateData(currentList, adapter.bsEntityMap, adapter.detailMap)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // The adapter is notified again here, after the notify inside the block,
                        // and the latest-price entity is taken from adapter.getLastEntity().
                        chartView.chartAdapter?.notifyDataSetChanged()
                        chartView.kLineChart.updateLatestPriceEntity(chartView.chartAdapter?.getLastEntity())
                        chartView.kLineChart.hasNotifiedListener = false

                    } else {
                        // Otherwise the loaded data is replaced entirely
                        chartView.chartAdapter?.let { adapter ->
                            adapter.bsEntityMap.clear()
                            // Reached when the batch ends after the first loaded date without
                            // lying inside the loaded range. For example, with 100..200 loaded, a
                            // batch of 150..250 passes the 150 >= 100 test but fails 250 <= 200
                            // and 250 <= 100. Both maps are emptied along with the list, so
                            // calculateData fills them from the new batch alone.
                            adapter.detailMap.clear()
                            val mutableKList = adapter.entityList
                            mutableKList.clear()
                            if (entityList.isNotEmpty()) {
                                // Here calculateData runs on the batch before it is copied into
                                // the adapter list, whereas the prepend branch computes after
                                // merging.
                                DataHelper.calculateData(entityList, adapter.bsEntityMap, adapter.detailMap)
                                mutableKList.addAll(0, entityList)
                            }
                        }
                        chartView.chartAdapter?.notifyDataSetChanged()
                        chartView.kLineChart.updateLatestPriceEntity(chartView.chartAdapter?.getLastEntity())
                    }
                    // A new HandleDataFlagConsumer for this view is subscribed to the user status
                    // subject on every non-empty load that gets past the covered-range return.
                    UserManager.getInstance().statusSubject
                        .subscribe(HandleDataFlagConsumer(chartView))
                    chartView.enableAndRefresh()
                }
            }
            1 -> {
                // The cast only checks the clicked view's type; the view itself is not used, as in
                // the other click modes.
                result as ImageView
                // onTouchReleased is called before the controls change, as modes 7 to 10 also do.
                chartView.kLineChart.onTouchReleased()
                chartView.showLandscapeControls()
            }
            2 -> {
                result as View
                chartView.kLineChart.resetYScale()
            }
            3 -> {
                result as ImageView
                // Leaves drawing mode: the draw panel closes, the portrait controls replace the
                // landscape ones, and drawing on the chart is switched off.
                chartView.hideDrawLinePanel()
                chartView.portraitControls?.visibility = View.VISIBLE
                chartView.landscapeControls?.visibility = View.GONE
                chartView.kLineChart.setDrawingActive(false)
            }

            4 -> {
                // Modes 4 to 6 hand the clicked button to the line, rectangle and wave tool
                // handlers on TradeChartView's companion.
                TradeChartView.onLineToolClick(chartView, (result as ImageView))
            }

            5 -> {
                TradeChartView.onRectToolClick(chartView, (result as ImageView))
            }

            6 -> {
                TradeChartView.onWaveToolClick(chartView, (result as ImageView))
            }

            7 -> {
                result as ImageView
                chartView.kLineChart.onTouchReleased()
                var selected: kotlin.Boolean = false

                // The button's selection flips, and drawFragLayout's scrolling flag follows the
                // new state, or is false when the button is absent. With no button, the isSelected
                // == false test compares null with false, which is false, so the str_draw_status
                // toast is shown.
                chartView.indicatorButton?.let {
                    it.isSelected = !it.isSelected
                }

                selected = chartView.indicatorButton?.isSelected ?: false
                chartView.kLineChart.drawFragLayout?.scrolling = selected
                // On deselection the draw panel is hidden before the str_draw_close toast is
                // shown.
                if (chartView.indicatorButton?.isSelected == false) {
                    chartView.hideDrawLinePanel()
                    MessageShowManager.showToast(
                        chartView.mStringManager.getOnlineString(
                            chartView.context,
                            R.string.str_draw_close
                        )
                    )
                } else {
                    MessageShowManager.showToast(
                        chartView.mStringManager.getOnlineString(
                            chartView.context,
                            R.string.str_draw_status
                        )
                    )
                }
            }

            8 -> {
                result as ImageView
                chartView.kLineChart.onTouchReleased()
                chartView.drawLineToggle?.let {
                    it.isSelected = !it.isSelected
                }
                // A missing toggle counts as selected, so drawn lines are shown.
                chartView.setDrawLineShown(
                    chartView.drawLineToggle?.isSelected ?: true
                )
            }

            9 -> {
                result as ImageView
                chartView.kLineChart.onTouchReleased()
                val dialogShowEntity = DialogShowEntity(
                    null as String?,
                    chartView.mStringManager.getOnlineString(
                        chartView.context,
                        R.string.str_chart_clear_line
                    )
                )
                val event =
                    CommonNewDialogEvent(TradeChartView::class.java, dialogShowEntity)
                event.style = CommonDialogNew.DialogShowStyle.Three
                // The drawings are reset through TradeChartDrawResetFunction only when the user
                // confirms. The event uses dialog style Three and carries the landscape activity's
                // class name as its target.
                event.onConfirm = { TradeChartDrawResetFunction(chartView, 0)() }
                event.targetClassName = ChartInfoLandAct::class.java.getName()
                chartView.mEventManager.postEvent(event)
            }

            10 -> {
                result as ImageView
                chartView.kLineChart.onTouchReleased()
                // Nothing happens when no landscape listener is set, and mode 11 likewise skips a
                // missing close listener.
                if (chartView.landscapeListener != null) {
                    chartView.landscapeListener!!.onClose()
                }
            }

            11 -> {
                result as ImageView
                if (chartView.closeListener != null) {
                    chartView.closeListener!!.close()
                }
            }

            12 -> {
                // In modes 12 to 14, a non-null entity selects that drawing type, shows drawn
                // lines, swaps this tool's icon for a listed type code, and tints the tool
                // color_FFA101. A null result tints the tool color_9F9F9F instead. The other two
                // tool buttons are tinted color_9F9F9F in either case, so at most one tool is
                // highlighted.
                result as DrawLineTypeEntity?
                if (result != null) {
                    chartView.setDrawLineShown(true)
                    chartView.onDrawLineSelected(result)
                    // Only types 2 and 3 change the wave icon; any other type keeps the current
                    // icon.
                    if (result.type == 2) {
                        chartView.waveToolButton?.setImageResource(R.mipmap.icon_chart_goldturn)
                    } else if (result.type == 3) {
                        chartView.waveToolButton?.setImageResource(R.mipmap.icon_chart_gold912)
                    }
                    chartView.waveToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_FFA101, null, it
                        )
                    }
                } else {
                    chartView.waveToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_9F9F9F, null, it
                        )
                    }
                }
                chartView.lineToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
                chartView.rectToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
            }

            13 -> {
                result as DrawLineTypeEntity?
                if (result != null) {
                    chartView.setDrawLineShown(true)
                    chartView.onDrawLineSelected(result)
                    // Types 1, 0, 10, 11, 12 and 13 each pick one ruler icon; for example, type 10
                    // sets icon_chart_ruler_1.
                    if (result.type == 1) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_4)
                    } else if (result.type == 0) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_2)
                    } else if (result.type == 10) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_1)
                    } else if (result.type == 11) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_3)
                    } else if (result.type == 12) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_6)
                    } else if (result.type == 13) {
                        chartView.lineToolButton?.setImageResource(R.mipmap.icon_chart_ruler_7)
                    }
                    chartView.lineToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_FFA101, null, it
                        )
                    }
                } else {
                    chartView.lineToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_9F9F9F, null, it
                        )
                    }
                }
                chartView.rectToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
                chartView.waveToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
            }

            14 -> {
                result as DrawLineTypeEntity?
                if (result != null) {
                    chartView.setDrawLineShown(true)
                    chartView.onDrawLineSelected(result)
                    // Only types 100 and 101 change the rectangle icon.
                    if (result.type == 100) {
                        chartView.rectToolButton?.setImageResource(R.mipmap.icon_chart_rectangle_2)
                    } else if (result.type == 101) {
                        chartView.rectToolButton?.setImageResource(R.mipmap.icon_chart_rectangle_1)
                    }
                    chartView.rectToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_FFA101, null, it
                        )
                    }
                } else {
                    chartView.rectToolButton?.let {
                        OrderDetailUtils.setTintFromResource(
                            chartView, R.color.color_9F9F9F, null, it
                        )
                    }
                }
                chartView.lineToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
                chartView.waveToolButton?.let {
                    OrderDetailUtils.setTintFromResource(
                        chartView, R.color.color_9F9F9F, null, it
                    )
                }
            }

            else -> {
                // Any mode outside 0 to 14 expects the load's Throwable and only hides progress,
                // so the loaded data stays as it was.
                result as Throwable
                chartView.hideProgress()
            }
        }
    }
}
