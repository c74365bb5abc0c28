/*
 * Exposes one singleton tracking call with an empty body, so any event, null included, has no
 * effect.
 */
package com.ixberel.exchange.appsflyers

import android.content.Context

object AppFlyerTrackerOgx {
    // 通用的事件追踪方法（目前不做任何处理）
    fun track(context: Context, event: AppFlyerEventKeysOgx?) {
    }
}
