/*
 * Shows a full-screen dialog where the user types a code sent to a phone number. createBinding
 * inflates the layout by hand and fails at once if any required view is missing. onViewCreated
 * routes the close, resend and send clicks to handler objects by action code. A successful send,
 * handled by PhoneCodeSendObserver, starts a countdown stored in subscriber, which
 * PhoneCodeCountdownConsumer ticks through countdown and which onDismiss cancels.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.PopPhoneCodeBinding
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItem
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper
import javax.inject.Inject

@AndroidEntryPoint
class PhoneCodeDialog(val phoneNumber:String,val callBack:PhoneCodeSendCallBack): Hilt_PhoneCodeDialog<PopPhoneCodeBinding>() {

    /**
     * Read by PhoneCodeSendObserver to show success and error tips; using it before injection
     * throws.
     */
    @Inject
    lateinit var mMessageShowManager: MessageShowManager
    @JvmField @Inject
    var configManager: ConfigManager?=null
    /**
     * The running countdown. PhoneCodeSendObserver cancels the old one before storing a new one,
     * and both the countdown consumer and onDismiss cancel it.
     */
    var subscriber: LambdaSubscriber<Long>? = null
    var countryCode:String?=null
    // Code type sent with the phone (PhoneCodeClickHandler); nothing sets it yet, so while null the send button sends nothing.
    var sendType: String? = null

    /**
     * Contract that the constructor's callBack implements, receiving a phone and a code string.
     */
    interface PhoneCodeSendCallBack{
        fun onSendCode(phone: String, code: String)
    }

    /**
     * Each required view is looked up, and a missing one throws a NullPointerException naming its
     * resource. A root that is not a LinearLayout fails the cast.
     */
    override fun createBinding(iInflater: LayoutInflater, viewGroup: ViewGroup?): PopPhoneCodeBinding {
        val v = iInflater.inflate(R.layout.pop_phone_code, viewGroup, false)
        val firstLayout: CustomTextView? = ViewBindings.findChildViewById(v, R.id.first_layout)
        if (firstLayout ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.first_layout)}")
        }
        val firstMessage: CustomTextView? = ViewBindings.findChildViewById(v, R.id.first_message)
        if (firstMessage ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.first_message)}")
        }
        val codeEdit: EditText? = ViewBindings.findChildViewById(v, R.id.code_edit)
        if (codeEdit ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.code_edit)}")
        }
        val editTextNext: CustomTextView? = ViewBindings.findChildViewById(v, R.id.sendButton)
        if (editTextNext ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.sendButton)}")
        }
        val codeInputItem: EditTvItem? = ViewBindings.findChildViewById(v, R.id.codeInputItem)
        if (codeInputItem ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.codeInputItem)}")
        }
        val closeButton: ImageView? = ViewBindings.findChildViewById(v, R.id.closeButton)
        if (closeButton ==null){
            throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.closeButton)}")
        }
        return PopPhoneCodeBinding(v as LinearLayout,firstLayout,firstMessage,codeEdit,editTextNext,codeInputItem,closeButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close uses action 0 and the code field's resend button uses action 1 of the same handler
        // class.
        mBinding.closeButton.setOnClickListener(PhoneCodeClickHandler(this, 0))
        mBinding.codeInputItem.setOnBtnClickListener(PhoneCodeClickHandler(this, 1))
        // Debouncing drops rapid repeat taps before action 2 runs.
        mBinding.sendButton.setDebouncedClickListener { DialogActionCallback(this@PhoneCodeDialog, 2)(this) }
    }

    /**
     * Seconds left on the resend timer; lowered on each tick and set back to 60 when it ends.
     */
    var countdown = 60L

    override fun getDialogStyle(): DialogStyle = DialogStyle.FULL

    // Gravity.FILL
    override fun getLayoutId(): Int = 119

    /**
     * Cancels before super so that no tick updates the views after the dialog closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        subscriber?.let { SubscriptionHelper.cancel(it) }
        super.onDismiss(dialog)
    }
}
