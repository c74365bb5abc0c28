/*
 * Shows a bottom dialog that marks one of two choices from the incoming type and passes taps back
 * to the caller as integer codes. onViewCreated first shows type 0 or 1 through the selected state
 * and visibility of paired views. It then wires four debounced click handlers, and each one calls
 * onSelectDone with a fixed code from 0 to 3.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogSwitchSingleBilateralBinding

class SelectSingleAndBilateralDailog constructor(
    val type:Int,
    val eventListener:SelectSingleAndBilateralCallBack
): MyBaseDialogFragment<DialogSwitchSingleBilateralBinding>(){
    override fun getLayoutId(): Int =
        Gravity.BOTTOM


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only 0 and 1 change the views. Any other type leaves the selection and visibility as the
        // inflated layout defines them.
        if (type==0){
            mBinding.btnIsolatedCross.isSelected = true
            mBinding.btnIsolatedPosition.visibility = RelativeLayout.VISIBLE
            mBinding.btnFixedPosition.visibility = RelativeLayout.GONE
        }else if (type==1){
            mBinding.btnIsolatedFixed.isSelected = true
            mBinding.btnIsolatedPosition.visibility = RelativeLayout.GONE
            mBinding.btnFixedPosition.visibility = RelativeLayout.VISIBLE

        }
        // Panel taps report 0 and 1, and button taps report 2 and 3. None of these handlers
        // dismisses the dialog, so the listener must close it.
        mBinding.openClosePanelFixedIsolated.setDebouncedClickListener {
            eventListener.onSelectDone(type = 0)

        }
        mBinding.openClosePanelIsolatedFixed.setDebouncedClickListener {
            eventListener.onSelectDone(type = 1)
        }

        mBinding.btnIsolatedCross.setDebouncedClickListener {
            eventListener.onSelectDone(type = 2)
        }

        mBinding.btnIsolatedFixed.setDebouncedClickListener {
            eventListener.onSelectDone(type = 3)
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogSwitchSingleBilateralBinding.inflate(inflater,container,false)
    }

    interface SelectSingleAndBilateralCallBack{
        fun onSelectDone(type:Int)
    }

}
