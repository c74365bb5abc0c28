/*
 * Shows a full-screen dialog with a code input whose state and actions live in
 * ActivationCodeDialogViewModel. In onViewCreated the constructor arguments and an email register
 * type are copied into the view model, which is then bound to the layout, and the dialog
 * subscribes to the view model's message and start-activity events. onStart moves focus to the
 * code input, onVerifyFailed clears the loading state, and onDestroyView cancels the view model's
 * countdown subscription.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.databinding.PopActivationCodeNewBinding
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

@AndroidEntryPoint
class ActivationCodeDialog(
    val source: String?,
    val toolBarTitle: String?,
    val sourceId: Long,
    val callback: ActivationCodeDialogViewModel.CodeSendCallBack?,
) :
    Hilt_ActivationCodeDialog<PopActivationCodeNewBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it can outlive the view, which is why
     * onDestroyView cancels its countdown.
     */
    val viewModel by viewModels<ActivationCodeDialogViewModel>()

    override fun getLayoutId(): Int {
        return 119
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopActivationCodeNewBinding {
        return PopActivationCodeNewBinding.inflate(inflater, container, false)
    }

    /**
     * Clears loading for every failure, whatever responseCode is.
     */
    override fun onVerifyFailed(responseCode: Int) {
        viewModel.setLoading(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Does nothing when no countdown subscription is set.
        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
    }

    override fun onStart() {
        super.onStart()

        // The focus request runs 10 ms later from the input's message queue, after onStart has
        // returned.
        mBinding.codeInput.postDelayed({
            mBinding.codeInput.requestFocus()
        }, 10L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The constructor arguments go into the view model before it is assigned to the binding.
        viewModel.apply {
            this.source = this@ActivationCodeDialog.source
            this.sourceId = this@ActivationCodeDialog.sourceId
            this.codeSendCallBack = this@ActivationCodeDialog.callback

            registerType = RegisterType.email

            mBinding.viewModel = viewModel

            // The toolbar title is only replaced when a title was passed.
            if (toolBarTitle != null) {
                mBinding.navigationBar.setToolBarTitle(toolBarTitle)
            }

            mBinding.navigationBar.setBackClicker{
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss()
            }

            // Both event types are subscribed to from ActivationCodeDialogViewModel.
            subscribeEvent(ActivationCodeDialogViewModel::class.java, ShowMessageUtilEvent::class.java)
            subscribeEvent(ActivationCodeDialogViewModel::class.java, StartActivityEvent::class.java)
        }
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }
}
