/*
 * Full-screen dialog that asks for an email code, a two-factor code or both, and runs that check
 * through a fragment-scoped view model. onViewCreated must run first: it copies the request data
 * and result callback into the view model, picks the verify item, sets the prompt texts and
 * section visibilities, and then either sends a code or starts a step-check request. The view
 * model reports back through dialogView (for example onVerifyFailed) and through message,
 * navigation and loading events that this dialog subscribes to. onDestroyView undoes the keyboard
 * listener and the resend countdown that the earlier steps started.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.core.event.ArchitectureLoadingEvent
import com.ixberel.exchange.databinding.PopVerifyNewBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.netWork.longNetWork.requestEntity.StepCheckReq
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.SupportVerifyBean
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.widget.popwindows.viewModel.InitTicketObserver
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyTwoCodeDialogViewNewModle
import dagger.hilt.android.AndroidEntryPoint
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

@AndroidEntryPoint
class VerifyTwoCodeNewDialog(
    val reqData: VerifyCodeDialogReqData,
    val callback: (() -> Unit)?,
    val onResult: ((VerifyCallbackData) -> Any?)?,
) :
    Hilt_VerifyTwoCodeNewDialog<PopVerifyNewBinding>() {

    companion object

    /**
     * Scoped to this fragment, so every lifecycle callback here reads and writes the same view
     * model instance.
     */
    val viewModel: VerifyTwoCodeDialogViewNewModle by viewModels()

    /**
     * Set in onViewCreated and released and nulled in onDestroyView, so a recreated view registers
     * a fresh listener.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * FULL style together with FILL gravity from getGravity makes the dialog cover the whole
     * screen.
     */
    override fun getDialogStyle(): DialogStyle? {
        return DialogStyle.FULL
    }


    override fun getGravity(): Int {
        return Gravity.FILL
    }

    /**
     * Only BizType_TfaActivateOne gets the bottom slide-in animation; all other biz types keep the
     * window's default animation. The attributes object is changed in place.
     */
    override fun onReady() {
        getDialog()?.window?.attributes?.also {
            if (BizType.BizType_TfaActivateOne == reqData.bizType) {
                it.windowAnimations = R.style.bottom_dialog_animation
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopVerifyNewBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Any other type value is ignored; the false flags are what the view model exposes for showing
     * that a code was wrong.
     */
    override fun onVerifyFailed(type: Int) {
//        0 emailcode错误
//        1 tfacode
        when (type) {
            0 -> viewModel.emailCodeRightStatus.set(false)
            1 -> viewModel.tfaCodeRightStatus.set(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        // Stops the resend countdown if it is still live, so it does not keep ticking after the
        // view is gone.
        viewModel.countdownSubscriber?.run {
            if (!isDisposed) {
                cancel()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Focus is requested 10 ms later rather than directly in onStart, so it happens after the
        // dialog window is shown.
        mBinding.codeInputField.postDelayed({
            mBinding.codeInputField.setFocusable(true)
            mBinding.codeInputField.setFocusableInTouchMode(true)
            mBinding.codeInputField.requestFocus()
        }, 10)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields must be set before anything below calls currentVerifyBean or
        // currentBizType; a null bizType or sendType falls back to its Undefined value.
        mBinding.viewModel = viewModel
        viewModel.dialogView = this
        viewModel.mVerifyCodeDialogReqData = reqData
        viewModel.bizType = reqData.bizType ?: BizType.Undefined
        viewModel.codeSendType = reqData.sendType ?: CodeSendType.Undefinded
        viewModel.account = reqData.account
        viewModel.lifecycleOwner = viewLifecycleOwner
        viewModel.onResult = onResult
        viewModel.dismissAction = { dismiss() }
        // The extra params are later sent as the step-check request parameters.
        reqData.extraParams?.let { viewModel.extraKeyValue.putAll(it) }
        // 取列表中最后一个邮箱或谷歌验证类型
        viewModel.supportVerifyBean = reqData.items.lastOrNull {
            it.verifyType == VerifyType.Email || it.verifyType == VerifyType.TFACode || it.verifyType == VerifyType.EmailAndTFACode
        } ?: SupportVerifyBean(VerifyType.Undefined, false, 0)

        val type = viewModel.currentVerifyBean().verifyType
        if (type == VerifyType.Undefined) {
            // The error tip is skipped only when App.deviceId equals this fixed value.
            if (App.deviceId != "acmetrade") {
                // 查询不到的类型 报一个 error
                viewModel.showTip("Verification type needs to be determined", NoticeTipType.ERROR)
            }
        } else {
            //按需自动请求
            val stringsManager = viewModel.stringsManager
            val context = viewModel.context
            var string =
                stringsManager.getOnlineString(context, R.string.kyc_verificationCode4)
            val userProfileLiveData =
                viewModel.uuc.mUserManager.getUserProfileDataStore().userInfo
            val user = userProfileLiveData.value
            // Resolution order: the profile's masked email, or "email" if the profile has none. A
            // literal "email" (any case) is replaced by extraParams["email"] when present.
            // Otherwise a non-null reqData.verifyCode wins, even over a real profile email.
            var verifyCode = user?.emailDesensitization ?: "email"
            if ("email".equals(verifyCode, ignoreCase = true) && reqData.extraParams?.get("email") != null) {
                verifyCode = reqData.extraParams?.get("email").toString()
            } else if (viewModel.mVerifyCodeDialogReqData.verifyCode != null) {
                verifyCode = viewModel.mVerifyCodeDialogReqData.verifyCode ?: ""
            }
            // Fills the {email} placeholder of the online string, e.g. "a***@x.com" when taken
            // from the profile.
            string = string.replace("{email}", verifyCode)
            viewModel.tipMessage.set(string)

            // Email shows only the right layout, TFACode only the bottom layout, and
            // EmailAndTFACode both. Any other type leaves the visibilities unchanged.
            when (viewModel.currentVerifyBean().verifyType) {
                VerifyType.Email -> {
                    viewModel.bottomVisibility.set(View.GONE)
                    viewModel.rightLayoutVisibility.set(View.VISIBLE)
                    viewModel.tipText.set(
                        stringsManager.getOnlineString(
                            context,
                            R.string.accountSecuritySettingsView_suecShuruyx_1
                        )
                    )
                    // A code is sent automatically only when the item is not enabled; enabled
                    // items go through the step check further down instead.
                    if (!viewModel.currentVerifyBean().enabled) {
                        viewModel.sendCode()
                    }
                }
                VerifyType.TFACode -> {
                    viewModel.bottomVisibility.set(View.VISIBLE)
                    viewModel.rightLayoutVisibility.set(View.GONE)
                    var tipText = stringsManager.getOnlineString(
                        context,
                        R.string.accountSecuritySettingsView_suecShuruyx_2
                    )
                    val userManager =
                        viewModel.uuc.mUserManager
                    val rsp =
                        userManager.getUserProfileDataStore().userInfo.value
                    // With a loaded profile that has no email set, the phone number is shown
                    // instead, e.g. mobile_code 44 gives "+44 " plus the masked number.
                    if (rsp != null && !rsp.emailSetted) {
                        val rsp2 =
                            userManager.getUserProfileDataStore().userInfo.value
                        val phoneNumber =
                            CommonUtils.maskMiddleDigits(rsp2?.mobile_no ?: "") ?: ""
                        verifyCode = "+" + rsp2?.mobile_code.toString() + " " + phoneNumber
                    }
                    tipText = tipText.replace("{email}", verifyCode)
                    viewModel.tipText.set(tipText)
                }
                VerifyType.EmailAndTFACode -> {
                    viewModel.bottomVisibility.set(View.VISIBLE)
                    viewModel.rightLayoutVisibility.set(View.VISIBLE)
                    viewModel.tipText.set(
                        stringsManager.getOnlineString(
                            context,
                            R.string.accountSecuritySettingsView_suecShuruyx_1
                        )
                    )
                    if (!viewModel.currentVerifyBean().enabled) {
                        viewModel.sendCode()
                    }
                }
                else -> {

                }
            }
            // 触发一下stepCheck
            if (viewModel.currentVerifyBean().enabled && viewModel.currentBizType() != BizType.BizType_TfaActivateTwo) {
                // The request carries the biz type's code and every extra param. Loading is
                // switched on before subscribing, and InitTicketObserver handles the response. The
                // lifecycle transformer ties the request to the view model's lifecycle owner,
                // which is the view's lifecycle.
                val stepCheckReq = StepCheckReq()
                stepCheckReq.bizType = viewModel.currentBizType().code
                stepCheckReq.param.putAll(viewModel.extraKeyValue)
                viewModel.setLoading(true)
                viewModel.userRepository.stepCheckCode(stepCheckReq)
                    .compose(
                        viewModel.observableHelper().lifecycleTransformer(viewModel.lifecycleOwner, null)
                    )
                    .subscribe(InitTicketObserver(viewModel, viewModel.exceptionManager))
            }
            // Deactivating two-factor shows an extra section that the other biz types keep hidden.
            if (BizType.BizType_TfaDeactivate == viewModel.currentBizType()) {
                viewModel.tfaDeactivateVisibility.set(View.VISIBLE)
            }
            if (BizType.BizType_TfaActivateTwo == viewModel.currentBizType()) {
                // For the second activation step, a non-null account value is reused as the
                // two-factor key.
                viewModel.account?.run {
                    viewModel.tfaKey = this
                }
                viewModel.tfaActivateVisibility.set(View.VISIBLE)
            }
        }

        // Messages, activity starts and loading changes posted by the view model are handled by
        // the base dialog through these subscriptions.
        subscribeEvent(VerifyTwoCodeDialogViewNewModle::class.java, ShowMessageUtilEvent::class.java)
        subscribeEvent(VerifyTwoCodeDialogViewNewModle::class.java, StartActivityEvent::class.java)
        subscribeEvent(
            VerifyTwoCodeDialogViewNewModle::class.java,
            ArchitectureLoadingEvent::class.java
        )

        // Registered against the host activity with a listener wrapping this dialog; it stays
        // registered until onDestroyView unregisters it.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(),
            DialogEventListener(this)
        )
    }

}
