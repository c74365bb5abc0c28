/*
 * Backs the third-party account screen: it loads the list of linked providers into a shared
 * adapter and drives linking and unlinking of a Google account. It never touches views directly;
 * every dialog, message, loading spinner and navigation is posted as an event through
 * eventManager, addressed to ThirdPartyManagerActivity. init must run first, because it stores the
 * lateinit lifecycleOwner that every request binds to and wires the adapter's click handler.
 * Binding and unbinding follow one pattern: post a verification-code dialog, turn its confirm
 * result into a ticket (directly, or through a step check when two-factor is off), send the final
 * request and reload the list.
 */
package com.ixberel.exchange.future.personal.ui.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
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
import com.ixberel.exchange.future.common.appConfig.data.UserUseCase
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyBean
import com.ixberel.exchange.future.common.appConfig.data.entity.ThirdPartyList
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.personal.ui.activity.SecureSetAct
import com.ixberel.exchange.future.personal.ui.activity.SetPassWordActivity
import com.ixberel.exchange.future.personal.ui.activity.ThirdPartyManagerActivity
import com.ixberel.exchange.future.personal.ui.adapter.ThirdPartyListAdapter
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.UnlinkDialogEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Injected with the user repository, the use case whose cached user info decides the verification
 * type, a string helper for coloured text, and the exception manager handed to each
 * WebRequestObserver; ctx is the application context used for resources.
 */
