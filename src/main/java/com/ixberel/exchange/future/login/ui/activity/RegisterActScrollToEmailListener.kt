/*
 * Each global layout pass that finds phoneInput's field focused schedules a
 * RegisterActEmailScroller for the stored position 100 ms later, so repeated passes queue repeated
 * scrolls.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.view.ViewTreeObserver

class RegisterActScrollToEmailListener(
    private val activity: RegisterAct,
    private val position: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (activity.mBinding.phoneInput.itemInput.isFocused) {
            // 滚动到指定位置
            activity.mBinding.scrollView.postDelayed(
                RegisterActEmailScroller(position, activity, 1),
                100
            )
        }
    }
}
