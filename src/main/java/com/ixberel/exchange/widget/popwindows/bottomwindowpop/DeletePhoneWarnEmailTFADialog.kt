/*
 * Bottom sheet shown before phone verification is removed. It shows whether email verification and
 * TFA are already set up. Each unfinished item shows a go button that starts its setup activity
 * through an activity-result launcher. A RESULT_OK result sets the matching flag, and
 * refreshVisibility then swaps that button for a checkbox. The two flags are the only state and
 * start from the constructor values. The optional callback runs on every dismiss, whichever
 * control closed the sheet.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts

import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.SwitchedActionFunction
import com.ixberel.exchange.baseConfig.hideView
import com.ixberel.exchange.future.personal.ui.activity.EmailManageAct
import com.ixberel.exchange.future.safe.tfa.ui.activity.OTPFirstAct
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.databinding.DlgDeletePhoneVerifyWarnBinding
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.views.binding.setDebouncedClick

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * 删除手机验证前的底部提示弹窗：展示邮箱验证与TFA验证的完成状态。
 */
@AndroidEntryPoint
class DeletePhoneWarnEmailTFADialog(
    var isEmailVerified: Boolean = false,
    var isTfaEnabled: Boolean = false,
    val onDismissCallback: SwitchedActionFunction? = null
) : Hilt_DeletePhoneWarnEmailTFADialog<DlgDeletePhoneVerifyWarnBinding>() {

    @Inject
    lateinit var userAccountDataStore2: UserAccountDataStore

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DlgDeletePhoneVerifyWarnBinding =
        DlgDeletePhoneVerifyWarnBinding.inflate(inflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, so it fires for the close icon and for any other
        // dismissal alike; when no callback was given nothing happens.
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.closeIcon setDebouncedClickListener { dismiss() }
        mBinding.tfaGoBinding.setDebouncedClick {
            tfaLauncher.launch(Intent(requireActivity(), OTPFirstAct::class.java))
        }
        mBinding.emailGoBinding setDebouncedClickListener {
            emailLauncher.launch(Intent(requireActivity(), EmailManageAct::class.java))
        }

        // Applies the starting flags to the newly inflated views; refreshVisibility reads
        // mBinding, so it can only run once the view exists.
        refreshVisibility()
    }

    override fun getDialogStyle() = DialogStyle.BOTTOM

    override fun getLayoutId() = Gravity.BOTTOM

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, as the result API requires before the fragment starts; cancelled or failed
     * results leave the flag and views unchanged.
     */
    val emailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isEmailVerified = true
                refreshVisibility()
            }
        }
    val tfaLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isTfaEnabled = true
                refreshVisibility()
            }
        }

    /**
     * Each flag drives its pair of views in opposite ways: true hides the go button and shows the
     * checkbox, false does the reverse, so exactly one view of each pair is visible.
     */
    fun refreshVisibility() {

        if (isEmailVerified) {
            mBinding.emailGoBinding.hideView()
            mBinding.checkboxEmail.showView()
        } else {
            mBinding.emailGoBinding.showView()
            mBinding.checkboxEmail.hideView()
        }
        if (isTfaEnabled) {
            mBinding.tfaGoBinding.hideView()
            mBinding.checkboxTFA.showView()
        } else {
            mBinding.tfaGoBinding.showView()
            mBinding.checkboxTFA.hideView()
        }
    }
}
