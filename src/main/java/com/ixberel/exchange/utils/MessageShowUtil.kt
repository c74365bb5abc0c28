/*
 * Closes whichever of the three EasyFloat windows tagged AppInnerNotice, wsError and netWorkError
 * is showing. Windows that are not shown are skipped, so calling this at any time has no effect on
 * absent windows.
 */
package com.ixberel.exchange.utils

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.core.FloatingWindowManager

/**
 * 应用内弹出通知
 */
object MessageShowUtil {

    fun dismissNoticeWindows() {
        if (EasyFloat.isShow("AppInnerNotice")) FloatingWindowManager.dismiss("AppInnerNotice", true)
        if (EasyFloat.isShow("wsError")) FloatingWindowManager.dismiss("wsError", true)
        if (EasyFloat.isShow("netWorkError")) FloatingWindowManager.dismiss("netWorkError", true)
    }

}
