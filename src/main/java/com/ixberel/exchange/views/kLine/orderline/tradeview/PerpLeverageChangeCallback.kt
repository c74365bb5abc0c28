/*
 * Sends a perpetual-contract leverage change for the panel's current instrument name through the
 * perpetual repository when the leverage dialog reports a choice. The call is tied to the activity
 * lifecycle, and errors are shown as a tip by ErrorHandlerObserver.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeAdjustLeverageDialogKind

// ==================== 对话框回调类 ====================

/**
 * 永续合约杠杆修改回调
 */
class PerpLeverageChangeCallback(
    private val tradingPanel: TradingInterfacePanel,
    private val activity: FragmentActivity
) : PerpTradeAdjustLeverageNewDialog.CallBack {

    override fun onLeverageChanged(leverage: Int, positionSide: TradeAdjustLeverageDialogKind) {
        // Without a selected instrument, the change is dropped quietly.
        val instrumentName = tradingPanel.currentInstrument?.instrument_name ?: return
        
        tradingPanel.mTradePerpetualRepository.changeLeverage(
            instrumentName,
            leverage.toString(),
            when (positionSide.ordinal) {
                // Ordinal 0 means LONG and ordinal 1 means SHORT; any other kind passes null as
                // the side.
                0 -> "LONG"
                1 -> "SHORT"
                else -> null
            }
        )
            .compose(tradingPanel.observableHelper.lifecycleTransformer(activity, null))
            .subscribe(ErrorHandlerObserver(
                null,
                null,
                tradingPanel,
                tradingPanel.mExceptionManager
            ))
    }
}
