/*
 * A bottom dialog that lets the user pick a withdraw verification method and passes the chosen
 * VerifyType to the callback on confirm. The checkboxes c and d form an exclusive pair: c selects
 * Google verification and d selects email. onViewCreated first wires the listeners, then checks
 * the box that matches the incoming verifyType, then shows either d or b depending on
 * showPrimayOption. verifyType holds both the initial choice and the current one; the check
 * listeners update it and the confirm click reads it.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import app.chart.callbacks.ActionDispatcher

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.VerifyType
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.DlgWithdrawSwitchVerifyMethodBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class WithdrawSwitchVerifyMethodDialog( private val showPrimayOption:Boolean,var verifyType: VerifyType?, val callback: ActionDispatcher) :
    Hilt_WithdrawSwitchVerifyMethodDialog<DlgWithdrawSwitchVerifyMethodBinding>() {
    @Inject
    lateinit var userAccountDataStore: UserAccountDataStore

    /**
     * Results are routed to PopCallbackDispatcher with code 0. The launcher is registered as a
     * field initializer because AndroidX requires registration before the fragment starts.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PopCallbackDispatcher(this, 0))

    override fun getDialogStyle(): DialogStyle? = DialogStyle.BOTTOM

    override fun getLayoutId(): Int =
        80

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DlgWithdrawSwitchVerifyMethodBinding =
        DlgWithdrawSwitchVerifyMethodBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    // e closes the dialog without calling the callback. f calls the callback only when a method is
    // selected, and closes the dialog either way.
    mBinding.e.setDebouncedClickListener {
        dismissAllowingStateLoss()
    }; mBinding.f.setDebouncedClickListener {
        if(verifyType!=null){
            callback.invoke(verifyType!!)
        }
        dismissAllowingStateLoss()
    }

    // Checking one box unchecks the other, so at most one method is checked at a time. Unchecking
    // a box leaves verifyType unchanged.
    mBinding.c.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            mBinding.d.isChecked = false
            verifyType = VerifyType.GOOGLE_VERIFY
        }
    }
        mBinding.d.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.c.isChecked = false
                verifyType = VerifyType.EMAIL_VERIFY
            }

        }
        mBinding.b.setDebouncedClickListener { hideView() }

        // This runs after the listeners are set, so the initial check also fires a listener, which
        // writes the same value back to verifyType. Null leaves both boxes unchecked.
        when (verifyType) {
            VerifyType.EMAIL_VERIFY -> {

                mBinding.d.isChecked = true
                mBinding.c.isChecked = false

            }
            VerifyType.GOOGLE_VERIFY -> {
                mBinding.d.isChecked = false
                mBinding.c.isChecked = true

            }

            else -> {
                mBinding.d.isChecked = false
                mBinding.c.isChecked = false

            }

        }
        // When showPrimayOption is true, b is hidden and d is shown. When it is false, b is shown
        // and d is hidden.
        if(showPrimayOption){
            mBinding.b.hideView()
            mBinding.d.showView()
        }else{
            mBinding.b.showView()
            mBinding.d.hideView()
        }

    }
}
