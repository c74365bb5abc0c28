package com.ixberel.exchange.utils

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.core.FloatingWindowManager

/**
 * 应用内弹出通知
 */
object MessageShowUtil {

    fun dismissNoticeWindows() {
        // Each tag is checked and dismissed on its own, so the three windows are handled
        // independently, in this fixed order.
        if (EasyFloat.a("AppInnerNotice")) FloatingWindowManager.a("AppInnerNotice", true)
        if (EasyFloat.a("wsError")) FloatingWindowManager.a("wsError", true)
        if (EasyFloat.a("netWorkError")) FloatingWindowManager.a("netWorkError", true)
    }

}
