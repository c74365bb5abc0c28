/*
 * Holds the state of an email-binding verification dialog. It keeps observable fields that the
 * layout binds to, posts loading and notice events addressed to the dialog class, and handles the
 * send-code response through a nested observer. A string result shows a success notice and starts
 * a 60-second countdown on the send button. A map result shows a localized error when a code is
 * present and counts down from the map's "expire" value. Before a new countdown starts, any
 * previous one stored in countdownSubscriber is cancelled. submitEnabled is only recomputed when
 * updateSubmitEnabled is called after verifyCode or emailValid changes.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import android.content.Context
import androidx.databinding.ObservableField
import com.google.gson.internal.LinkedTreeMap
import com.ixberel.exchange.baseConfig.DialogActionFunction
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the dependencies through the constructor. They are re-exposed as public vals so
 * that EmailCodeObserver, which holds only a view model reference, can reach them.
 */
@HiltViewModel
class BindEmailVerifyViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    mStringManager: StringsManager,
    mWebSocketTool: WebSocketManager,
    mMessageShow: MessageShowManager,
    userAccountDataStore: UserAccountDataStore,
    exceptionManager: ExceptionManager,
    httpErrorCodeManager: HttpErrorCodeManager,
    reCaptchaManager: ReCaptchaManager
) : BaseViewModel() {

    val stringsManager = mStringManager
    val userAccountDataStore = userAccountDataStore
    val exceptionManager = exceptionManager
    val httpErrorCodeManager = httpErrorCodeManager
    val reCaptchaManager = reCaptchaManager

    /**
     * These two classes name the sender and the target of every posted loading and notice event,
     * so the dialog can pick out the events meant for it.
     */
    val dialogClass = BindEmailVerifyDialog::class.java
    val viewModelClass = BindEmailVerifyViewModel::class.java

    /**
     * Holds the countdown that is currently running and stays null until the first send response.
     * It is cancelled before being replaced and again when its count drops below one.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null

    var countdownSeconds = 0

    /**
     * The layout binds to these fields. init gives most of them their starting values, and the
     * observer rewrites sendEnabled and sendButtonText during a countdown.
     */
    val codeErrorMessage = ObservableField<String?>()
    val emailInputEnabled = ObservableField<Boolean>()
    val sendEnabled = ObservableField<Boolean>()
    val sendButtonText = ObservableField<String>()
    val emailHint = ObservableField<String>()
    val emailError = ObservableField<String>()
    val emailValid = ObservableField<Boolean>()
    val codeError = ObservableField<String>()
    val submitEnabled = ObservableField<Boolean>()

    /**
     * The dialog supplies these actions, and backInvoke runs secondaryConfig.
     */
    var primaryConfig: DialogActionFunction? = null
    var secondaryConfig: DialogActionFunction? = null
    // Back button of the layout: closes the dialog through secondaryConfig.
    val backInvoke: () -> Unit = { secondaryConfig?.invoke() }
    var dialogHandler: com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindEmailVerifyDialog.CodeSendCallBack? = null
    /**
     * Holds the code the user typed. Submitting needs exactly six characters here.
     */
    var verifyCode: String? = null

    /**
     * The initial state leaves the email editable, sending allowed and submitting off. Labels come
     * from stringsManager by resource id.
     */
    init {
        emailInputEnabled.set(true)
        sendEnabled.set(true)
        sendButtonText.set(stringsManager.getOnlineString(context, 2131952112))
        emailHint.set(stringsManager.getOnlineString(context, 2131954450))
        emailError.set(null)
        emailValid.set(true)
        codeError.set(null)
        submitEnabled.set(false)
    }

    /**
     * The parameter becomes the event's cancelable flag. Both observer callbacks pass false once a
     * response arrives.
     */
    fun showLoading(showCancelButton: Boolean) {
        val loadingEventR = LoadingEvent(viewModelClass, dialogClass)
        loadingEventR.cancelable = showCancelButton
        eventManager.postEvent(loadingEventR)
    }

    /**
     * targetName is set to the dialog class name so the message event is delivered to that dialog.
     */
    fun showNotice(msg: String, tipType: NoticeTipType) {
        val data = OrderDetailUtils.createShowMessageEvent(msg, "msg", BindEmailVerifyViewModel::class.java, msg, tipType)
        data.targetName = dialogClass.name
        eventManager.postEvent(data)
    }

    /**
     * Comparing with == true also treats a null emailValid as invalid. For example, "123456" with
     * emailValid true enables submit, while "12345", or a null verifyCode, disables it.
     */
    fun updateSubmitEnabled() {
        val code = verifyCode
        if (code != null && code.length == 6 && emailValid.get() == true) {
            submitEnabled.set(true)
        } else {
            submitEnabled.set(false)
        }
    }

    /**
     * The result is typed Any because the response arrives either as a plain String or as a Gson
     * LinkedTreeMap, and each shape is handled in its own branch.
     */
    class EmailCodeObserver(
        private val viewModel: BindEmailVerifyViewModel,
        exceptionManager: ExceptionManager
    ) : WebRequestObserver<Any>(exceptionManager) {
        /**
         * The loading event is posted first, whatever the shape of the result.
         */
        override fun onResult(result: Any?) {
            viewModel.showLoading(false)
            if (result is String) {
                viewModel.showNotice(viewModel.stringsManager.getOnlineString(viewModel.context, 2131952118), NoticeTipType.SUCCESS)
                // Cancelling the old countdown first stops two subscribers from writing the same
                // button label.
                if (viewModel.countdownSubscriber != null) {
                    SubscriptionHelper.cancel(viewModel.countdownSubscriber!!)
                }
                // The lambda below captures and mutates this local. The label starts as the text
                // followed by "(60s)".
                var countdown = 60
                OrderDetailUtils.setConcatenatedField(
                    viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464),
                    "(",
                    countdown,
                    "s)",
                    viewModel.sendButtonText
                )
                // Sending stays off until the countdown reaches zero.
                viewModel.sendEnabled.set(false)
                // The first tick comes about 1.5 s after the call, after one second of interval
                // plus 500 ms of delay. Ticks are delivered on the main thread, where the bound
                // fields are updated.
                val flowable = Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Ticks once per second; when the countdown runs out the send button is restored
                val subscriber = LambdaSubscriber<Long>(Consumer<Long> {
                    // Trace from 60: the first tick shows 59, and the sixtieth tick brings the
                    // count to 0. At that point the subscriber cancels itself, restores the plain
                    // label, re-enables sending and resets the count to 60.
                    countdown--
                    if (countdown < 1) {
                        if (viewModel.countdownSubscriber != null) {
                            SubscriptionHelper.cancel(viewModel.countdownSubscriber!!)
                        }
                        viewModel.sendButtonText.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464))
                        viewModel.sendEnabled.set(true)
                        countdown = 60
                    } else {
                        OrderDetailUtils.setConcatenatedField(
                            viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464),
                            "(",
                            countdown,
                            "s)",
                            viewModel.sendButtonText
                        )
                    }
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                flowable.subscribe(subscriber)
                // The subscriber is stored so that the next response can cancel it, or so it can
                // cancel itself at zero.
                viewModel.countdownSubscriber = subscriber
            } else if (result is LinkedTreeMap<*, *>) {
                // Gson turns JSON objects into LinkedTreeMap and JSON numbers into Double, which
                // is why the code and expire values are converted here.
                val treeMap = result
                val codeObj = treeMap["code"]
                if (codeObj != null) {
                    // A numeric code such as 1001.0 becomes "1001". Any other value is used
                    // through toString.
                    val codeString = if (codeObj is Double) {
                        codeObj.toInt().toString()
                    } else {
                        codeObj.toString()
                    }
                    val msgObj = treeMap["msg"]
                    val msgString = msgObj?.toString() ?: ""
                    var onlineMsg = viewModel.httpErrorCodeManager.localizeErrorCode(codeString, msgString)
                    // When localization hands back the code itself, the raw "msg" text is shown
                    // instead. For example, if code "1001" maps to "1001", the map's msg is
                    // displayed.
                    if (codeString.equals(onlineMsg, ignoreCase = true)) {
                        onlineMsg = treeMap["msg"]?.toString() ?: onlineMsg
                    }
                    viewModel.showNotice(onlineMsg, NoticeTipType.ERROR)
                }
                // The countdown also starts in this branch, so the send button stays locked after
                // a map response too.
                if (viewModel.countdownSubscriber != null) {
                    SubscriptionHelper.cancel(viewModel.countdownSubscriber!!)
                }
                // An expire of 45.0 becomes "45.0", then 45.0, then 45 seconds. A missing expire
                // falls back to 60.
                var countdown = treeMap["expire"]?.toString()?.toDouble()?.toInt() ?: 60
                OrderDetailUtils.setConcatenatedField(
                    viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464),
                    "(",
                    countdown,
                    "s)",
                    viewModel.sendButtonText
                )
                viewModel.sendEnabled.set(false)
                val flowable = Flowable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Ticks once per second; when the countdown runs out the send button is restored
                val subscriber = LambdaSubscriber<Long>(Consumer<Long> {
                    countdown--
                    if (countdown < 1) {
                        if (viewModel.countdownSubscriber != null) {
                            SubscriptionHelper.cancel(viewModel.countdownSubscriber!!)
                        }
                        viewModel.sendButtonText.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464))
                        viewModel.sendEnabled.set(true)
                        countdown = 60
                    } else {
                        OrderDetailUtils.setConcatenatedField(
                            viewModel.stringsManager.getOnlineString(viewModel.context, 2131954464),
                            "(",
                            countdown,
                            "s)",
                            viewModel.sendButtonText
                        )
                    }
                }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                flowable.subscribe(subscriber)
                viewModel.countdownSubscriber = subscriber
            }
        }

        /**
         * The base class handles the error first. Then the loading event is posted and a notice is
         * shown, using the raw message when localizeErrorCode returns the code unchanged, as in
         * onResult's map branch.
         */
        override fun handleError(errorData: ErrorData) {
            super.handleError(errorData)
            viewModel.showLoading(false)
            val code = errorData.code
            val msg = errorData.errorMessage
            var onlineMsg = viewModel.httpErrorCodeManager.localizeErrorCode(code, msg)
            viewModel.showNotice(if (code.equals(onlineMsg, ignoreCase = true)) msg else onlineMsg, NoticeTipType.ERROR)
        }
    }
}
