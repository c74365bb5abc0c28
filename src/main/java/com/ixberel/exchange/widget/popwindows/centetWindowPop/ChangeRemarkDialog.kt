/*
 * Centered dialog for editing an existing remark. After super.onViewCreated, the constructor's
 * remark is written into d with setValue and a hint from stringsManager.getOnlineString is set. A
 * click on b reports d.input through changeRemarkListener.changeRemark and dismisses, while a
 * click on c only dismisses.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopChangeRemarkPopBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeRemarkDialog(
    val remark: String,
    val changeRemarkListener: CallBack,
) : Hilt_ChangeRemarkDialog<PopChangeRemarkPopBinding>() {
    interface CallBack {
        /**
         * The parameter is nullable, so implementations must handle a null remark as well as an
         * edited one.
         */
        fun changeRemark(remark: String?)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        PopChangeRemarkPopBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.d.setValue(remark)
        mBinding.d.setHint(stringsManager.getOnlineString(context, R.string.string_zichan_21))
        mBinding.b.setOnClickListener {
            // The callback runs before dismiss, so d is read while the dialog is still showing.
            changeRemarkListener.changeRemark(mBinding.d.input)
            dismiss()
        }
        mBinding.c.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER
    override fun getGravity(): Int = Gravity.CENTER
}