class ThirdPartyManagerViewModel @Inject constructor(
    internal val mUserRepo: UserRepository,
    internal val mUseCase: UserUseCase,
    private val mStringsManager: StringsManager,
    internal val mExceptionManager: ExceptionManager,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {
    /**
     * Sender class stamped on most events built here; toClass below is the activity name they are
     * addressed to.
     */
    val fromClass = ThirdPartyManagerViewModel::class.java
    val toClass = ThirdPartyManagerActivity::class.java.name
    /**
     * Set by init; a request made before init throws UninitializedPropertyAccessException, since
     * each one passes this to lifecycleTransformer.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * The adapter holds this same list instance, so getData refills it in place; assigning a new
     * list to dataList would leave the adapter showing the old one.
     */
    var dataList = ArrayList<ThirdPartyBean>()
    var thirdPartyListAdapter = ThirdPartyListAdapter(dataList)

    /**
     * Stores the lifecycle owner, routes child clicks on Google rows and loads the list once.
     * signGoogle is supplied by the caller and started when an unlinked Google row is tapped.
     */
    fun init(lifecycleOwner: LifecycleOwner, signGoogle: () -> Unit) {
        this.lifecycleOwner = lifecycleOwner
        thirdPartyListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val mData = adapter.getItem(position) as ThirdPartyBean
            // Only rows whose provider name equals google, ignoring case, react; taps on other
            // providers do nothing.
            if ("google".equals(mData.thirdpartyName, true)) {
                // Only an explicit false starts linking; true and null both go to unBind.
                if (mData.binded == false) {//unbind
                    // This spinner stays up until bindGoogle hides it.
                    showLoading(true)
                    signGoogle()
                } else {//bind
                    unBind(mData)
                }
            }

        }
        getData()
    }


    //bind google
    fun bindGoogle(token: String, email: String, googleClientId: String) {
        // Hides the spinner shown in init before the code dialog appears.
        showLoading(false)
        val param = HashMap<String, Any>()
        param["thirdpartyName"] = "google"
        param["identityToken"] = token
        param["googleClientId"] = googleClientId

        // Two-factor state picks the flow: type 0 when the cached user has tfa_enabled, otherwise
        // 2, which also covers missing user info.
        val userInfo =
            mUseCase.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?
        var type = 0

        if (userInfo == null || !userInfo.tfa_enabled) {
            type = 2
        }
        // The event copies param's current entries with putAll, so the ticket added to param later
        // is not in the event's params; it reaches the server through param only.
        val codeSendEvent = codeSendEvent(
            type,
            "BindThirdpartyRelationship",
            CodeSendType.BindThirdParty.value,
            param
        )
        // Receives the dialog's ticket and email code. Type 0 uses the ticket as is; type 2 first
        // checks the email code with stepCheckCode and uses the ticket that check returns instead.
        codeSendEvent.confirm = confirm@{ ticket, _, emailCode, _ ->
            if (type == 0) {
                param["ticket"] = ticket
                bindGoogleFinal(param, codeSendEvent, email)
            } else {
                val stepCheckReq = StepCheckReq()
                stepCheckReq.bizType = "BindThirdpartyRelationship"
                stepCheckReq.ticket = ticket
                stepCheckReq.vcode = emailCode
                stepCheckReq.param.putAll(param)

                showLoading(true)
                mUserRepo.stepCheckCode(stepCheckReq)
                    .compose(
                        observableHelper.lifecycleTransformer(
                            lifecycleOwner
                        )
                    )
                    .subscribe(object : WebRequestObserver<StepCheckRsp>(mExceptionManager) {
                        override fun onSuccess(stepCheckRsp: StepCheckRsp?) {
                            // A null response or null vcodePassed counts as a failed code.
                            if (stepCheckRsp?.vcodePassed ?: false) {//success
                                // The !! holds because the safe call above yields true only for a
                                // non-null response.
                                param["ticket"] = stepCheckRsp!!.ticket
                                bindGoogleFinal(param, codeSendEvent, email)
                            } else {//fail
                                showLoading(false)
                                showMsgEvent(
                                    ctx.resources.getString(R.string.email_error),
                                    NoticeTipType.ERROR
                                )
                                // Marks the open code dialog as errored without dismissing it, so
                                // the user can enter the code again.
                                codeSendEvent.codeStatusError?.invoke(null, true)
                            }
                        }

                        override fun onFailure(errorData: ErrorData) {
                            super.onFailure(errorData)
                            showLoading(false)
                            showMsgEvent(errorData.errorMessage, NoticeTipType.ERROR)
                            codeSendEvent.codeStatusError?.invoke(null, true)
                        }
                    })
            }
        }
        // Posting only shows the code dialog; no request is sent until its confirm runs.
        eventManager.postEvent(codeSendEvent)
    }

    /**
     * Sends the bind request with the ticket-carrying param; on success it closes the code dialog
     * and reloads the list so the Google row shows its new state.
     */
    internal fun bindGoogleFinal(
        param: HashMap<String, Any>,
        codeSendEvent: VerifyCodeEvent,
        emailKey: String?
    ) {
        mUserRepo.bindThirdpartyRelationship(param)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(md5Str: Any?) {
                    showMsgEvent(
                        context.getString(R.string.google_bind_success),
                        NoticeTipType.SUCCESS
                    )
                    showLoading(false)
                    codeSendEvent.dismss?.invoke()
                    getData()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    // Codes 3103, 2013 and 2014 close the code dialog and hand over to
                    // showErrorStep with the email from the error; any other code shows the server
                    // message and leaves the dialog open in an error state.
                    when (errorData.code) {
                        "3103", "2013", "2014" -> {
                            codeSendEvent.dismss?.invoke()
                            showErrorStep(errorData.code, errorData.userEmail)
                            // Leaves onFailure so the generic message below is skipped for these
                            // codes.
                            return
                        }
                    }
                    showMsgEvent(
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                    codeSendEvent.codeStatusError?.invoke(null, true)
                }
            })
    }

    //unbind google
    fun unBind(data: ThirdPartyBean) {
        // Asks the server whether this link may be removed before any confirmation is shown; a
        // failure goes straight to showErrorStep with the row's provider email.
        mUserRepo.checkThirdPartyRelationship(data.thirdpartyName)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(bean: Any?) {
                    val unlinkDialogEvent = UnlinkDialogEvent(fromClass)
                    unlinkDialogEvent.let {
                        it.to = toClass
                        it.providerUserEmail = data.providerUserEmail
                        it.thirdpartyName = data.thirdpartyName
                        // Runs when the user confirms in the unlink dialog and repeats
                        // bindGoogle's type choice and verification flow with the unbind business
                        // type, ending in unBindFinal.
                        it.confirm = {
                            val param = HashMap<String, Any>()
                            param["thirdpartyName"] = data.thirdpartyName

                            val userInfo =
                                mUseCase.mUserManager.mUserInfo.mInfo.value as QryUserInfoRsp?
                            var type =
                                if (userInfo != null && userInfo.tfa_enabled) 0 else 2
                            val codeSendEvent = codeSendEvent(
                                type,
                                "UnbindThirdpartyRelationship",
                                CodeSendType.UNBindThirdParty.value,
                                param
                            )
                            codeSendEvent.confirm = confirm@{ ticket, _, emailCode, _ ->
                                if (type == 0) {
                                    // Type 0: the dialog's ticket is sent directly.
                                    param["ticket"] = ticket
                                    unBindFinal(param, codeSendEvent)
                                } else {
                                    val stepCheckReq = StepCheckReq()
                                    stepCheckReq.bizType = "UnbindThirdpartyRelationship"
                                    stepCheckReq.ticket = ticket
                                    stepCheckReq.vcode = emailCode
                                    stepCheckReq.param.putAll(param)

                                    showLoading(true)
                                    mUserRepo.stepCheckCode(stepCheckReq)
                                        .compose(
                                            observableHelper.lifecycleTransformer(
                                                lifecycleOwner
                                            )
                                        )
                                        .subscribe(object :
                                            WebRequestObserver<StepCheckRsp>(mExceptionManager) {
                                            override fun onSuccess(stepCheckRsp: StepCheckRsp?) {
                                                // Same rule as in bindGoogle: a null response or
                                                // null vcodePassed is a failed code, and the
                                                // step-check ticket replaces the dialog's.
                                                if (stepCheckRsp?.vcodePassed ?: false) {//success
                                                    param["ticket"] = stepCheckRsp!!.ticket
                                                    unBindFinal(param, codeSendEvent)
                                                } else {//fail
                                                    showLoading(false)
                                                    showMsgEvent(
                                                        ctx.resources.getString(R.string.email_error),
                                                        NoticeTipType.ERROR
                                                    )
                                                    codeSendEvent.codeStatusError?.invoke(
                                                        null,
                                                        true
                                                    )
                                                }
                                            }

                                            override fun onFailure(errorData: ErrorData) {
                                                super.onFailure(errorData)
                                                showLoading(false)
                                                showMsgEvent(
                                                    errorData.errorMessage,
                                                    NoticeTipType.ERROR
                                                )
                                                codeSendEvent.codeStatusError?.invoke(null, true)
                                            }
                                        })
                                }
                            }
                            eventManager.postEvent(codeSendEvent)
                        }
                    }
                    // Shows the unlink confirmation; the code dialog is built only after the user
                    // confirms it.
                    eventManager.postEvent(unlinkDialogEvent)
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showErrorStep(errorData.code, data.providerUserEmail)
                }
            })
    }

    /**
     * Final unbind call, handled like bindGoogleFinal except that no error code is treated
     * specially, so every failure keeps the code dialog open.
     */
    internal fun unBindFinal(param: HashMap<String, Any>, codeSendEvent: VerifyCodeEvent) {
        mUserRepo.unbindThirdpartyRelationship(param)
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<Any>(mExceptionManager) {
                override fun onSuccess(md5Str: Any?) {
                    showLoading(false)
                    showMsgEvent(
                        context.getString(R.string.google_unbind_success),
                        NoticeTipType.SUCCESS
                    )
                    codeSendEvent.dismss?.invoke()
                    getData()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                    codeSendEvent.codeStatusError?.invoke(null, true)
                }
            })
    }

    /**
     * Maps error codes, compared ignoring case, to explanation dialogs: 2013 and 2014 need an
     * email and show nothing when it is null, 3103 offers a button that opens SetPassWordActivity,
     * and any other code shows nothing.
     */
    private fun showErrorStep(code: String?, emailKey: String?) {
        if ("2013".equals(code, true)) {
            emailKey?.let { commonNewDialogExitAccount(it) }
        } else if ("2014".equals(code, true)) {
            emailKey?.let { errorDialog2014(it) }
        } else if ("3103".equals(code, true)) {
            val dialogShowEntity =
                DialogShowEntity(
                    ctx.getString(R.string.account_unlink_failed),
                    ctx.getString(R.string.account_unlink_failed_content)
                )
            dialogShowEntity.mStatusIconResId = R.mipmap.ic_status_warn
            dialogShowEntity.mRightBtnValue = ctx.getString(R.string.safe_set_psd)
            val event = CommonNewDialogEvent(fromClass, dialogShowEntity)
            event.to = toClass
            // Navigation goes through startActivity, which posts an event rather than starting the
            // activity here.
            event.onConfirm = {
                startActivity(SetPassWordActivity::class.java)
            }
            event.style = CommonDialogNew.DialogShowStyle.Six
            eventManager.postEvent(event)
        }
    }

    /**
     * Fills the {email} placeholder, then colours that email with notice_color through the strings
     * helper; the confirm action adds nothing beyond the dialog's own handling.
     */
    fun errorDialog2014(emailKey: String) {
        val title = ctx.getString(R.string.account_bind_fail_title)
        var content = ctx.resources.getString(R.string.account_bind_fail_content)
        content = content.replace("{email}", emailKey)
        val str = mStringsManager.formatStringColor(
            SpannableStringBuilder(content),
            emailKey,
            ctx.resources.getColor(R.color.notice_color)
        )
        val dialogShowEntity = DialogShowEntity(
            title,
            str,
            R.mipmap.ic_status_warn,
            ctx.getString(R.string.dialog_ok_see)
        )
        val commonDialogNewEvent =
            CommonNewDialogEvent(fromClass, dialogShowEntity)
        commonDialogNewEvent.style = CommonDialogNew.DialogShowStyle.Five
        commonDialogNewEvent.onConfirm = {

        }
        commonDialogNewEvent.to = toClass
        eventManager.postEvent(commonDialogNewEvent)
    }

    /**
     * Same placeholder substitution as errorDialog2014, but the colour span is built here with
     * text_theme.
     */
    fun commonNewDialogExitAccount(email: String) {
        var content = context.getString(R.string.login_linked_exit_tip)
        content = content.replace("{email}", email)
        val styledText = SpannableString(content)
        val start = content.indexOf(email)
        LogUtil.log("start===$start")
        val end = start + email!!.length
        // The dialog is posted only when the email is found in the text; once start is not -1, end
        // is at least start, so the start check alone decides.
        if (start != -1 && end != -1) {
            val colorSpan = ForegroundColorSpan(context.getColor(R.color.text_theme))
            styledText.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val dialogShowEntity =
                DialogShowEntity(
                    R.mipmap.ic_status_warn,
                    styledText,
                    context.getString(R.string.dialog_ok_see)
                )
            val commonDialogNewEvent =
                CommonNewDialogEvent(fromClass, dialogShowEntity)
            commonDialogNewEvent.style = CommonDialogNew.DialogShowStyle.Nine
            commonDialogNewEvent.onConfirm = {}
            commonDialogNewEvent.to = toClass
            eventManager.postEvent(commonDialogNewEvent)
        }
    }

    fun linkGoogle() {

    }

    /**
     * Reloads the providers, showing the spinner for the duration. A null response or null list
     * empties the adapter rather than keeping stale rows; a failure keeps the previous rows and
     * shows the server message.
     */
    fun getData() {
        showLoading(true)
        mUserRepo.thirdPartyList
            .compose(observableHelper.lifecycleTransformer(lifecycleOwner))
            .subscribe(object : WebRequestObserver<ThirdPartyList>(mExceptionManager) {
                override fun onSuccess(thirdPartyList: ThirdPartyList?) {
                    showLoading(false)
                    // Clearing and refilling the same list keeps the adapter's reference valid
                    // before notifyDataSetChanged redraws it.
                    dataList?.clear()
                    dataList?.addAll(thirdPartyList?.thirdpartyList ?: ArrayList<ThirdPartyBean>())
                    thirdPartyListAdapter.notifyDataSetChanged()
                }

                override fun onFailure(errorData: ErrorData) {
                    super.onFailure(errorData)
                    showLoading(false)
                    showMsgEvent(
                        errorData.errorMessage,
                        NoticeTipType.ERROR
                    )
                }
            })
    }

    /**
     * Posts a finish event addressed to SecureSetAct instead of this screen's activity.
     */
    private fun finish() {
        val finishActivityEvent = FinishActivityEvent(
            ThirdPartyManagerViewModel::class.java,
            SecureSetAct::class.java.name
        )
        eventManager.postEvent(finishActivityEvent)
    }

    private fun startActivity(target: Class<*>) {
        val startActivityEvent = StartActivityEvent(
            fromClass,
            toClass,
            target
        )
        eventManager.postEvent(startActivityEvent)
    }

    /**
     * Builds the verification-code dialog event: dialogType is the 0 or 2 chosen by callers,
     * bizType is converted with BizType.fromCode, emailKey carries a CodeSendType value, and the
     * map's entries are copied into params.
     */
    fun codeSendEvent(
        dialogType: Int,
        bizType: String,
        emailKey: String, map: HashMap<String, Any>
    ): VerifyCodeEvent {
        val codeSendEvent = VerifyCodeEvent(fromClass)
        codeSendEvent.dialogType = dialogType
        codeSendEvent.bizType = BizType.fromCode(bizType)
        codeSendEvent.emailKey = emailKey
        codeSendEvent.params.putAll(map)
        codeSendEvent.to = toClass
        return codeSendEvent
    }

    /**
     * Posts one loading toggle; it is not tied to any request, so each success and failure path
     * must hide it itself.
     */
    fun showLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(fromClass, toClass)
        loadingEvent.showLoading = show
        eventManager.postEvent(loadingEvent)
    }

    fun showMsgEvent(msg: String, type: NoticeTipType) {
        // Sender here is javaClass, the runtime class, while the other events use fromClass.
        val showMessageUtilEvent = ShowMessageUtilEvent(javaClass, msg, type)
        showMessageUtilEvent.to = toClass
        eventManager.postEvent(showMessageUtilEvent)
    }
}
