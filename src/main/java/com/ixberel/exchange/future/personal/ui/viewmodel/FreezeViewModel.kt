/*
 * Drives an account self-freeze screen. It shows the masked email, tracks two agreement toggles,
 * and on submit posts a VerifyCodeEvent for the screen to run a code check. The event's confirm
 * callback either freezes at once with the returned ticket, or first checks the codes with
 * stepCheckCode and then freezes with the ticket from that reply. A successful freeze shows a
 * notice, closes the screen, logs out and opens LoginAct. Every screen effect is an event posted
 * from fromClass to toClass, and init must run before a code check is confirmed.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ErrorData
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.copy.data.entity.SelfFreezingReq
import com.ixberel.exchange.future.login.ui.activity.LoginAct
import com.ixberel.exchange.future.personal.ui.activity.FreezeAccountActivity
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FreezeViewModel @Inject constructor(
    private val mUserRepo: UserRepository,
    private val mUseCase: UserUseCase,
    private val permissionUseCase: PermissionUseCase,
    private val exceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context,
    private val mColorManager: ColorManager,
    val stringsManager: StringsManager
) : BaseViewModel() {
    /**
     * Set only in init; the step-check request reads it, so init has to come before submit.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    val fromClass = FreezeViewModel::class.java
    val toClass = FreezeAccountActivity::class.java.name

    var checkedOne: ObservableField<Boolean> =
        ObservableField(false)// 默认是不选中的，true的时候是选中的状态
    var checkedTwo: ObservableField<Boolean> =
        ObservableField(false)// 默认是不选中的，true的时候是选中的状态
    var time: ObservableField<String> =
        ObservableField("24")
    val email: ObservableField<String> = ObservableField()


    fun init(
        lifecycleOwner: LifecycleOwner
    ) {
        this.lifecycleOwner = lifecycleOwner
        // Stores the email already masked, passing an empty string when user info or email is
        // absent.
        email.set(StringsManager.maskEmail(mUserRepo.mUserManager.mUserInfo.mInfo.getValue()?.email.orEmpty()))


    }


    //提交时的邮箱验证
    fun submit() {
        // Copied into the event's params and later into the step-check request's param; nothing is
        // added to it here, so both get no extra entries.
        val hashMap = HashMap<String, Any>()
        // 0 when tfa_enabled is true and 2 otherwise; the same value sets the dialog type and
        // picks the branch taken in confirm.
        val codeSendType =
            if (mUseCase.mUserManager.mUserInfo.mInfo.getValue()?.tfa_enabled == true) {
                0
            } else {
                2
            }
        val event = codeSendEvent(
            codeSendType,
            "UserSelfFreezing",
            CodeSendType.USER_SELF_FREEZING_CODE.value,
            hashMap
        )
        // The fourth argument is ignored. With type 0 only the ticket is used, and freezing starts
        // at once unless the ticket is null. With type 2, the ticket, vcode and code are checked
        // through stepCheckCode first.
        event.confirm = { ticket, code, vcode, _ ->
            if (codeSendType == 0) {
                ticket?.let {
                    freezing(it)
                }

            } else {
                val req = StepCheckReq()
                req.bizType = "UserSelfFreezing"
                req.ticket = ticket
                req.vcode = vcode
                req.googleCode = code
                req.param.putAll(hashMap)
                // Loading is turned on only in this branch, but freezing turns it off in both of
                // its callbacks.
                showLoading(true)
                mUserRepo.stepCheckCode(
                    req
                ).compose(observableHelper.lifecycleTransformer(lifecycleOwner))
                    .subscribe(object : WebRequestObserver<StepCheckRsp>(exceptionManager) {
                        override fun onSuccess(it: StepCheckRsp?) {
                            // Passes the ticket from the reply, not the one from the dialog, to
                            // freezing.
                            if (it?.vcodePassed == true) {
                                it.ticket?.let { ticket ->
                                    freezing(ticket)
                                }
                            } else {
                                showLoading(false)
                                showMsgEvent(
                                    ctx.resources.getString(R.string.email_error),
                                    NoticeTipType.ERROR
                                )
                                // Reports the failed check back to the dialog through
                                // codeStatusError with (null, true).
                                event.codeStatusError?.invoke(null, true)
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            showLoading(false)
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                            event.codeStatusError?.invoke(null, true)
                        }
                    })
            }
        }
        // No request is sent here; the server calls run only when this event's confirm is invoked.
        eventManager.postEvent(event)
    }

    /**
     * Builds a VerifyCodeEvent addressed to the screen, turns bizType into a BizType through
     * fromCode and copies the map's entries into params.
     */
    fun codeSendEvent(
        dialogType: Int,
        bizType: String?,
        emailKey: String?,
        map: HashMap<String, Any>
    ): VerifyCodeEvent {
        val event = VerifyCodeEvent(fromClass)
        event.dialogType = dialogType
        event.bizType = BizType.fromCode(bizType)
        event.emailKey = emailKey
        event.params.putAll(map)
        event.to = toClass
        return event
    }

    //冻结
    fun freezing(ticket: String) {

        // This request goes through the IO-then-main scheduler and not through
        // lifecycleTransformer.
        mUserRepo.selfFreezing(SelfFreezingReq(ticket))
            .compose(observableHelper.applyIOThenMainScheduler())
            .subscribe(object : WebRequestObserver<String>(exceptionManager) {
                override fun onSuccess(it: String?) {
                    showLoading(false)
                    // Only a reply equal to "ok" in any letter case counts as success, and a null
                    // reply compares false. Any other reply just hides loading. On success the
                    // steps run in this order: notice, close the screen, log out, then open
                    // LoginAct.
                    if (it.equals("ok", ignoreCase = true)) {
                        showMsgEvent(
                            context.getString(R.string.frozen_success),
                            NoticeTipType.SUCCESS
                        )
                        finish()
                        mUseCase.logout()
                        startActivity(LoginAct::class.java)
                    }
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            })
    }


    //协议可点击事件
    fun agreeClick2() {
        // Both toggles start at false and are only ever set to booleans here, so get() holds a
        // value for the flip.
        checkedTwo.set(!checkedTwo.get()!!)
    }

    fun agreeClick1() {
        checkedOne.set(!checkedOne.get()!!)
    }

    fun finish() {
        val finishActivityEvent =
            FinishActivityEvent(fromClass, toClass)
        eventManager.postEvent(finishActivityEvent)
    }

    /**
     * 启动目标activity
     */
    fun startActivity(targe: Class<*>) {
        // Carries the target class along with sender and receiver; freezing uses it to open
        // LoginAct.
        val startActivityEvent = StartActivityEvent(fromClass, toClass, targe)
        eventManager.postEvent(startActivityEvent)
    }

    /**
     * 显示加载进度
     */
    fun showLoading(type: Boolean) {
        val event = LoadingEvent(fromClass, toClass)
        event.showLoading = type
        eventManager.postEvent(event)
    }

    /**
     * 展示提示框
     */
    fun showMsgEvent(msg: String, type: NoticeTipType) {
        val event = ShowMessageUtilEvent(fromClass, msg, type)
        event.to = toClass
        eventManager.postEvent(event)
    }


}
