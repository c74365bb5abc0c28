/*
 * Centered warning dialog that shows an optional message and wires its cancel and addAuth buttons
 * to PhoneNotAddWarnClickListener. Each button's listener is handed the dialog itself, so that
 * listener works through this instance.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgWarnPhoneNotAddedBinding

class PhoneNotAddWarnDialog(
    val message: String?,
    val listener: CallBack
) : MyBaseDialogFragment<DlgWarnPhoneNotAddedBinding>() {

    interface CallBack {
        fun onGoBind()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DlgWarnPhoneNotAddedBinding =
        DlgWarnPhoneNotAddedBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.CENTER

    override fun getDialogStyle() = DialogStyle.CENTER



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons share one listener type; the second argument tells them apart (1 for
        // cancel, 0 for addAuth).
        mBinding.cancel.setDebouncedClickListener(PhoneNotAddWarnClickListener(this, 1))
        mBinding.addAuth.setDebouncedClickListener(PhoneNotAddWarnClickListener(this, 0))
        if (message != null) {
            mBinding.messageTv.text = message
        }

    }


}
