package com.ixberel.exchange.future.personal.ui.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class WithdrawActivityResultCallback(val viewModel: WithdrawVerificationVm, val mode: Int):
    ActivityResultCallback<ActivityResult> {
    /**
     * Requests a new email code only when the launched activity returns RESULT_OK; any other
     * result does nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.accountDataStore.getEmailCode()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.accountDataStore.getEmailCode()
                }
            }
        }
    }
}
