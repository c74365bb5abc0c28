package com.ixberel.exchange.widget.zxing.android

import android.app.Activity
import android.os.Handler
import android.os.Looper

/** Closes the scan screen after five minutes without a scan, so the camera is not left running. */
class InactivityTimer(private val activity: Activity) {
    private val handler = Handler(Looper.getMainLooper())
    private val finishTask = Runnable { activity.finish() }

    fun onActivity() {
        cancel()
        handler.postDelayed(finishTask, 5 * 60 * 1000L)
    }

    fun onResume() = onActivity()
    fun onPause() = cancel()
    fun cancel() = handler.removeCallbacks(finishTask)
    fun shutdown() = cancel()
}
