/*
 * Shows a centered dialog that names one device and runs the caller's SwitchedActionFunction only
 * when the user confirms. onViewCreated fills the message and wires the two buttons through
 * mBinding.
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
import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopDeleteDevicesBinding

class DeleteDeviceDialog(val deviceName:String,val callback: SwitchedActionFunction):MyBaseDialogFragment<PopDeleteDevicesBinding>() {
    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }
    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopDeleteDevicesBinding.inflate(inflater, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is the online string for device_management4, then ": " and the device name,
        // so a device called Tablet A ends the text with ": Tablet A".
        mBinding.tvContent.text = buildString {
            append(stringsManager.getOnlineString(context, R.string.device_management4, 4))
            append(": ")
            append(deviceName)
        }
        // Cancel only closes the dialog and never calls the callback.
        mBinding.tvCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss, while the dialog is still showing.
        mBinding.tvAdd.setDebouncedClickListener {
            callback.invoke()
            dismiss()
        }
    }

}
