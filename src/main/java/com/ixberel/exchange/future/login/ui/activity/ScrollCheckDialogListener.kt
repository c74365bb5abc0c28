/*
 * Keeps the password check dialog in place while its screen scrolls by posting a reposition task
 * to the dialog's anchor view on every scroll change. ForgetPwdAndResetAct gets
 * DeferredActivityTask kind 1 and RegisterAct gets RegisterActPopupUpdater kind 0. Posting moves
 * the work out of the scroll callback, and nothing is posted while the dialog or its anchor is
 * null.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.view.View
import com.ixberel.exchange.baseConfig.BaseActivity2

// kind selects which activity the listener works on
class ScrollCheckDialogListener(val activity: BaseActivity2, val kind: Int) : View.OnScrollChangeListener {

    /**
     * The scroll offsets are ignored, so any change, however small, queues a full update.
     */
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                val forgetPwdAndResetAct = activity as ForgetPwdAndResetAct
                val checkDialog = forgetPwdAndResetAct.mBinding.passwordInput.checkDialog
                if (checkDialog != null) {
                    val anchorView = checkDialog.anchorView
                    anchorView?.post(DeferredActivityTask(forgetPwdAndResetAct, 1))
                }
            }
            else -> {
                val registerAct = activity as RegisterAct
                val checkDialog = registerAct.mBinding.passwordInput.checkDialog
                if (checkDialog != null) {
                    val anchorView = checkDialog.anchorView
                    anchorView?.post(RegisterActPopupUpdater(registerAct, 0))
                }
            }
        }
    }
}
