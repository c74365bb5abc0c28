/*
 * Shows a centered dialog with confirm and cancel buttons whose click handlers the caller supplies
 * through the constructor. createBinding inflates the layout, and onViewCreated wires both buttons
 * once the view exists. The listeners only invoke the lambdas, so nothing in this class dismisses
 * the dialog.
 */
package com.ixberel.exchange.future.safe.applock.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.PopFingerprintErrorBinding

class FingerPrintErrorDialog(val onConfirmAction: () -> Unit,val onCancelAction:()->Unit
) : MyBaseDialogFragment<PopFingerprintErrorBinding>() {

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.CENTER
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Passing false keeps the inflated view unattached to container, since a fragment must return
     * its view without a parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return PopFingerprintErrorBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.bOk.setDebouncedClickListener {
            onConfirmAction()

        }

        mBinding.bCancel.setDebouncedClickListener {
            onCancelAction()
        }
    }


}
