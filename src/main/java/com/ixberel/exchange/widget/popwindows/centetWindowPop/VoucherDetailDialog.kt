/*
 * Centered detail dialog with two wired interactions. A debounced tap on the content text is
 * handled by ViewActionFunction with kind 10. Key events on the underlying dialog are handled by
 * DialogKeyListener with kind 3.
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
import com.ixberel.exchange.databinding.DialogVoicherDetailBinding
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction

class VoucherDetailDialog : MyBaseDialogFragment<DialogVoicherDetailBinding>() {

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return DialogVoicherDetailBinding.inflate(inflater, group, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getDialogGravity(): Int {
        return 17
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each debounced tap builds a fresh ViewActionFunction, so no state inside it carries over
        // between taps.
        mBinding.contentText.setDebouncedClickListener { ViewActionFunction(this@VoucherDetailDialog, 10)(this) }
        val listener = DialogKeyListener(3)
        // The safe call means no key listener is attached if the fragment has no dialog at this
        // point, as happens when a DialogFragment is not shown as a dialog.
        dialog?.setOnKeyListener(listener)
    }


    interface CallBack {}
}
