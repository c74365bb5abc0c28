/*
 * Handles taps and long presses on the favorites list for a FavoriteListVm, and mode decides what
 * a tap does. A long press while no sort column is active prepares a drag: it records the pressed
 * view and position in the view model, marks dragging and scales the row up slightly. While any
 * sort is active, dragging is switched off and the press goes to vm.onFavoItemLongPress instead.
 * In mode 0 a tap logs a trading-pair click and opens the chart screen for the instrument unless a
 * press is active. In any other mode a tap toggles a recommendation row and shows the login button
 * while any row is selected.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.chad.library.adapter.base.listeners.OnItemLongClickListener
import com.ixberel.exchange.baseConfig.SelectType
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.sensors.Tradepair_Click
import java.util.Locale

/**
 * 收藏合约列表长按拖拽、点击详情和推荐多选的监听。
 */
class FavoriteListItemListener(
    private val vm: FavoriteListVm,
    private val mode: Int
) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Dragging is offered only in the unsorted order; if any of the four sort states is set,
        // the else branch handles the press instead.
        return if (vm.nameSortState.value == SelectType.None
            && vm.priceSortState.value == SelectType.None
            && vm.changeSortState.value == SelectType.None
            && vm.volSortState.value == SelectType.None
        ) {
            vm.isPressCanceled = false
            vm.pressPosition = -1
            // Returning true consumes the long press, so a busy popup or edit mode stops both the
            // drag setup and the scale effect.
            if (vm.isPopupBusy || vm.isEditing) {
                true
            } else {
                vm.isItemDragging = true
                vm.fallbackPosition = position
                vm.pressedView = view
                vm.isSearchActive = false
                // A row already scaled to at least 1.01 on both axes is not animated again; here
                // and after the animation, returning false leaves the long press unconsumed.
                if (view.scaleX >= 1.01f && view.scaleY >= 1.01f) {
                    false
                } else {
                    // Any running animation is cancelled first, so the new scale starts from the
                    // view's current size.
                    view.animate().cancel()
                    try {
                        // A hardware layer is set only for the 150 ms scale-up and cleared in the
                        // end action; errors from setting the layer are ignored, so the animation
                        // still runs.
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    } catch (_: Throwable) {
                    }
                    view.animate()
                        .scaleX(1.02f)
                        .scaleY(1.02f)
                        .setDuration(150)
                        .setInterpolator(DecelerateInterpolator())
                        .withEndAction {
                            try {
                                view.setLayerType(View.LAYER_TYPE_NONE, null)
                            } catch (_: Throwable) {
                            }
                        }
                        .start()
                    false
                }
            }
        } else {
            // Both drag switches are turned off so a sorted list cannot be reordered, and while
            // isPressActive is true, taps in mode 0 do nothing.
            vm.marketAdapter.draggableModule.isDragEnabled = false
            vm.marketAdapter.draggableModule.isDragOnLongPressEnabled = false
            vm.isPressActive = true
            vm.onFavoItemLongPress(vm.marketAdapter, view, position)
            true
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            0 -> {
                if (!vm.isPressActive) {
                    vm.isPressCanceled = false
                    vm.pressPosition = -1
                    val detail = adapter.data[position] as InstrumentMarketDetail
                    // The source is homepage in guest mode and market otherwise; the category is
                    // all for the Favo kind, otherwise the lowercased kind value; a missing
                    // instrument kind logs an empty string.
                    vm.mFireBase.logEvent(
                        SensorsEventName.Tradepair_Click,
                        Tradepair_Click(
                            if (vm.isGuestMode.value == true) "homepage" else "market",
                            "favorites",
                            if (vm.instrumentKind == InstrumentKind.Favo) "all" else vm.instrumentKind.value.lowercase(Locale.ROOT),
                            detail.instrument?.kind_2?.value?.lowercase(Locale.ROOT) ?: "",
                            detail.instrument_name
                        )
                    )

                    val instrumentEntity: Instrument? = vm.mMarketManager.getInstrumentByName(detail.instrument_name)
                    val bundle = Bundle()
                    // From is 1 only when the instrument found by name is perpetual; a null lookup
                    // gives 0 and puts a null Instrument into the bundle.
                    bundle.putInt(
                        "From",
                        if (instrumentEntity?.kind_2 == InstrumentKind.Perpetual) 1 else 0
                    )
                    bundle.putSerializable("Instrument", instrumentEntity)
                    val startActivityEvent = StartActivityEvent(
                        vm.vmClass,
                        vm.pageClass,
                        ChartInfoAct::class.java
                    )
                    startActivityEvent.options = bundle
                    vm.eventManager.postEvent(startActivityEvent)
                }
            }
            else -> {
                // The position indexes vm.recommendList directly, so this adapter must show that
                // list in the same order.
                val detail = vm.recommendList[position]
                detail.isSelect = !detail.isSelect
                vm.notifyRecommendChanged()
                // Example: selecting one row shows the button, and clearing the last selected row
                // hides it again.
                vm.showLoginButton.value = vm.recommendList.lastOrNull { it.isSelect } != null
            }
        }
    }

}
