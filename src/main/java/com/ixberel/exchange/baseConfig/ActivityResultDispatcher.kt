/*
 * Forwards each ActivityResult to the activity's activityResultCallback as it is at delivery time;
 * when that callback is null, the result is dropped.
 */
package com.ixberel.exchange.baseConfig

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * 分发 ActivityResult 回调到 BaseActivity2.activityResultCallback
 */
 class ActivityResultDispatcher(private val activity: BaseActivity2) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.activityResultCallback?. onActivityResult(result)
    }

}
