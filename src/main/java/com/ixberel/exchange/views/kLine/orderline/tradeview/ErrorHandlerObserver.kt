/*
 * Observer that hands trading-panel request results and errors to optional callbacks, always
 * running the base WebRequestObserver error handling first.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

/**
 * 通用错误处理观察者
 */
class ErrorHandlerObserver<T>(
    private val successCallback: ((T?) -> Unit)?,
    private val errorCallback: ((ErrorData) -> Unit)?,
    private val tradingPanel: TradingInterfacePanel,
    exceptionManager: ExceptionManager
) : WebRequestObserver<T>(exceptionManager) {

    override fun handleError(errorData: ErrorData) {
        super.handleError(errorData)
        // An error callback, when given, replaces the default tip; otherwise the message is shown
        // as an error tip, but only while the panel has a host activity.
        errorCallback?.invoke(errorData)
            ?: tradingPanel.hostActivity?.let { activity ->
                tradingPanel.mMessageShowUtil.showTip(activity, errorData.errorMessage, NoticeTipType.ERROR)
            }
    }

    override fun onResult(data: T?) {
        successCallback?.invoke(data)
    }

    override fun onComplete() {
    }
}
