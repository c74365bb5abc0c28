/*
 * Shows a full-screen dialog for entering a verification code sent over one channel, with
 * SingleChannelVerifyViewModel doing the work. onCreate forwards the view model's message,
 * activity-start and loading events to this dialog and watches buttonText to rebuild the help
 * line. onViewCreated binds the view model and hands it the request data, the result callback and
 * a dismiss callback. onStart clears the code input, onVerifyFailed locks it, and onDestroyView
 * stops the view model's countdown.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.VerifyDialogDismissCallback
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.databinding.DlgVerifySingleChannelBinding
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyCodeDialogReqData
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction
import com.ixberel.exchange.widget.popwindows.viewModel.SingleChannelVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleChannelVerifyDialog(val reqData: VerifyCodeDialogReqData, private val dismissCallback: VerifyDialogDismissCallback?,
                                val callback:(data: Any?) -> Unit):
    Hilt_SingleChannelVerifyDialog<DlgVerifySingleChannelBinding>() {
    override fun getLayoutId(): Int =
        119

    override fun getDialogStyle(): DialogStyle? = DialogStyle.FULL

    val viewModel by viewModels<SingleChannelVerifyViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DlgVerifySingleChannelBinding.inflate(inflater, container, false)
    }

    /**
     * Only disables further code entry; the failure code itself is not used here.
     */
    override fun onVerifyFailed(code: Int) {
        viewModel.codeInputEnabled.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvent(SingleChannelVerifyViewModel::class.java,
            ShowMessageUtilEvent::class.java)
        subscribeEvent(SingleChannelVerifyViewModel::class.java,
            StartActivityEvent::class.java)
        subscribeEvent(SingleChannelVerifyViewModel::class.java,
            LoadingEvent::class.java)
        viewModel.buttonText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null text is treated as empty, so the loop finds no comma and the help line
                // gets an empty action part.
                val text = viewModel.buttonText.get() ?: ""
                var subString = ""
                var action_index = -1
                // the text after the first (ASCII or full-width) comma becomes the clickable help part
                for (index in text.indices) {
                    if (text[index].toString() == "," || text[index].toString() == "，") {
                        action_index = index
                        break
                    }
                }
                // The check is greater than zero, so a comma at index 0 leaves subString empty,
                // and so does a trailing comma. For "No code?,Get help" the comma is at index 8
                // and subString becomes "Get help".
                if (action_index > 0) {
                    subString = text.substring(startIndex = action_index + 1)
                }
                // The full text and the part after the comma are passed together with
                // viewModel::onHelpClick as the click handler.
                mBinding.tvHelp.setCustomText(
                    text, subString, viewModel::onHelpClick, null, null, true, null
                )
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown subscription is held by the view model rather than the view, so it is
        // disposed here when the view goes away; the isDisposed check skips one that has already
        // stopped.
        viewModel.countdownSubscriber?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        mBinding.codeInput.let {
            // The clear runs 10 ms later on the input's message queue rather than inside onStart,
            // and it wipes any entered code each time the dialog starts again.
            it.postDelayed({
                it.setContent("")
            }, 10)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Case 12 opens the url in WebViewAct.
        viewModel.klineView = ViewActionFunction(this, 12)
        mBinding.viewModel = viewModel
        // When no dismiss callback is supplied, a default one is built from this dialog and 0.
        viewModel.applyReqData(reqData, this, callback, dismissCallback ?: VerifyDialogDismissCallback(this, 0),viewLifecycleOwner)
    }
}
