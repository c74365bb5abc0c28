package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopSelectOperationBinding

/**
 * Bottom dialog that shows text. Each of tvous, tvin and tvojk only dismisses it, and debounced
 * clicks keep a double tap from dismissing twice.
 */
class SelectOperationDialog(private val text:String, val callback: OperationCallback) : MyBaseDialogFragment<PopSelectOperationBinding>() {
    override fun getLayoutId(): Int = Gravity.BOTTOM

    interface OperationCallback {

    }
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PopSelectOperationBinding {
        return PopSelectOperationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.tvMsg.text = text
        mBinding.tvous setDebouncedClickListener{
            dismiss()
        }
        mBinding.tvin setDebouncedClickListener{
            dismiss()
        }
        mBinding.tvojk setDebouncedClickListener{
            dismiss()
        }


    }


}
