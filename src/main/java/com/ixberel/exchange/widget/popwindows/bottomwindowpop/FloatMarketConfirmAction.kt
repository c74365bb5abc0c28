package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm
import com.ixberel.exchange.views.definedSystemView.CustomTextView

/**
 * Mode 0 (close icon) only dismisses. Other modes save the chosen coins and refresh the floating
 * market.
 */
class FloatMarketConfirmAction(
    private val selected: SelectFloatMarketCoinDialog,
    private val mode: Int
) :
    Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (mode) {
            0 -> {
                p as ImageView
                selected.dismissAllowingStateLoss()
            }
            else -> {
                p as CustomTextView
                // The selection is stored as JSON under "mFloatMarketDataList" before
                // loadFloatMarketData is called.
                val str = selected.gson.toJson(selected.selectedList)
                selected.mMMKVManager.encodeValue(
                    str,
                    "mFloatMarketDataList"
                )

                val event = selected.event
                val selectCoinListener = event.handler.selectCoinListener
                // With no listener the selection is still saved, just not reloaded.
                if (selectCoinListener != null) {
                    val mFloatMarketViewModel = selectCoinListener.viewModel
                    mFloatMarketViewModel.loadFloatMarketData()
                    //判断是否进行出现走势图浮窗
                    if (mFloatMarketViewModel.floatEnabled.value == true) {
                        mFloatMarketViewModel.eventManager.postEvent(FloatMarketChangedEvent(FloatingWindowVm::class.java, FloatMarketAct::class.java.name))
                    }
                }

                // The owner's reference is cleared so it does not keep the dismissed dialog.
                event.owner.floatMarketCoinDialog = null
                selected.dismissAllowingStateLoss()
            }
        }


    }
}
