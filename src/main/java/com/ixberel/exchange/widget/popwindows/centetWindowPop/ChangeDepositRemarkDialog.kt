/*
 * Bottom-sheet dialog that collects a remark and hands it to the caller. After super.onViewCreated
 * has set up mBinding, a click on b passes the current raw text of d to
 * changeRemarkListener.deposit and then dismisses, while a click on c dismisses without calling
 * back. A TextWatcher on d keeps the counter in e in step with the text after every edit.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.databinding.PopDepositChangeRemarkPopBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeDepositRemarkDialog(
    val changeRemarkListener: CallBack,
) : Hilt_ChangeDepositRemarkDialog<PopDepositChangeRemarkPopBinding>() {
    interface CallBack {
        fun deposit(remark: String)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = PopDepositChangeRemarkPopBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.b.setOnClickListener {
            // The text is passed untrimmed, so leading or trailing spaces reach deposit even
            // though the counter ignores them.
            changeRemarkListener.deposit(mBinding.d.text.toString())
            dismiss()
        }
        mBinding.d.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The count uses the trimmed length: for "  ab  " e shows "2/8", and text made
                    // only of spaces shows "0/8".
                    if (s.toString().trim().length > 0) {
                        mBinding.e.text = "${s.toString().trim().length}/8"
                    } else {
                        mBinding.e.text = "0/8"
                    }
                }
            },
        )
        mBinding.c.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM
    override fun getGravity(): Int = Gravity.BOTTOM
}
