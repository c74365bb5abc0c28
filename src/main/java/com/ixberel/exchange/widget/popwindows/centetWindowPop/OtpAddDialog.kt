/*
 * Shows a centered dialog that reports a confirm tap to an optional callback and then closes. The
 * caller sets callBack, then calls showSafely with the hosting activity, and the dialog is shown
 * through the fragment manager given at construction.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopTfaNoticeBinding

class OtpAddDialog(
    private val fragmentManager: FragmentManager
) : MyBaseDialogFragment<PopTfaNoticeBinding>() {

    interface CallBack {
        fun onConfirm()
    }

    var callBack :CallBack ?=null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopTfaNoticeBinding =
        PopTfaNoticeBinding.inflate(inflater, container, false)

    override fun getLayoutId() = Gravity.CENTER

    override fun getDialogStyle() = DialogStyle.CENTER



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the notice text is the only confirm path. The callback runs before dismiss, and
        // a null callBack just closes the dialog.
        mBinding.noticeText.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }

    }
    /**
     * Shows with an empty tag only when the activity is not destroyed, and does nothing otherwise.
     */
    fun showSafely(act: Activity) {
        if (act.isDestroyed) {

        } else {
            this.show(fragmentManager, "")
        }
    }
}
