/*
 * Shows a full-screen dialog for a phone activation code, with its state kept in an
 * ActivationCodeDialogViewModel. onViewCreated copies the constructor values into the view model
 * and binds it to the layout. It then wires the back button, builds the support hint and
 * subscribes to the view model's message and start-activity events. onDestroyView cancels the view
 * model's countdown subscription, so the countdown stops once the view is gone.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.RegisterType
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.PopActivationCodePhoneBinding
import com.ixberel.exchange.future.login.ui.viewmodle.ChooseCountryViewModleShowPhoneActivationCodePop1
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.views.binding.setCustomText
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper

@AndroidEntryPoint
class PhoneActivationCodeDialog(val phoneNumber:String,val countryCode:String,val maskedPhone:String,
                                val areaCode:String?,val countdownSeconds:Long,val countryPicker:ChooseCountryViewModleShowPhoneActivationCodePop1?): Hilt_PhoneActivationCodeDialog<PopActivationCodePhoneBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel by viewModels<ActivationCodeDialogViewModel>()


    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    // Gravity.FILL
    override fun getLayoutId(): Int = 119

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopActivationCodePhoneBinding {
        return PopActivationCodePhoneBinding.inflate(inflater, container, false)
    }

    /**
     * Any failed check, whatever its index, disables the view model's button.
     */
    override fun onVerifyFailed(index: Int) {
        viewModel.buttonEnabled.set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.countdownSubscriber?.let { SubscriptionHelper.cancel(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both account and phone take the same phoneNumber.
        viewModel.account = phoneNumber
        viewModel.phone = phoneNumber
        viewModel.areaCode = areaCode
        viewModel.countdownSeconds = countdownSeconds
        viewModel.codeSendCallBack = countryPicker
        viewModel.setRegisterType(RegisterType.phone)
        // For example, mobile code "1" and phone "5550100" give "+1 5550100".
        viewModel.description.set(maskedPhone)
        mBinding.viewModel = viewModel
        mBinding.navigationBar.setBackClicker(DialogDismissClickListener(this, 1))
        val text  = stringsManager.getOnlineString(context, R.string.LOC_SEND_VERIFICATION_CODE_MESSAGE_TEXT_2358)
        var inde = text.indexOfFirst { c ->
            c.toString() == "," ||  c.toString() == "，"//匹配中英文的逗号
        }
        // Steps past the comma so the link text starts after it; if there is no comma, or the
        // comma is at index 0, the link is empty. Example: "Need help,Read more" finds the comma
        // at 9, moves to 10 and links "Read more".
        if (inde>0) ++inde
        val url = if (inde>0) text.substring(inde) else ""
        // The text after the comma becomes the clickable part and opens the view model's support
        // article.
        mBinding.hintView.setCustomText(text, url, viewModel::openSupportArticle, null, null, true, null)
        subscribeEvent(ActivationCodeDialogViewModel::class.java, ShowMessageUtilEvent::class.java)
        subscribeEvent(ActivationCodeDialogViewModel::class.java, StartActivityEvent::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs action 2 of DialogActionRunnable on the UI thread at least 10 ms after the dialog
        // starts.
        mBinding.root.postDelayed( DialogActionRunnable(this, 2),10)
    }

}
