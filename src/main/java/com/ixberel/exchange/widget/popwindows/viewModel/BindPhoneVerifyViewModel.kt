/*
 * Holds the bindable state of a phone-binding verification dialog, including the country dialing
 * code and flag, the send button label, the resend flag, a message field and the submit flag.
 * setCountry, setPhone and updateSubmitEnabled change these fields. showLoading and showMessage
 * post events through the base class's eventManager, addressed to the dialog.
 * SendPhoneCodeObserver writes the countdown label, replaces countdownSubscriber and passes server
 * error text into setPhone, which then recomputes submitEnabled.
 */
package com.ixberel.exchange.widget.popwindows.viewModel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BindPhoneDialogAction
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.event.ViewEvent
import com.ixberel.exchange.core.network.utils.HttpErrorCodeManager
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.ReCaptchaManager
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.RegisterCountryListBean
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import javax.inject.Inject

/**
 * mWebSocketTool is taken by the constructor but not kept as a property, while the other services
 * are public so SendPhoneCodeObserver can reach them.
 */
@HiltViewModel
class BindPhoneVerifyViewModel @Inject constructor(
    @ApplicationContext val context: Context, val mStringManager: StringsManager,
    mWebSocketTool: WebSocketManager,
    val userAccountStore: UserAccountDataStore,
    val exceptionManager: ExceptionManager,
    val httpErrorCodeManager: HttpErrorCodeManager,
    val reCaptchaManager: ReCaptchaManager,
    val mConfigManager: ConfigManager
) :
    BaseViewModel() {

    val dialogClass: Class<*> = BindPhoneVerifyDialog::class.java
    val viewModelClass: Class<*> = BindPhoneVerifyViewModel::class.java

    var phoneNumber: String? = null
    var selectedCountry: RegisterCountryListBean? = null
    val phoneError: ObservableField<String> = ObservableField()
    val sendVisible = ObservableField(true)  // 默认显示“发送”

    val canResend = ObservableField(true)

    /**
     * Labels are read once at construction; the countdown later overwrites sendButtonText.
     */
    val sendButtonText = ObservableField(mStringManager.getOnlineString(context, R.string.u1000561))
    val hintText = ObservableField(mStringManager.getOnlineString(context, R.string.u1000597))
    val hasPhoneInput = ObservableField(false)

    var hintSubtitle: (() -> Unit)? = null
    var hintDetail: (() -> Unit)? = null
    var dialogHandler: BindPhoneVerifyDialog.CodeSendCallBack? = null

    /**
     * The running countdown, kept so the next send reply or the final tick can cancel it; null
     * before the first send reply.
     */
    var countdownSubscriber: LambdaSubscriber<Long>? = null

    val phoneInput = ObservableField("")

    val codeError: ObservableField<String> = ObservableField()

    val countryCode = ObservableField(82)  // 默认韩国区号
    val countryCodeText = ObservableField("+82")
    val countryIso = ObservableField<String>()
    val titleText = ObservableField(mStringManager.getOnlineString(context, R.string.u1001337))

    val submitEnabled = ObservableField(false)

    var countdownSeconds: Int = 0

    var verifyCode: String? = null // 当前输入的验证码
    // Code shown in the code input (set by paste); the layout's back button runs backInvoke, which the dialog sets.
    val codeText = ObservableField<String>()
    var backInvoke: () -> Unit = {}


    /**
     * A null bean or a mobile_code that is not an integer falls back to 82, so "1" gives 1 and
     * "+1", while "abc" gives "+82".
     */
    fun setCountry(bean: RegisterCountryListBean?) {
        selectedCountry = bean
        val code = bean?.mobile_code?.toIntOrNull() ?: 82
        countryCode.set(code)
        countryCodeText.set("+${code}")
        // countryIso changes only when the bean has an ISO code, so a null bean leaves the
        // previous flag in place.
        bean?.code?.let { iso ->
            val flag = CommonUtilsOfSystem.countryCodeToFlagEmoji(iso)
            countryIso.set(flag)
        }
    }


    fun showLoading(show: Boolean) {
        var loadingEvent = LoadingEvent(viewModelClass, dialogClass)
        // The show argument is carried in the event's cancelable field, and each call posts a new
        // event.
        loadingEvent.cancelable = show
        eventManager.postEvent(loadingEvent)
    }


    fun showMessage(message: String?, noticeType: NoticeTipType) {
        val messageEvent: ViewEvent = ShowMessageUtilEvent(
            BindPhoneVerifyViewModel::class.java, message.orEmpty(), noticeType
        )
        // Targets the message event at the dialog by its fully qualified class name; a null
        // message was already turned into an empty string.
        val dialogClassName = "com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode.BindPhoneVerifyDialog"
        messageEvent.target = dialogClassName
        eventManager.postEvent(messageEvent)
    }

    /**
     * A non-empty message is stored and marks hasPhoneInput true, and null or empty clears both;
     * either way submitEnabled is recomputed.
     */
    fun setPhone(message: String?) {
        if (message != null && message.isNotEmpty()) {
            phoneInput.set(message)
            hasPhoneInput.set(true)
        }else{
            phoneInput.set("")
            hasPhoneInput.set(false)
        }
        updateSubmitEnabled()
    }


    /**
     * Submit is on only when the code has exactly 6 characters and no message is set: "123456"
     * with no message enables it, and any setPhone text disables it.
     */
    fun updateSubmitEnabled() {
        submitEnabled.set(
            verifyCode?.length == 6 && hasPhoneInput.get() != true
        )
    }

}
