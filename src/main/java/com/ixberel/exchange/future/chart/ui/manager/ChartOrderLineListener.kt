/*
 * Turns gestures on chart order, position and TP/SL lines into panel changes and order callbacks.
 * Most events act only when isLong is true and the entity or instrument is present, and otherwise
 * hide the matching panel. Each panel that is shown goes through widgetCallback, and removing a
 * line hides all three panels at once. Moves and taps read the isLimitOrderQuickMakeSure flag from
 * the key-value store on every event. When the flag is set, they defer their order callbacks to a
 * confirmation dialog.
 */
package com.ixberel.exchange.future.chart.ui.manager

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActTask
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoResetAction
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.views.kLine.orderline.positionLine.OrderLineListener
import com.ixberel.exchange.views.kLine.orderline.positionLine.PlaceOrderEntity
import com.ixberel.exchange.views.kLine.orderline.tradeview.ProfitLossOrderCreator
import com.ixberel.exchange.widget.popwindows.centetWindowPop.KLineChangeOrderMakeSureDialog
import java.util.ArrayList

/**
 * ChartListenerManager.setupOrderLineListener fills these parameters by position, so names differ
 * between the two files. For example, hideBoards arrives as refreshCallback, lastPrice as
 * volumeSupplier, updateTpsl as sameTypeCallback and makeTpsl as otherTypeCallback.
 */
