/*
 * Centered two-button dialog built on MyBaseDialogFragment. Cancel goes through
 * PopupClickDispatcher with kind 7, and confirm goes through ViewActionFunction with kind 9. What
 * each button does is decided in those shared handler classes, not here.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.UpdatePhoneDialogBinding
import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction

class UpdatePhoneDialog(
    val manager: FragmentManager?
) : MyBaseDialogFragment<UpdatePhoneDialogBinding>() {
    /**
     * Nullable hook that stays null until a caller assigns it, so any code that invokes it must
     * handle null.
     */
    var callback: CallBack? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return UpdatePhoneDialogBinding.inflate(inflater, group, false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getDialogGravity(): Int {
        return 17
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel uses a plain listener, so every tap reaches the dispatcher; confirm, below, goes
        // through setDebouncedClickListener instead.
        mBinding.cancelBtn.setOnClickListener(PopupClickDispatcher(this, 7))
        // Each debounced confirm click builds a new ViewActionFunction with kind 9 and invokes it
        // at once.
        mBinding.confirmBtn.setDebouncedClickListener { ViewActionFunction(this@UpdatePhoneDialog, 9)(this) }
    }

    interface CallBack { fun onSelected() }
}
