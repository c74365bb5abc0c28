/*
 * Bottom dialog that shows the given message and three buttons. Each button gets a
 * SelectOperationClickListener built with this dialog and a numeric index. The caller's
 * OperationCallback is kept in the public callback property.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectOperationBinding

class SelectOperationDialog(private val text:String, val callback: OperationCallback) : MyBaseDialogFragment<PopSelectOperationBinding>() {
    override fun getLayoutId(): Int = Gravity.BOTTOM

    /** First option (deposit, tvin) and second option (withdraw, tvous). */
    interface OperationCallback {
        fun onFirstOption()
        fun onSecondOption()
    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSelectOperationBinding {
        return PopSelectOperationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tvMsg.text = text
        // The index follows the option number, not the order of these lines: tvin gets 0 and tvous
        // gets 1, the first and second options named on OperationCallback. tvojk gets 2, which has
        // no callback method of its own.
        mBinding.tvous.setDebouncedClickListener(SelectOperationClickListener(this, 1))
        mBinding.tvin.setDebouncedClickListener(SelectOperationClickListener(this, 0))
        mBinding.tvojk.setDebouncedClickListener(SelectOperationClickListener(this, 2))


    }


}