class ChartOrderLineListener(
    private val widgetCallback: ChartInfoActCallback,
    private val chartBinding: StubChartBinding,
    private val chartHostActivity: ChartInfoActTask,
    private val positionCallback: ChartInfoActCallback,
    private val activity: FragmentActivity,
    private val tradeMode: Int,
    private val leverageList: ArrayList<*>,
    private val unitCode: String,
    private val refreshCallback: ChartInfoActTask,
    private val listenerManager: ChartListenerManager,
    private val fragmentManager: FragmentManager,
    private val modifyCallback: ChartInfoActCallback,
    private val dismissCallback: ChartInfoResetAction,
    private val volumeSupplier: ChartInfoActTask,
    private val sameTypeCallback: ChartInfoActCallback,
    private val otherTypeCallback: ChartInfoActCallback,
    private val resetCallback: ChartInfoResetAction
) : OrderLineListener {

    /**
     * Nothing happens unless isLong is true and entity is non-null, and refreshCallback runs first
     * on both the dialog path and the direct path.
     */
    override fun onLineMoved(isLong: Boolean, entity: PlaceOrderEntity?) {
        if (isLong && entity != null) {
            refreshCallback.invoke()
            // With the flag set, the dialog takes over and the return skips the direct calls
            // below. The entity is then submitted once, on confirm, and cancelling runs
            // dismissCallback.
            val isQuickSubmit = listenerManager
                .permissionUseCase.mmkvManager.decodeBool("isLimitOrderQuickMakeSure")

            if (isQuickSubmit) {
                val dialog =
                    KLineChangeOrderMakeSureDialog(ChartTpslOrderUpdateCallback(entity,sameTypeCallback,otherTypeCallback,dismissCallback))
                dialog.show(fragmentManager, "")
                return
            }

            // Equal lastOrderType and openOrderType choose sameTypeCallback, and any difference
            // chooses otherTypeCallback. ChartTpslOrderUpdateCallback makes the same choice after
            // confirmation.
            if (entity.lastOrderType == entity.openOrderType) {
                sameTypeCallback.invoke(entity)
            } else {
                otherTypeCallback.invoke(entity)
            }
        }
    }

    /**
     * Unlike a move, a tap has no isLong or null check. With the flag set, modifyCallback waits
     * for the dialog's confirm; otherwise it runs at once.
     */
    override fun onLineClicked(entity: PlaceOrderEntity) {
        refreshCallback.invoke()
        val isQuick = listenerManager
            .permissionUseCase.mmkvManager.decodeBool("isLimitOrderQuickMakeSure")

        if (isQuick) {
            val dialog =
                KLineChangeOrderMakeSureDialog(ChartCommonOrderUpdateCallback(modifyCallback,entity,dismissCallback))
            dialog.show(fragmentManager, "")
        } else {
            modifyCallback.invoke(entity)
        }
    }

    override fun onLineDragEnded(isLong: Boolean, entity: PlaceOrderEntity?) {
        with(chartBinding) {
            if (isLong && entity != null) {
                // widgetCallback gets the creator before the instrument check, so it is still
                // called when no instrument is selected.
                widgetCallback.invoke(profitLossOrderCreator)
                val instrument = chartHostActivity.chartActivity.selectedInstrument
                if (instrument != null) {
                    // volumeSupplier's result must be a Number, or the cast throws
                    // ClassCastException. This path passes MakeNew, while onStopLossChanged passes
                    // Activated with otherwise identical arguments.
                    profitLossOrderCreator.setOrderData(
                        instrument,
                        entity,
                        (volumeSupplier.invoke() as Number).toDouble(),
                        unitCode,
                        ProfitLossOrderCreator.KLineTPSLViewType.MakeNew
                    )
                }
            } else {
                profitLossOrderCreator.hide()
            }
        }
    }

    override fun onLineTagChanged(id: String?, isLong: Boolean) {
        with(chartBinding) {
            if (isLong) {
                widgetCallback.invoke(portfolioDisplayWidget)
                val instrument = chartHostActivity.chartActivity.selectedInstrument
                if (id != null && instrument != null) {
                    // The lookup result is cast to a nullable PerpPositionEntity, and a non-null
                    // value of another type throws ClassCastException. A null result binds
                    // nothing, although the widget has already gone to widgetCallback.
                    val perpPositionEntity = positionCallback.invoke(id) as PerpPositionEntity?
                    perpPositionEntity?.let {
                        chartBinding.portfolioDisplayWidget.bindPosition(
                            activity,
                            instrument,
                            it,
                            tradeMode
                        )
                    }
                }

            } else {
                portfolioDisplayWidget.visibility = View.GONE
            }
        }
    }

    override fun onTakeProfitChanged(isLong: Boolean, entity: PlaceOrderEntity?) {
        val instrument = chartHostActivity.chartActivity.selectedInstrument
        with(chartBinding) {
            if (isLong && instrument != null && entity != null) {

                // Unlike the other panels, this one is filled first and only then handed to
                // widgetCallback. It also takes the first order book entry from
                // orderBookColumnView.
                orderModificationPanel.setDefaultValue(activity, instrument, entity, leverageList, orderBookColumnView.getOrderBookFirst(), tradeMode, unitCode)
                widgetCallback.invoke(orderModificationPanel)
            } else {
                // Hiding also resets the seek bar progress to 0, as onLineRemoved does.
                orderModificationPanel.visibility = View.GONE
                orderModificationPanel.klineEditOpenOrderSeekBar.setProgress(0f)
            }
        }
    }

    override fun onStopLossChanged(isLong: Boolean, entity: PlaceOrderEntity?) {
        with(chartBinding) {
            if (isLong && entity != null) {
                widgetCallback.invoke(profitLossOrderCreator)
                val instrument = chartHostActivity.chartActivity.selectedInstrument
                if (instrument != null) {
                    profitLossOrderCreator.setOrderData(
                        instrument,
                        entity,
                        (volumeSupplier.invoke() as Number).toDouble(),
                        unitCode,
                        ProfitLossOrderCreator.KLineTPSLViewType.Activated
                    )
                }
            } else {
                profitLossOrderCreator.hide()
            }
        }
    }

    /**
     * Only an edit triggers a refresh; isEdit false does nothing.
     */
    override fun onLineAddedChanged(isEdit: Boolean) {
        if (isEdit) {
            refreshCallback.invoke()
        }
    }

    override fun onLineRemoved() {
        // resetCallback runs before the position widget, TP/SL creator and modification panel are
        // hidden, and the modification panel also has its seek bar reset to 0.
        resetCallback.invoke()
        with(chartBinding) {
            portfolioDisplayWidget.visibility = View.GONE
            profitLossOrderCreator.hide()
            with(orderModificationPanel) {
                visibility = View.GONE
                klineEditOpenOrderSeekBar.setProgress(0f)
            }
        }
    }
}
