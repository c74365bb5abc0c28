/*
 * Runs the account cancellation flow. confirm() posts a warning dialog. When the user accepts, it
 * picks a verification path from the user's 2FA flag and posts a VerifyCodeEvent built by
 * codeSendEvent. That event's confirm callback sends the cancellation request. On success the user
 * is logged out, MainActivity is started and this screen is finished. Every UI effect is posted
 * through eventManager and addressed by name to CancelAccountAct. init must run before any request
 * is sent, because each request is bound to lifecycleOwner.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import com.ixberel.exchange.baseConfig.BizType
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner

import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.CancelAccountAct
import com.ixberel.exchange.netWork.longNetWork.requestEntity.CancellationReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryAccessLogRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.sensors.EmailVerificationCode_Error_Log
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

import java.util.HashMap

import javax.inject.Inject

/**
 * mUserRepo sends both cancellation requests. userUseCase supplies the user info read at confirm
 * time and performs logout. exceptionManager is passed to each WebRequestObserver.
 */
class CancelAccountViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val userUseCase:UserUseCase,
    private val exceptionManager: ExceptionManager

) : BaseViewModel() {

    /**
     * This is lateinit, so a confirm callback that subscribes before init() has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    fun init(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * These fields are the sender and target of the VerifyCodeEvent and LoadingEvent.
     * showMsgEvent, finish and startActivity name the classes directly, so changing toClass does
     * not redirect them.
     */
    val fromClass = CancelAccountViewModel::class.java
    var toClass = CancelAccountAct::class.java

    var dataList = ObservableField<List<QryAccessLogRsp>>()
    var isRefreshing = ObservableField<Boolean>(false)

    fun confirm() {

        // With no cached user info, confirm() returns quietly and no dialog is shown.
        val mUserInfo = mUserRepo.mUserManager.mUserInfo.mInfo.value?:return // 用户信息

        val dialogShowEntity = DialogShowEntity(context.resources.getString(R.string.log_off),context.resources.getString(R.string.log_off_dialog_warn))
        val commonNewDialogEvent = CommonNewDialogEvent(javaClass,dialogShowEntity)
        commonNewDialogEvent.apply {
            to = toClass.name
            style = CommonDialogNew.DialogShowStyle.Three
            // User info is read again when the dialog is confirmed, not reused from the check
            // above. If it is null by then, accepting the dialog does nothing.
            onConfirm = {
                val userInfo2 = userUseCase.mUserManager.mUserInfo.mInfo.value
                userInfo2?.run{
                    // With 2FA enabled the verify dialog gets type 0 and a ticket-based request.
                    // Without it, the dialog gets type 2 and a request built from the entered
                    // codes.
                    if (tfa_enabled) {
                        // 2FA enabled: the verification ticket is sent to the v2 cancellation endpoint
                        val params = hashMapOf<String, Any>()
                        // Only this local params map is sent later, after the callback adds the
                        // ticket to it. It is empty when it is handed to codeSendEvent.
                        val codeSendEvent = codeSendEvent(0, "candellationAccount", "CANCELLATION_ACCOUNT",
                            params
                        )
                        // Only ticket is used on this path. The !! throws if the dialog confirms
                        // without a ticket.
                        codeSendEvent.confirm = { ticket, tfaCode, emailCode, type ->
                            params["ticket"] = ticket!!
                            showLoading(true)


                            mUserRepo.cancelLationNew(params)
                                .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                                .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                    // The verify dialog is closed on any success, but logout and
                                    // navigation happen only when data is non-null. A null body
                                    // leaves the user on this screen with the dialog gone.
                                    override fun onSuccess(data: Any?) {
                                        showLoading(false)
                                        codeSendEvent.dismss?.invoke()
                                        if (data != null) {
                                            userUseCase.logout()
                                            startActivity(MainActivity::class.java)
                                            finish()
                                        }

                                    }

                                    // The verify dialog stays open so the user can retry. Unlike
                                    // the email path, codeStatusError is not called here.
                                    override fun onFailure(errorData: ErrorData) {
                                        super.onFailure(errorData)
                                        showLoading(false)
                                        showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                        // Code "8000" is logged with the params, ticket included,
                                        // and the endpoint path. Because the comparison only
                                        // matches "8000", errorData.code is non-null inside this
                                        // branch, so the !! cannot fail.
                                        if (errorData.code=="8000"){
                                            mFireBase.logEvent(
                                                SensorsEventName.EmailVerificationCode_Error_Log,
                                                EmailVerificationCode_Error_Log(
                                                    params,
                                                    "/api/v1/private/cancellation2",
                                                    errorData.code!!,
                                                    errorData.errorMessage,
                                                    System.currentTimeMillis()
                                                )
                                            )
                                        }
                                    }

                                })


                        }
                        // The event is posted only after confirm is assigned, so the receiver gets
                        // a dialog whose callback is already wired.
                        eventManager.postEvent(codeSendEvent)

                    } else {

                        // This params map is never filled. This path's request carries the codes
                        // in a CancellationReq instead.
                        val params = hashMapOf<String, Any>()
                        val codeSendEvent = codeSendEvent(2, "candellationAccount", "CANCELLATION_ACCOUNT",
                            params
                        )
                        codeSendEvent.confirm = { ticket, tfaCode, emailCode, type ->
                            if (!emailCode.isNullOrEmpty()) {
                                showLoading(true)
                                // The ticket is ignored here; the request carries tfaCode and
                                // emailCode.
                                mUserRepo.cancelLation(CancellationReq(tfaCode, emailCode))
                                    .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                                    .subscribe(object : WebRequestObserver<Any>(exceptionManager) {
                                        override fun onSuccess(data: Any?) {
                                            showLoading(false)
                                            // Here the dialog is dismissed only on a non-null
                                            // body, together with logout and navigation.
                                            if (data != null) {
                                                codeSendEvent.dismss?.invoke()
                                                userUseCase.logout()
                                                startActivity(MainActivity::class.java)
                                                finish()
                                            }

                                        }

                                        override fun onFailure(errorData: ErrorData) {
                                            super.onFailure(errorData)
                                            showLoading(false)
                                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                                            // Passing (null, true) marks the entered code as wrong
                                            // in the still-open dialog.
                                            codeSendEvent.codeStatusError?.invoke(null, true)
                                            if (errorData.code=="8000"){
                                                // A new CancellationReq with the same codes is
                                                // logged as the request payload.
                                                mFireBase.logEvent(
                                                    SensorsEventName.EmailVerificationCode_Error_Log,
                                                    EmailVerificationCode_Error_Log(
                                                        CancellationReq(tfaCode, emailCode),
                                                        "/api/v1/private/cancellation",
                                                        errorData.code!!,
                                                        errorData.errorMessage,
                                                        System.currentTimeMillis()
                                                    )
                                                )
                                            }
                                        }

                                    })
                            }
                        }
                        eventManager.postEvent(codeSendEvent)

                    }
                }

            }
        }

        // Nothing else happens until the user confirms this dialog. A cancel leaves no callback
        // work.
        eventManager.postEvent(commonNewDialogEvent)




    }

    /**
     * Both callers pass "candellationAccount", which BizType.fromCode turns into the event's
     * bizType. params entries are copied into the event's own params with putAll. Entries added to
     * the caller's map afterwards, such as the ticket, are not copied.
     */
    fun codeSendEvent(dialogType: Int, bizType: String, emailKey: String,params:HashMap<String,Any>): VerifyCodeEvent {

        return VerifyCodeEvent(fromClass).apply {
            this.dialogType = dialogType
            this.bizType = BizType.fromCode(bizType)
            this.emailKey = emailKey
            this.params.putAll(params)
            to = toClass.name
        }

    }

    /**
     * Loading state is addressed to CancelAccountAct through toClass.
     */
    fun showLoading(showLoading: Boolean) {
        val loadingEvent = LoadingEvent(fromClass, toClass).apply {
            this.showLoading = showLoading
        }
        eventManager.postEvent(loadingEvent)
    }

    /**
     * Messages, finish and start events are all routed by name to CancelAccountAct, so they
     * act only while that screen receives events.
     */
    fun showMsgEvent(msg: String, noticeTipType: NoticeTipType) {
        val showMessageUtilEvent = ShowMessageUtilEvent(CancelAccountViewModel::class.java, msg, noticeTipType).apply {
            to = CancelAccountAct::class.java.name
        }
        eventManager.postEvent(showMessageUtilEvent)
    }

    fun finish() {
        // In the success paths this runs after startActivity, so MainActivity is requested before
        // CancelAccountAct is closed.
        val finishActivityEvent = FinishActivityEvent(CancelAccountViewModel::class.java, CancelAccountAct::class.java.name)
        eventManager.postEvent(finishActivityEvent)
    }

    fun startActivity(targe: Class<*>) {
        // targe is the activity class CancelAccountAct should launch. The only caller passes
        // MainActivity.
        val startActivityEvent = StartActivityEvent(CancelAccountViewModel::class.java, CancelAccountAct::class.java.name, targe)
        eventManager.postEvent(startActivityEvent)
    }


}
