/*
 * Centered confirm/cancel dialog that passes the user's choice to a CallBack and writes the
 * checkbox state to MMKV. Each button calls its CallBack method first and dismisses afterwards.
 * The checkbox is written on every toggle, whichever button is pressed later.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogKlineChangeorderMakesureBinding
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KLineChangeOrderMakeSureDialog(val callBack: CallBack) :
    Hilt_KLineChangeOrderMakeSureDialog<DialogKlineChangeorderMakesureBinding>() {


    override fun getDialogStyle(): DialogStyle = DialogStyle.CENTER

    override fun getGravity(): Int = Gravity.CENTER


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DialogKlineChangeorderMakesureBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons go through setDebouncedClickListener, and neither writes the checkbox
        // value.
        mBinding.tvMakesure.setDebouncedClickListener {
            callBack.onConfirm()
            dismiss()

        }

        mBinding.tvCancel.setDebouncedClickListener {
            callBack.cancel()
            dismiss()


        }

        // The stored value is the inverse of the checkbox: ticking it stores false and unticking
        // it stores true under isLimitOrderQuickMakeSure.
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            MMKVUtil.getInstance().put(!isChecked, "isLimitOrderQuickMakeSure")
        }


    }

    /**
     * Implemented by the caller passed to the constructor; each button press calls exactly one of
     * these two methods.
     */
    interface CallBack {
        fun onConfirm()
        fun cancel()
    }
}
