/*
 * Shows a full-screen dialog where the user verifies a code for the email being bound, with state
 * held in a Hilt-provided BindEmailVerifyViewModel. When the view is created, the dialog binds the
 * view model and hands it the code-send callback and two DialogActionFunction actions. The primary
 * action also runs when the help link in the sent tip is tapped. Message and loading events from
 * the view model are subscribed to, and a failed verification disables email input. Each onStart
 * posts an ActionRunnable on the code input and then runs the optional start callback.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogActionFunction
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.DlgBindEmailVerifyBinding
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.future.personal.ui.viewmodel.VerifyDelayAction
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.widget.popwindows.viewModel.BindEmailVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindEmailVerifyDialog(
    private val handler: CodeSendCallBack,
    private val startCallback: VerifyDelayAction?,
    ) : Hilt_BindEmailVerifyDialog<DlgBindEmailVerifyBinding>() {
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return DlgBindEmailVerifyBinding.inflate(layoutInflater, parent, false)
    }
    override fun getGravity(): Int {
        return Gravity.FILL
    }
    val viewModel: BindEmailVerifyViewModel by viewModels()

    /**
     * Every failure code disables email input, because the code value is not checked.
     */
    override fun onVerifyFailed(code: Int) {
        viewModel.emailInputEnabled.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setViewModel(viewModel)
        viewModel.secondaryConfig = DialogActionFunction(this, 2)
        viewModel.dialogHandler = handler

        // The help link set below calls this primaryConfig, so it must be assigned before the link
        // can be tapped.
        viewModel.primaryConfig = DialogActionFunction(this, 3)

        val fullText = StringsManager.getOnlineString(stringsManager,context,R.string.bind_email_sent_tip,4)
        // The text after the first (ASCII or full-width) comma becomes the clickable help link
        val t = fullText.indexOfFirst {
            it.toString() == "," || it.toString() == "，"
        }
        // For "Code sent, need help?" the comma is at index 9, so the link text is " need help?"
        // with its leading space. No comma (-1) or a comma at index 0 gives an empty link text.
        val linkText = if (t> 0) {
            fullText.substring( t +1)
        } else {
            ""
        }
        mBinding.tvHelp.setCustomText(
            fullText,
            linkText,
            { viewModel.primaryConfig?.invoke() },
            null,
            null,noUnderLine = true,null)

        subscribeEvent(
            BindEmailVerifyViewModel::class.java,
            ShowMessageUtilEvent::class.java
        )
        subscribeEvent(BindEmailVerifyViewModel::class.java, LoadingEvent::class.java)
    }

    override fun onStart() {
        super.onStart()
        // The runnable is queued on the input view and runs 10 ms later, after onStart has
        // returned. This repeats every time the dialog starts.
        mBinding.codeInput.postDelayed(ActionRunnable(this, 7), 10)
        startCallback?.invoke()
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    /**
     * Implemented by the caller and stored in the view model as dialogHandler, with the email and
     * code as arguments.
     */
    interface CodeSendCallBack {
        fun onCodeSend(email: String, code: String)
    }
}
