package com.ixberel.exchange.future.personal.ui.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class WithdrawActivityResultCallback(val viewModel: WithdrawVerificationVm, val mode: Int):
    ActivityResultCallback<ActivityResult> {
    /**
     * Reloads the user info (so the switches follow) only when the screen returns RESULT_OK; any other
     * result does nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.accountDataStore.qryUserInfo()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.accountDataStore.qryUserInfo()
                }
            }
        }
    }
}
