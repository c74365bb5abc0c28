/*
 * Sends a perpetual-contract margin-mode change for the instrument fixed when the callback was
 * built, not the panel's current one. The change goes through the perpetual repository, with the
 * call tied to the activity lifecycle.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeChangeMarginModeDialog

/**
 * 永续合约保证金模式修改回调
 */
class PerpMarginModeChangeCallback(
    private val tradingPanel: TradingInterfacePanel,
    private val instrument: Instrument,
    private val activity: FragmentActivity
) : PerpTradeChangeMarginModeDialog.CallBack {

    override fun onMarginModeSelected(mode: MarginModeType) {
        // A selection equal to the panel's current marginMode sends nothing, and the panel's value
        // is not updated here.
        if (tradingPanel.marginMode == mode) {
            return
        }
        tradingPanel.mTradePerpetualRepository.changeMarginMode(
            instrument.instrument_name,
            mode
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
