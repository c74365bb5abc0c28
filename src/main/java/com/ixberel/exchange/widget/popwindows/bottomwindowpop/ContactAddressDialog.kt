/*
 * Shows a dialog anchored to the bottom of the screen that displays a caller-supplied address and
 * closes from either of two icons. createBinding supplies the layout binding, and getGravity
 * returns Gravity.BOTTOM. address must be assigned before the view is created, because
 * onViewCreated copies it into the text view only once.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogContactAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactAddressDialog : Hilt_ContactAddressDialog<DialogContactAddressBinding>() {
    /**
     * Read only in onViewCreated, so changes after that point do not reach the screen; a null
     * value leaves the text empty.
     */
    var address:String?=null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogContactAddressBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.addressText.text = address

        // The close and back icons both just dismiss the dialog.
        mBinding.closeImage.setDebouncedClickListener {
            dismiss()
        }
        mBinding.backImage.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
