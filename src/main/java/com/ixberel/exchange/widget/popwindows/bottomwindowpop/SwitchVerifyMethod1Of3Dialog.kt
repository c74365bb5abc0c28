/*
 * Shows three check boxes as a single choice among GaCode, SMS and Email in a bottom-aligned
 * dialog, starting from the verifyType passed in. Every box change and both click targets go
 * through setChecked, which sets all three boxes to match one type. The updatingChecks flag stops
 * the listener calls that those assignments trigger from re-entering setChecked. Unchecking a box,
 * or tapping the close icon, puts the selection back to verifyType.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chart.callbacks.ActionDispatcher
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.MyBaseDialogFragment
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.databinding.DlgSwitchVerifyMethod1of3Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchVerifyMethod1Of3Dialog(
    var verifyType: VerifyType?,
    private val supportList : MutableList<VerifyType>,
    private val callback: ActionDispatcher?
) : Hilt_SwitchVerifyMethod1Of3Dialog<DlgSwitchVerifyMethod1of3Binding>() {
    override fun getDialogStyle(): DialogStyle = DialogStyle.BOTTOM
    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DlgSwitchVerifyMethod1of3Binding =
        DlgSwitchVerifyMethod1of3Binding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the first option's label selects GaCode just as checking its box does.
        mBinding.firstOptionText.setDebouncedClickListener { setChecked(VerifyType.GaCode) }
        mBinding.closeIcon.setDebouncedClickListener { setChecked(verifyType) }
        // Example: with SMS checked, checking the third box calls setChecked(Email). Clearing the
        // second box then fires this listener with false, but setChecked(verifyType) returns at
        // once because updatingChecks is still true.
        mBinding.secondCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(VerifyType.SMS)
            } else {
                setChecked(verifyType)
            }
        }
        mBinding.firstCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(VerifyType.GaCode)
            } else {
                setChecked(verifyType)
            }
        }
        mBinding.thirdCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setChecked(VerifyType.Email)
            } else {
                setChecked(verifyType)
            }
        }
        // These assignments run after the listeners are attached, so any box whose state changes
        // here also passes through setChecked.
        when(verifyType){
            VerifyType.GaCode->{
                mBinding.firstCheckBox.isChecked = true
                mBinding.secondCheckBox.isChecked = false
                mBinding.thirdCheckBox.isChecked = false
            }
            VerifyType.SMS->{
                mBinding.firstCheckBox.isChecked = false
                mBinding.thirdCheckBox.isChecked = false
                mBinding.secondCheckBox.isChecked = true

            }
            VerifyType.Email->{
                mBinding.firstCheckBox.isChecked = false
                mBinding.thirdCheckBox.isChecked = true
                mBinding.secondCheckBox.isChecked = false
            }
            else->{}
        }

    }

    /**
     * True only while setChecked is writing the boxes, and reset at its end, so it blocks only the
     * nested calls.
     */
    private var updatingChecks = false

    /**
     * A null verifyType, or any type other than the three handled, leaves every box as it is.
     */
    private fun setChecked(verifyType: VerifyType?) {
        if (updatingChecks) return
        updatingChecks = true
        when(verifyType){
            VerifyType.GaCode->{
                mBinding.firstCheckBox.isChecked = true
                mBinding.secondCheckBox.isChecked = false
                mBinding.thirdCheckBox.isChecked = false
            }
            VerifyType.SMS->{
                mBinding.firstCheckBox.isChecked = false
                mBinding.secondCheckBox.isChecked = true
                mBinding.thirdCheckBox.isChecked = false

            }
            VerifyType.Email->{
                mBinding.firstCheckBox.isChecked = false
                mBinding.secondCheckBox.isChecked = false
                mBinding.thirdCheckBox.isChecked = true
            }
            else->{}
        }
        updatingChecks = false
    }
}
