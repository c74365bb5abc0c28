/*
 * On finger lift only, tags the switch with triggerId under a fixed key, then calls callback when
 * isClickAllowed passes; every touch event is reported as consumed.
 */
package com.ixberel.exchange.baseConfig

import android.view.MotionEvent
import android.view.View
import android.widget.Switch

class SwitchTouchUpListener(val switchView: Switch, val triggerId: Long, val callback: (View, MotionEvent) -> Unit) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {

        if (event.action == MotionEvent.ACTION_UP) { // 记录触发标记后校验是否允许点击
            switchView.setTag(200000000, triggerId)
            if (switchView.isClickAllowed()) {
                callback.invoke(view as View, event)
            }
        }
        return true
    }
}
