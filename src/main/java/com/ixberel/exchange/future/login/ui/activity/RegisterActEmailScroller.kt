/*
 * Runnable that logs scrollY and smoothly scrolls the registration screen's scroll view vertically
 * to that offset; every mode value takes the same path, so mode does not change the result.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.base.util.LogUtil

class RegisterActEmailScroller(
    private val scrollY: Int, private val activity: RegisterAct, private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                LogUtil.logMessage("scrollToEmail=========$scrollY")
                activity.mBinding.scrollView.smoothScrollTo(0, scrollY)
            }

            else -> {
                LogUtil.logMessage("scrollToEmail=========$scrollY")
                activity.mBinding.scrollView.smoothScrollTo(0, scrollY)
            }
        }
    }
}
