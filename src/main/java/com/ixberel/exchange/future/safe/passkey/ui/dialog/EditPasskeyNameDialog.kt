/*
 * Shows a bottom dialog for renaming a passkey, with the current name in an editable field. On
 * save it hands the entered text to the PasskeyMainEventHandler it was built with and then closes.
 * Closing with the close icon dismisses it without calling that handler.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DialogEditPasskeyNameBinding
import com.ixberel.exchange.future.safe.passkey.ui.activity.PasskeyMainEventHandler
import com.ixberel.exchange.utils.MessageShowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditPasskeyNameDialog(
    private val passkeyName : String?,
    val listener : PasskeyMainEventHandler
) :
    Hilt_EditPasskeyNameDialog<DialogEditPasskeyNameBinding>() {

    @Inject
    lateinit var messageShowManager2: MessageShowManager

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogEditPasskeyNameBinding.inflate(inflater, container, false)
    }

    // Gravity of the dialog window
    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A null name leaves the field as the layout defines it.
        passkeyName?.let {
            mBinding.etPasskeyName.setText(it)
        }

        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvSave.setDebouncedClickListener {
            // The text is passed exactly as typed, so an empty or untrimmed name reaches the
            // handler unchanged, and it is read before dismiss() runs.
            listener(mBinding.etPasskeyName.text.toString())
            dismiss()
        }


    }


}
