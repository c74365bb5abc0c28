/*
 * Runs one of three deferred UI actions, with kind choosing the target activity: kind 0 scrolls
 * AllCountryAct's country list to its selected index, kind 1 repositions ForgetPwdAndResetAct's
 * password check dialog, and any other kind finishes UnFrozenAccountAct. Instances are posted to a
 * view's queue, as ScrollCheckDialogListener does with kind 1, so the work runs later instead of
 * inside the caller's callback.
 */
package com.ixberel.exchange.future.login.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.utils.CommonUtilsOfSystem

// kind selects which activity the task works on
class DeferredActivityTask(val activity: BaseActivity2, val kind: Int) : Runnable {

    /**
     * The activity must be the type its kind expects, or the as cast throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val allCountryAct = activity as AllCountryAct
                // as? gives null for any other layout manager, and then no scroll happens.
                val linearLayoutManager = allCountryAct.binding.countryList.layoutManager as? LinearLayoutManager
                // Offset 0 puts the selected row flush with the list's top, so selectedIndex 12
                // makes row 12 the first visible row.
                linearLayoutManager?.scrollToPositionWithOffset(allCountryAct.viewModel.selectedIndex, 0)
            }
            1 -> {
                val forgetPwdAndResetAct = activity as ForgetPwdAndResetAct
                val checkDialog = forgetPwdAndResetAct.mBinding.passwordInput.checkDialog
                // Only a dialog that exists and is showing is moved.
                if (checkDialog != null && checkDialog.isShowing) {
                    // Measured sizes fall back to 0 when there is no content view.
                    val height = forgetPwdAndResetAct.mBinding.passwordInput.checkDialog?.contentView?.measuredHeight ?: 0
                    val width = forgetPwdAndResetAct.mBinding.passwordInput.checkDialog?.contentView?.measuredWidth ?: 0
                    val location = IntArray(2)
                    forgetPwdAndResetAct.mBinding.passwordInput.itemActionCheck.getLocationOnScreen(location)
                    // Aligns the dialog's right edge with the anchor's right edge: an anchor at
                    // window x 600 that is 200 wide, with a 300-wide dialog, gives 600 + 200 - 300
                    // = 500, and a missing anchor gives 0.
                    val x = forgetPwdAndResetAct.mBinding.passwordInput.checkDialog?.anchorView?.let { a -> IntArray(2).also { a.getLocationInWindow(it) }[0] + a.width - width } ?: 0
                    // place the popup above the check action, shifted down by 20dp
                    val y = CommonUtilsOfSystem.dpToPx(forgetPwdAndResetAct, 20.0f) + (location[1] - height)
                    // Applies the new position together with the measured size to the dialog that
                    // is already showing.
                    forgetPwdAndResetAct.mBinding.passwordInput.checkDialog?.update(x, y, width, height)
                }
            }
            else -> {
                (activity as UnFrozenAccountAct).finish()
            }
        }
    }
}
