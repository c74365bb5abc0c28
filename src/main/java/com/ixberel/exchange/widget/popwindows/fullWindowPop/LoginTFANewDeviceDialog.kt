/*
 * A full-screen dialog for the new-device login check. It passes the title, account, token and
 * optional email into a fragment-scoped view model, sets the hint text and sends an email code
 * when the countdown is still at its start. It also subscribes to the view model's message and
 * loading events. A keyboard listener is bound to the host activity and removed when the view is
 * destroyed.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.task.SwitchListener
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendType
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBinding
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.viewModel.LoginCodeTFANewDeviceViewModle
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

@AndroidEntryPoint
class LoginTFANewDeviceDialog(val title: String?, val account: String?, val token: String?,
    private val email: String?,
    val callback: CodeSendCallBack) : Hilt_LoginTFANewDeviceDialog<PopSendcodeTfaNewdeviceBinding>(){
   /**
    * This fixed value is copied into viewModel.codeSendType on each onViewCreated.
    */
   val sendType: CodeSendType = CodeSendType.AUTH_NEW_DEVICE_CODE

  /**
   * viewModels() scopes the view model to this fragment, so its state, including countdownSeconds,
   * outlives a recreated view.
   */
  private val viewModel: LoginCodeTFANewDeviceViewModle by viewModels()

  /**
   * Kept so the listener can be removed before it is registered again and in onDestroyView.
   */
  private var keyboardUnregistrar: Unregistrar? = null

  override fun getDialogStyle() = DialogStyle.FULL
  override fun getLayoutId() = 119

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSendcodeTfaNewdeviceBinding {
    return PopSendcodeTfaNewdeviceBinding.inflate(inflater,container,false)
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (mBinding as PopSendcodeTfaNewdeviceBinding).viewModel = viewModel
    // A null title leaves the toolbar title from the layout.
    if (title != null){
      (mBinding as PopSendcodeTfaNewdeviceBinding).rootTitle.setToolBarTitle(title)
    }
    viewModel.run {
      dialog = this@LoginTFANewDeviceDialog
      code = account
      ticket = token
      codeSendType = sendType
      // A null email is stored as an empty string.
      this.email = this@LoginTFANewDeviceDialog.email ?: ""
      // The confirmed code reaches callback.onCodeSent through DialogActionCallback case 1.
      verifyCallback = { ticket -> DialogActionCallback(this@LoginTFANewDeviceDialog, 1).invoke(ticket) }
      // 初始化UI文本
      errorText.set(getErrorText())

      // 如果倒计时未启动，自动发送邮箱验证码
      if (countdownSeconds == 60L) {
        // This runs only when countdownSeconds is exactly 60L; any other value left in the view
        // model skips the send.
        this.sendEmailCode()
      }

      // Both inputs are cleared each time the view is created.
      smsCodeInput.set("")
      emailCodeInput.set("")
      dialogCallback = DialogActionCallback(this@LoginTFANewDeviceDialog, 1)
      // Resend requests go to the same sendEmailCode as the automatic send.
      this.sendCodeCallback = { sendEmailCode() }
    }

    subscribeEvent(LoginCodeTFANewDeviceViewModle::class.java, ShowMessageUtilEvent::class.java)
    subscribeEvent(LoginCodeTFANewDeviceViewModle::class.java, LoadingEvent::class.java)

    activity?.let {
      // onVisibilityChanged ignores the kind; it scrolls this dialog's content around the keyboard.
      keyboardUnregistrar?.unregister()
      // The previous listener is unregistered first, so recreating the view doesn't stack
      // listeners on the activity.
      keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(it, SwitchListener(0, this@LoginTFANewDeviceDialog, it))
    }
  }

  override fun onDestroyView() {
    keyboardUnregistrar?.unregister()
    keyboardUnregistrar = null
    super.onDestroyView()
  }
  private fun createCallBack(): LoginTFANewDeviceActionHandler {
    return LoginTFANewDeviceActionHandler(this, 0)
  }

  /**
   * If email is non-empty, the hint is the online string with {email} replaced by the masked
   * address. A null or empty email gives the other string with no substitution.
   */
  private fun getErrorText(): String {
    val stringsManager = viewModel.stringsManager

    return if (!email.isNullOrEmpty()) {
      // 邮箱存在，用邮箱
      stringsManager.getOnlineString(viewModel.getContext(), R.string.warn_send_warn_788)
        .replace("{email}", StringsManager.maskEmail(email))
    } else {
      // 邮箱为空
      stringsManager.getOnlineString(viewModel.getContext(), R.string.warn_send_warn_403)
    }
  }

  /**
   * The confirmed result is delivered as a single String.
   */
  interface CodeSendCallBack {
    fun onCodeSent(dialog: String)
  }

}
