/*
 * Moves the password-check popup back into place when its host screen scrolls. The listener posts
 * a ViewPostRunnable onto the popup's anchor view, so the new position is worked out later on the
 * UI thread rather than inside the scroll callback.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.view.View
import com.ixberel.exchange.baseConfig.BaseActivity2

class CheckDialogScrollListener(
    private val activity: BaseActivity2,
    private val caseValue: Int,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int,
    ) {
        // Case 0 expects a ModifyPwdAct and posts runnable case 1. Any other value expects a
        // SetPwdAct and posts runnable case 3. A mismatched activity throws ClassCastException.
        when (caseValue) {
            //ModifyPwdAct修改密码布局滑动监听
            0 -> {
                activity as ModifyPwdAct
                // 滚动后重新定位校验弹窗
                activity.mBinding.newPasswordInput.checkDialog?.anchorView?.post(
                    ViewPostRunnable(
                        activity,
                        1
                    ))

            }

            //SetPwdAct修改密码布局滑动监听
            else -> {
                activity as SetPwdAct
                // 滚动后重新定位校验弹窗
                activity.mBinding.confirmPsdEdit.checkDialog?.anchorView?.post(ViewPostRunnable(activity,3))
            }
        }

    }
}
