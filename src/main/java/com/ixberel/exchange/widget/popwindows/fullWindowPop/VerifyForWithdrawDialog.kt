/*
 * A full-screen dialog for entering withdrawal verification codes, with the state kept in
 * VerifyForWithdrawModel. onViewCreated binds the model and makes part of the phone-help label
 * clickable. It then subscribes to three model event types, hands the request data, callbacks and
 * a value provider to the model, fills the email, phone and note texts from the user profile, and
 * picks a VerifyType from the withdraw settings. onVerifyFailed clears one item's status flag by
 * index. onDestroyView cancels the model's two countdown subscriptions.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.BizType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.SwitchedTripleAction
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.databinding.DlgVerifyForWithdrawBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.SwitchWithdrawVerifyMethodEvent
import com.ixberel.exchange.utils.CommonUtils
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyForWithdrawModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

@AndroidEntryPoint
class VerifyForWithdrawDialog(private val reqData: VerifyCodeDialogReqData, private val onFinish:(()->Unit)?,
                              private val onResult:((VerifyCallbackData)-> Any?)?,
                              switchedTripleAction: SwitchedTripleAction?
) :
    Hilt_VerifyForWithdrawDialog<DlgVerifyForWithdrawBinding>() {

    /**
     * The model is fragment-scoped through viewModels(), so the binding, the callbacks in
     * onViewCreated and the cleanup in onDestroyView all use this one instance.
     */
    val viewModelDelegate: VerifyForWithdrawModel by viewModels()

    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    override fun getGravity(): Int = 119

    // 按索引重置对应验证项的状态：0 邮箱，1 手机，2 TFA
    override fun onVerifyFailed(index: Int) {
        // Any index other than 0, 1 or 2 matches no branch and changes nothing.
        when (index) {
            0 -> {
                viewModelDelegate.emailRightStatus.set(false)
            }
            1 -> {
                viewModelDelegate.phoneRightStatus.set(false)
            }
            2 -> {
                viewModelDelegate.tfaRightStatus.set(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdowns live in the model, so they are cancelled when the view is torn down; a
        // null subscriber is skipped.
        viewModelDelegate.emailCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
        viewModelDelegate.phoneCountdownSubscriber?.let { SubscriptionHelper.cancel(it) }
    }

    // BizType_TfaActivateOne 业务使用单独的窗口动画，否则走默认动画
    override fun onReady() {
        if (this.reqData.bizType == BizType.BizType_TfaActivateOne) {
            // For every other bizType this leaves the window animation unchanged.
            dialog?.window?.attributes?.windowAnimations = 2132018559
        }
    }

    override fun onStart() {
        super.onStart()

        val action = DialogActionRunnable(this, 10)
        // The action runs 10 ms after onStart, once it has been posted to the first code input's
        // view.
        mBinding.codeInput1.postDelayed(action, 10L)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = DlgVerifyForWithdrawBinding.inflate(inflater, container, false)

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.viewModel = viewModelDelegate

        // 交给 ViewModel 使用的回调
        val argumentProvider = DialogValueProvider(this, 4)

        // 手机验证帮助文案
        run {
            // 获取多语言原文
            val rawString = StringsManager.getOnlineString(stringsManager, context, 2131953381, 4)
            // 找到第一个逗号（半角或全角）的位置
            val lCommaIndex = rawString.indexOfFirst { it == ',' || it == '，' }
            // 提取逗号后的内容到最后
            val bracketContent = if(lCommaIndex > 0) {
                // The clickable part starts right after the first comma; for "Need help, contact
                // us" the comma is at 9, giving " contact us" with its leading space kept. If no
                // comma is found, indexOfFirst returns -1, and a comma at index 0 is also
                // excluded, so the text becomes empty.
                rawString.substring(lCommaIndex + 1)
            } else {
                ""
            }
            // 把字符串 rawString 通过 setCustomText 绑定到 uiVrfPhoneHelp，逗号后的部分可点击
            setCustomText(mBinding.label3, rawString, bracketContent, viewModelDelegate::onPhoneHelpClick, null, null, true, null)
        }

        // 订阅验证码输入框的弹框控件事件
        this.subscribeEvent(VerifyForWithdrawModel::class.java, ShowMessageUtilEvent::class.java)

        // 订阅验证码输入框的指令跳转事件
        this.subscribeEvent(VerifyForWithdrawModel::class.java, StartActivityEvent::class.java)

        // 订阅验证码输入框的切换验证方式事件
        this.subscribeEvent(VerifyForWithdrawModel::class.java, SwitchWithdrawVerifyMethodEvent::class.java)

        // 初始化业务逻辑数据
        with(viewModelDelegate) {
            // 设置关键的上下文和依赖
            this.dialog = this@VerifyForWithdrawDialog
            // These fields are all set before changeVerifyType runs at the end of this block.
            this.reqData = this@VerifyForWithdrawDialog.reqData
            // A null bizType in the request becomes BizType.Undefined.
            this.bizType = this@VerifyForWithdrawDialog.reqData.bizType ?: BizType.Undefined
            this.lifecycleOwner = viewLifecycleOwner
            this.onVerifyCallback = this@VerifyForWithdrawDialog.onResult
            this.valueProvider = argumentProvider

            // 合并请求中的额外参数
            this@VerifyForWithdrawDialog.reqData.extraParams?.let { this.sendParams.putAll(it) }

            // 判断是否开启了邮箱或手机验证码
            val userInfo = UserManager.getInstance().getUserProfileDataStore().data.value
            // If either switch is on, both code fields are shown. A missing profile or settings
            // object counts as off.
            if ((userInfo?.withdrawSettingDto?.emailCodeOpen == true) || (userInfo?.withdrawSettingDto?.phoneCodeOpen == true)) {
                this.showBothCodes = true
            } else {
                this.showBothCodes = false
            }

            // 邮箱验证提示文案
            var emailDesensitization = userSessionManager.userManager.getUserProfileDataStore().data.value?.emailDesensitization ?: "email"
            // The literal "email" marks that no masked address was found, and only then is the
            // request's "email" extra used. Otherwise a non-null verifyCode replaces the value
            // even when the profile has an address: "a***@x.com" with verifyCode "abc" gives
            // "abc".
            if ("email".equals(emailDesensitization, ignoreCase = true) && this@VerifyForWithdrawDialog.reqData.extraParams?.get("email") != null) {
                emailDesensitization = this@VerifyForWithdrawDialog.reqData.extraParams?.get("email").toString()
            } else {
                this@VerifyForWithdrawDialog.reqData.verifyCode?.let { emailDesensitization = it }
            }
            // The chosen text replaces the "{email}" placeholder in the localized string.
            emailHint.value = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131954897,
                4
            )
                .replace("{email}", emailDesensitization)

            // 手机验证提示文案
            phoneHint.value = stringsManager.getOnlineString(context,2131951949,
                CommonUtils.maskMiddleDigits(userSessionManager.userManager.getUserProfileDataStore().data.value?.mobile_no ?: "") ?: ""
            )

            noteText.value = StringsManager.getOnlineString(
                stringsManager,
                context,
                2131954899,
                4
            )

            // 获取当前(优先从缓存)的初始用户验证配置
            val userSetting = UserManager.getInstance().getUserProfileDataStore().data.value?.withdrawSettingDto

            // 按配置确定验证方式
            changeVerifyType(
                when {
                    // Both switches on gives EmailPhoneTFA, only phone gives PhoneAndTFACode, and
                    // only email falls through to EmailAndTFACode.
                    this.showBothCodes ->
                        if (userSetting?.emailCodeOpen == true && userSetting?.phoneCodeOpen == true)
                            VerifyType.EmailPhoneTFA
                        else if (userSetting?.phoneCodeOpen == true)
                            VerifyType.PhoneAndTFACode
                        else
                            VerifyType.EmailAndTFACode

                    // 否则按默认开关决定手机或邮箱验证
                    else -> {
                        // 判断是否处于点数国家中
                        if (userSetting?.isPointCountry == true) {
                            // This only ever sets the points card to true; nothing here sets it
                            // back to false.
                            this.showPointsCard.value = true
                        }
                        // Here neither code switch is on, so whether a phone is bound decides
                        // between phone and email.
                        if (VerifyForWithdrawModel.isPhoneBound())
                            VerifyType.PhoneAndTFACode // 开关打开，默认手机
                        else
                            VerifyType.EmailAndTFACode // 开关关闭，默认邮箱
                    }
                }
            )
        }
    }
}
