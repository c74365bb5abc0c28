/*
 * Bottom-sheet dialog with two exits: the close control cancels it, while the know button first
 * runs the listener passed at construction and then cancels.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixberel.exchange.views.kLine.klineView.ViewActionFunction

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopOtpGuideBinding

class OtpGuideDialog(
    val listener: () -> Any?
) : MyBaseDialogFragment<PopOtpGuideBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopOtpGuideBinding =
        PopOtpGuideBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.BOTTOM

    override fun getDialogStyle() = DialogStyle.BOTTOM



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing here skips the listener, so callers hear only about the know button.
        mBinding.close.setOnClickListener {
            dialog?.cancel()
        }
        mBinding.knowBtn.setDebouncedClickListener {
            // The listener runs before cancel, while the dialog is still showing.
            listener()
            dialog?.cancel()
        }
    }
}
