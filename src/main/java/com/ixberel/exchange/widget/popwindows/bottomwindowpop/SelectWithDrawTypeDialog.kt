/*
 * Shows a bottom dialog that offers futures, wallet and spot as withdrawal choices. Each option
 * only dismisses the dialog and reports nothing to the caller.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogSelectWithdrawTypeBinding

class SelectWithDrawTypeDialog : MyBaseDialogFragment<DialogSelectWithdrawTypeBinding>() {
    override fun getLayoutId(): Int =
        Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The wallet button is turned off and drawn at half opacity, so it looks unavailable even
        // though it still gets the same dismiss handler.
        mBinding.btnWithdrawListSelectWallet.isEnabled = false
        mBinding.btnWithdrawListSelectWallet.alpha = 0.5f
        mBinding.btnWithdrawListSelectFutures.setDebouncedClickListener {
            dismiss()
        }
        mBinding.btnWithdrawListSelectWallet.setDebouncedClickListener {
            dismiss()
        }
        mBinding.btnWithdrawListSelectSpot.setDebouncedClickListener {
            dismiss()
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogSelectWithdrawTypeBinding.inflate(inflater,container,false)
    }

    interface SelectWithDrawTypeDialogCallBack
}
