/*
 * Shows a bottom notification prompt and reports exactly one outcome to the caller. The confirm
 * icon reports onConfirmed. Any other way of closing, including the close button, reports
 * onDismissed from onDismiss.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogBottomNotifiBinding

class NotifyDialog constructor(val callback: CallBack) :
   MyBaseDialogFragment<DialogBottomNotifiBinding>() {

    /**
     * Records that the user confirmed, so that onDismiss can tell confirmation apart from other
     * ways of closing.
     */
    var confirmed = false

    interface CallBack {
        fun onConfirmed()
        fun onDismissed()
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBottomNotifiBinding =
        DialogBottomNotifiBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnClose.setDebouncedClickListener {
            dismissNow()
        }
        mBinding.ivConfirm.setDebouncedClickListener {
            // Set before dismissNow, so the resulting onDismiss already sees it and does not also
            // report onDismissed.
            confirmed = true
            dismissNow()
            callback.onConfirmed()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!confirmed) {
            callback.onDismissed()
        }
    }

}
