package com.ixberel.exchange.future.personal.ui.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Result of EmailManageAct opened from the personal centre: a bound email reloads the account data. */
class PersonalCenterEmailCallback(private val vm: PersonalCenterVm) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vm.onRefresh()
        }
    }
}
