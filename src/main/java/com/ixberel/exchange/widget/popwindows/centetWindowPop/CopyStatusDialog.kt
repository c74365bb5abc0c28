/*
 * Centered dialog showing a title, a message and an image, with up to two debounced actions whose
 * visibility depends on the texts passed in. A null or empty confirmText hides b, and a null or
 * empty cancelText hides c, so passing null for both leaves neither visible. On a click the dialog
 * calls eventListener first and then dismisses.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogCopyTipBinding

class CopyStatusDialog(
    val title: String, val message: String, val confirmText: String?,
    val cancelText: String?,
    val eventListener: CallBack
) : MyBaseDialogFragment<DialogCopyTipBinding>() {
    interface CallBack {
        fun onConfirm()
        fun onCancel()
    }
    // icon shown above the title
    @DrawableRes
    val iconResId: Int = 2131755145
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogCopyTipBinding.inflate(inflater, container, false)
    override fun getDialogStyle(): DialogStyle? = DialogStyle.CENTER
    override fun getGravity(): Int = Gravity.CENTER
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window background is cleared before the base class builds the view, so only the
        // layout's own background shows; if dialog is still null at this point, the step is
        // skipped.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.f.text = title
        mBinding.d.text = message
        mBinding.e.setImageResource(iconResId)
        // For example, confirmText "" and cancelText "Later" hide b and show c, which is labelled
        // "Later" below.
        mBinding.b.visibility = if (confirmText != null&&confirmText.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.c.visibility = if (cancelText != null&&cancelText.isNotEmpty()) View.VISIBLE else View.GONE

        // The label is only overwritten when it is non-empty; an empty string keeps the layout's
        // default text, though the view is already hidden by the check above.
        confirmText?.let {
            if (it.isNotEmpty()){
                mBinding.b.text = it
            }
        }
        cancelText?.let {
            if (it.isNotEmpty()){
                mBinding.c.text = it
            }
        }
        mBinding.b.setDebouncedClickListener {
            eventListener.onConfirm()
            dismiss()
        }

        mBinding.c.setDebouncedClickListener {
            eventListener.onCancel()
            dismiss()
        }
    }
}
