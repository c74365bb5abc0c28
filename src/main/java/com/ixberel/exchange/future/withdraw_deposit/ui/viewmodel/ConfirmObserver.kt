/*
 * Handles the conversion response. On success it opens the success screen with the received amount
 * and the target coin, then closes the convert screen. A null body does nothing, and errors show
 * an error message. It never hides the loading indicator itself.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.os.Bundle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.withdraw_deposit.data.entity.InitiateConvertRsp
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.ConvertMainSuccessAct
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent

class ConfirmObserver(viewModel: ConvertMainViewModle, exceptionManager: ExceptionManager) : WebRequestObserver<InitiateConvertRsp>(exceptionManager) {
    private val viewModel = viewModel
    override fun onError(errorData: ErrorData) {
        super.onError(errorData)
        viewModel.showMessage(errorData.errorMessage, NoticeTipType.ERROR)
    }

    override fun onResult(data: InitiateConvertRsp?) {
        data?.let { rsp ->
            val bundle = Bundle()
            // The keys "Data" and "UnitKey" carry the converted amount and the target coin in the
            // start event's options.
            bundle.putString("Data", rsp.toAmount)
            bundle.putString("UnitKey", viewModel.toCoin)
            // 发送启动事件
            StartActivityEvent(viewModel.viewModelClass, viewModel.activityClass, ConvertMainSuccessAct::class.java)
                .apply { options = bundle }
                .run { viewModel.eventManager.postEvent(this) }
            // Posted after the start event, so the success screen is requested before the convert
            // screen is asked to finish.
            FinishActivityEvent(viewModel.viewModelClass, viewModel.activityClass.name).run { viewModel.eventManager.postEvent(this) }
        }
    }
}
