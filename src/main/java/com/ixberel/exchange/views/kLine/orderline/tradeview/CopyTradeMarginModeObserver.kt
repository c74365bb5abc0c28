/*
 * Receives the result of the copy-trade margin-type request, adding to the base observer's failure
 * handling an error tip shown on the activity through the order view's message utility.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager

class CopyTradeMarginModeObserver(private val view: MakeCommonOrderView, private val act: FragmentActivity, manager: ExceptionManager) :
    WebRequestObserver<Any?>(manager) {
    override fun onFailure(errorData: ErrorData) {
        super.onFailure(errorData)
        // The FragmentActivity is cast to Activity for showTip, with the text taken from
        // errorData.
        view.mMessageShowUtil.showTip(act as Activity, errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onSuccess(data: Any?) {

    }

    override fun onComplete() {
        super.onComplete()
    }
}
