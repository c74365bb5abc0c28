/*
 * Shows a full-screen dialog with a code input and a checkbox, and passes the entered code and the
 * checkbox state to a CodeSendTfaEventHandler. The confirm button and the input's edit-complete
 * listener both run validateInput first, which shows a toast and stops when the input is empty.
 * The cancel and back buttons only dismiss the dialog. The dialog is not dismissed after a code is
 * sent.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.CodeSendTfaEventHandler
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.databinding.PopSendcodeTfaBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CodeSendTFADialog(
    val hideCheckbox: Boolean,
    val eventHandler: CodeSendTfaEventHandler?,
) :
    Hilt_CodeSendTFADialog<PopSendcodeTfaBinding>() {

    @Inject
    lateinit var mStringsManager: StringsManager

    @Inject
    lateinit var mMessageShowManager: MessageShowManager

    override fun getLayoutId(): Int {
        return 119
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PopSendcodeTfaBinding {
        return PopSendcodeTfaBinding.inflate(inflater, container, false)
    }

    /**
     * Returns false and shows a toast when the text is null or has length 0; whitespace-only text
     * such as " " passes.
     */
    fun validateInput(): Boolean {
        if (TextUtils.isEmpty(mBinding.codeInput.text)) {
            MessageShowManager.showToast(
                stringsManager.getOnlineString(
                    context,
                    R.string.key4,
                    4
                )
            )
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE hides the checkbox without taking space, but its isChecked value is still read and
        // sent on confirm.
        if (hideCheckbox) {
            mBinding.checkBox.visibility = View.GONE
        }
        mBinding.apply {
            // The input is emptied each time the view is created.
            codeInput.content = ""
            cancelView.setOnClickListener{
                dismissAllowingStateLoss()
            }
            confirmView.setOnClickListener{
                if (validateInput()) {
                    // With a null eventHandler a valid confirm does nothing.
                    eventHandler?.event(codeInput.text, mBinding.checkBox.isChecked)
                }
            }
            navigationBar.setBackClicker{
                dismissAllowingStateLoss()
            }
            codeInput.setTextColor(resources.getColor(R.color.white,null))
            // The dp-to-pixel result is an Int and is turned into a Float for setTextSize.
            codeInput.setTextSize(CommonUtilsOfSystem.dpToPx(requireContext(),26f).toFloat())
            // Finishing the edit takes the same validate-then-send path as the confirm button.
            codeInput.setOnEditCompleteListener {
                if (validateInput()) {
                    eventHandler?.event(codeInput.text, mBinding.checkBox.isChecked)
                }
            }
        }
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.FULL
    }


    interface CodeSendCallBack {

    }
}
