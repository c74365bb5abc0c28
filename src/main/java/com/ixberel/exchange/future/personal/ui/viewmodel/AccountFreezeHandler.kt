/*
 * Runs the self-freeze request of the account freeze screen in two steps, and the constructor used
 * decides the step. Kind 0 receives the verification result, sends its ticket to
 * private/selfFreezing, and routes the reply to a new kind 1 handler built from the same view
 * model and event. Request errors go to AccountErrorHandler kind 1. Kind 1 finishes the
 * verification event and, only when the server answers "ok", logs the user out and replaces the
 * freeze screen with the login screen.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.utils.StringsManager

class AccountFreezeHandler : Function1<Any?, Any?> {
    val kind: Int
    val viewModel: AccountFreezeVm
    val event: VerifyThreeCodeEvent

    /**
     * Argument order alone picks the kind: with the view model first, this builds the request
     * step, kind 0.
     */
    constructor(viewModel: AccountFreezeVm, event: VerifyThreeCodeEvent) {
        kind = 0
        this.viewModel = viewModel
        this.event = event
    }

    /**
     * With the event first, this builds the response step, kind 1, which the kind 0 branch creates
     * for the reply.
     */
    constructor(event: VerifyThreeCodeEvent, viewModel: AccountFreezeVm) {
        kind = 1
        this.event = event
        this.viewModel = viewModel
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as VerifyCallbackData
                val dataStore = viewModel.userAccountDataStore
                val request = WebRequest(SelfFreezingReq(it.ticket))
                // The same path string is used as the request's method name and to build the URL,
                // so both must change together.
                request.setMethod("private/selfFreezing")
                val url = dataStore.urlManager.buildApiUrl("private/selfFreezing")
                @Suppress("UNCHECKED_CAST")
                with(viewModel) { (dataStore.userAccountApi.setSelfFreezing(url, request) as Observable<WebRequestResponse<Any>>).request(onRequestErrorCallback = { AccountErrorHandler(viewModel, 1)(it) }, onDataListener = { AccountFreezeHandler(event, viewModel)(it) }) }
            }
            else -> {
                val it = p1 as String
                // onFirstSend on the verification event is called, if set, before the reply is
                // checked. The local event declared below shadows the field from here on.
                event.onFirstSend?.invoke()
                val event = LoadingEvent(viewModel.vmClass, viewModel.freezeActivityName).apply {
                        cancelable = false
                    }
                viewModel.eventManager.postEvent(event)
                // 判断 it 是否为 "ok"（忽略大小写）
                if (it.equals("ok", true)) {
                    val text = StringsManager.getOnlineString(viewModel.stringsManager, viewModel.context, 2131952660, 4)
                    val messageEvent = ShowMessageUtilEvent(viewModel.vmClass, text, NoticeTipType.SUCCESS).apply {
                        target = viewModel.freezeActivityName
                    }
                    viewModel.eventManager.postEvent(messageEvent)
                    // The order is: success notice, then logout, then start the login activity,
                    // then finish the freeze activity.
                    viewModel.userSessionManager.logout()

                    viewModel.eventManager.postEvent(StartActivityEvent(viewModel.vmClass, viewModel.freezeActivityName, LoginAct::class.java))

                    viewModel.eventManager.postEvent(FinishActivityEvent(viewModel.vmClass, viewModel.freezeActivityName))
                }
            }
        }
        return Unit
    }
}
