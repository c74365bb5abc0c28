/*
 * A password row that shows the check box, uses single-line password input and uses
 * PsdItemEditTextViewModle. Gaining focus runs checkPassword on the current text. Losing focus
 * dismisses the rule popup and clears checkDialog. checkPassword does nothing unless passwordField
 * is true.
 */
package com.ixberel.exchange.views.edit

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.partner.ui.activity.ActionRunnable
import com.ixberel.exchange.utils.PatternUtils
import com.ixberel.exchange.views.binding.PsdItemEditTextViewModle

/**
 * A check that finds a rule unmet opens the rule popup (ActionRunnable kind 5) while the field has focus.
 */
class EditTvPsd(context: Context?, attrs: AttributeSet?) :
    EditTvItemNew(context, attrs) {

    var checkDialog: EditCheckDialog? = null

    init {
        // The check box is made visible because the popup posts use it as their view.
        mBinding.itemActionCheck.visibility=View.VISIBLE
        mBinding.itemInput.apply {
            maxLines = 1
            inputType =
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }

        (viewModle as PsdItemEditTextViewModle).focusCallback={ _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                checkPassword(itemInput.text?.toString())
            } else {
                checkDialog?.dismiss()
                checkDialog = null
            }
        }

        (viewModle as PsdItemEditTextViewModle).dialogCallback = object : PsdItemEditTextViewModle.DialogCallBack {
            override val psd: EditTvPsd get() = this@EditTvPsd
        }


    }

    /**
     * super wires iconTop first. That listener reads viewModle at click time, so it uses the view
     * model assigned here.
     */
    override fun initViewModle() {
        super.initViewModle()
        viewModle =
            PsdItemEditTextViewModle(context).apply {
                hintVisibleField.set(true)
                // passwordField starts false, so checkPassword does nothing until something sets
                // it to true.
                passwordField = ObservableField(false)
            }
    }

    fun checkPassword(password: String?) {
        if((viewModle as PsdItemEditTextViewModle).passwordField?.get()==true){
            // Null or empty text counts as failing and requests the popup.
            if (password == null || password.toString().isNullOrEmpty()) {
                mBinding.itemActionCheck
                    .post {
                        ActionRunnable(this@EditTvPsd, 5).run()
                    }
                return
            }

            // Text that is not printable ASCII requests the popup before any rule is counted.
            val isValid = PatternUtils.isPrintableAscii(password)


            if (!isValid) {
                mBinding.itemActionCheck.post {
                    ActionRunnable(this@EditTvPsd, 5).run()

                }
            } else {
                // For example, "abcDEF12" passes all four rules, giving count 4 and no popup.
                // "abcdef12" has no uppercase letter, so count is 3 and the popup is requested.
                var count = 0
                val realVaue = password.toString()
                val lengthValid = realVaue.length in 8..32
                if (lengthValid) count++
                if (PatternUtils.hasUppercase(realVaue)) count++
                if (PatternUtils.hasLowercase(realVaue)) count++
                if (PatternUtils.hasDigit(realVaue)) count++
                if (count < 4) {
                    // post queues the popup request on the check box's message queue instead of
                    // running it during the focus or text callback.
                    mBinding.itemActionCheck.post {
                        ActionRunnable(this@EditTvPsd, 5).run()
                    }
                } else {
                    // Once every rule passes, the popup is dismissed and dropped; a later failing
                    // check opens a new one.
                    checkDialog?.let {
                        if (it.isShowing) it.dismiss()

                        checkDialog = null
                    }
                }
            }
        }
    }
}
