/*
 * Sends a copy-trade margin-mode change for the panel's current instrument and port ID when the
 * dialog picks a mode different from the panel's marginMode. Unlike the leverage path, the request
 * method and URL are set here and the API interface is called directly, with the call tied to the
 * activity lifecycle.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import androidx.fragment.app.FragmentActivity
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.future.copy.data.entity.CopyTradeChangeMarginTypeReq
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginModeDialog

/**
 * 跟单保证金模式修改回调
 */
class CopyMarginModeChangeCallback(
    private val tradingPanel: TradingInterfacePanel,
    private val activity: FragmentActivity
) : CopyTradeChangeMarginModeDialog.CallBack {

    override fun onMarginModeChanged(mode: MarginModeType) {
        // Picking the mode already in use sends nothing.
        if (tradingPanel.marginMode == mode) {
            return
        }
        if (tradingPanel.currentInstrument == null || tradingPanel.mPortID == null) {
            return
        }
        
        val request = WebRequest<CopyTradeChangeMarginTypeReq>()
        request.params = CopyTradeChangeMarginTypeReq(
            tradingPanel.currentInstrument?.instrumentKey,
            mode.value,
            tradingPanel.mPortID
        )
        val tradeRepo = tradingPanel.mTradeRepo
        // The method name is the URL path without its private/ prefix, which is passed to
        // buildApiUrl on the next line.
        request.method = "copy/trade/position/changeMarginType"
        val url = tradeRepo.mUrlManager.buildApiUrl("private/copy/trade/position/changeMarginType")
        tradeRepo.tradingOperationApi.changeCopyMarginType(url, request)
            .compose(tradingPanel.observableHelper.lifecycleTransformer(activity, null))
            .subscribe(ErrorHandlerObserver(null, null, tradingPanel, tradingPanel.mExceptionManager))
    }
}
