/*
 * Full-screen dialog with a close control, two option layouts and a confirm text. Each control
 * gets its own WithDrawNeedOtpOrPasskeyClickHandler, told apart only by a kind number, and every
 * click is debounced. The nullable callBack exposes onOptionSelected with an Int option, and the
 * mutable mode field is shared with whatever code holds this dialog.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogWithdrawNeedOtpPasskeyBinding

class WithDrawNeedOtpOrPasskeyDialog : MyBaseDialogFragment<DialogWithdrawNeedOtpPasskeyBinding>() {
    /**
     * Null until assigned, so any code that notifies it must check for null first.
     */
    var callBack: CallBack? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return DialogWithdrawNeedOtpPasskeyBinding.inflate(inflater, group, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }

    override fun getDialogGravity(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kinds map to controls as close 0, second option 1, first option 2 and confirm 3. The
        // second option takes the lower number, so the handler's kind branches must change
        // together with this wiring.
        mBinding.closeImage.setDebouncedClickListener(WithDrawNeedOtpOrPasskeyClickHandler(this, 0))
        mBinding.secondOptionLayout.setDebouncedClickListener(WithDrawNeedOtpOrPasskeyClickHandler(this, 1))
        mBinding.firstOptionLayout.setDebouncedClickListener(WithDrawNeedOtpOrPasskeyClickHandler(this, 2))
        mBinding.confirmText.setDebouncedClickListener(WithDrawNeedOtpOrPasskeyClickHandler(this, 3))
    }

    interface CallBack {
        fun onOptionSelected(option: Int)
    }

    /**
     * Public, mutable and starting at 0; nothing in this class writes it, so its value comes from
     * outside, for example from the click handlers that hold this dialog.
     */
    var mode = 0
}
