/*
 * Runs a full-screen verification dialog whose view model keeps separate input-error flags for
 * email, phone and GA. onViewCreated binds VerifyThreeCodeViewModel to the layout and subscribes
 * to its message, activity-start, method-switch and loading events. It then calls init with the
 * request data, the result callback, this dialog as the VerifyFailed listener and a dismiss
 * lambda. The view model reports a rejected field back through onVerifyFailed, which sets that
 * field's error flag. Cancelling runs the optional cancel callback, and destroying the view
 * disposes the view model's email and phone subscriptions.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.PopVerifyThreeCodeBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.SwitchVerifyMethod1Of3Event
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.widget.popwindows.viewModel.VerifyThreeCodeViewModel
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCallbackData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyForThreeCodeDialog(
    private val title: String?,
    private val verifyData: VerifyCodeDialogReqData,
    val onCancelCallback: (() -> Unit)?,
    private val resultCallback: ((VerifyCallbackData) -> Any?)?
) : Hilt_VerifyForThreeCodeDialog<PopVerifyThreeCodeBinding>(), VerifyFailed {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopVerifyThreeCodeBinding.inflate(inflater, container, false)
    }

    /**
     * The view model is scoped to this fragment, so it lives longer than the view; this is why its
     * disposables are released in onDestroyView.
     */
    val viewModelLazy by viewModels<VerifyThreeCodeViewModel>()

    /**
     * Index 0, 1 and 2 mark the email, phone and GA input as wrong; any other index changes
     * nothing.
     */
    override fun onVerifyFailed(index: Int) {
        when (index) {
            0 -> viewModelLazy._isEmailInputError.value = true
            1 -> viewModelLazy._isPhoneInputError.value = true
            2 -> viewModelLazy._isGaInputError.value = true
        }
    }

    /**
     * Runs only when the dialog is cancelled, for example by a back press; a plain dismiss(), such
     * as the one the view model makes through onDismiss, does not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Either disposable may be null, and then it is skipped.
        val emailDisposable = viewModelLazy.emailDisposable
        if (emailDisposable != null) {
            emailDisposable.dispose()
        }

        val phoneDisposable = viewModelLazy.phoneDisposable
        if (phoneDisposable != null) {
            phoneDisposable.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = viewModelLazy
        // Handed to the view model so that it can close the dialog itself.
        val onDismiss = { dismiss() }
        initMessageNeedHelp()
        subscribeEvent(VerifyThreeCodeViewModel::class.java, ShowMessageUtilEvent::class.java)
        subscribeEvent(VerifyThreeCodeViewModel::class.java, StartActivityEvent::class.java)
        subscribeEvent(VerifyThreeCodeViewModel::class.java, SwitchVerifyMethod1Of3Event::class.java)
        subscribeEvent(VerifyThreeCodeViewModel::class.java, LoadingEvent::class.java)
        viewModelLazy.init(verifyData, viewLifecycleOwner, resultCallback, this, onDismiss)
        // A null title leaves the toolbar title as it is.
        title?.let {
            mBinding.navigationBar.setToolBarTitle(it)
        }
    }

    private fun initMessageNeedHelp() {
        val help = stringsManager.getOnlineString(context, R.string.screen_sign_up_didnt_receive_code)
        // The clickable part is the text after the first ASCII or full-width comma
        val index = help.indexOfFirst { it.toString() == "," || it.toString() == "\uff0c" }
        // index > 0 leaves clickText empty when there is no comma (index -1) or the comma is the
        // first character. For "No code, get help" the comma is at 7, so clickText is " get help",
        // with its leading space.
        val clickText = if (index > 0) help.substring(index + 1) else ""
        mBinding.helpTextView.setCustomText(
            help,
            clickText,
            viewModelLazy::onPhoneHelpClick,
            null,
            null,
            true,
            null
        )
    }

    override fun onStart() {
        super.onStart()
        // Focus is requested 10 ms later through the root view's message queue, after onStart has
        // returned.
        mBinding.root.postDelayed({ mBinding.root.requestFocus() }, 10)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    override fun getGravity(): Int {
        return 119
    }

}
