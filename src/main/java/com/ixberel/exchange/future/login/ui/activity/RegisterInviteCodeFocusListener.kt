/*
 * When the invite code field loses focus, posts RegisterActPopupUpdater with kind 1 on
 * RegisterAct's scroll view after 100 ms, and gaining focus is only logged.
 */
package com.ixberel.exchange.future.login.ui.activity

import android.view.View
import com.ixberel.exchange.base.util.LogUtil

class RegisterInviteCodeFocusListener(val activity: RegisterAct) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        LogUtil.logMessage("registInviteCode===Focus====" + hasFocus)
        if (!hasFocus) {
            activity.mBinding.scrollView.postDelayed(RegisterActPopupUpdater(activity, 1), 100L)
        }
    }
}
