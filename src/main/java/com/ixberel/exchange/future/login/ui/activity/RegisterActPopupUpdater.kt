/*
 * Runnable that, in mode 0, moves the password check popup above its check icon while the popup is
 * showing; any other mode scrolls the view back to the top.
 */
package com.ixberel.exchange.future.login.ui.activity

import com.ixberel.exchange.utils.CommonUtilsOfSystem

class RegisterActPopupUpdater(private val activity: RegisterAct, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (activity.mBinding.passwordInput.checkDialog != null && activity.mBinding.passwordInput.checkDialog!!.isShowing) {
                    val popHeight =
                        activity.mBinding.passwordInput.checkDialog?.contentView?.measuredHeight
                            ?: 0
                    val popWidth =
                        activity.mBinding.passwordInput.checkDialog?.contentView?.measuredWidth
                            ?: 0
                    val originLocation = IntArray(2)
                    activity.mBinding.passwordInput.itemActionCheck.getLocationOnScreen(
                        originLocation
                    )
                    // For an icon at screen y 800, a 300 px popup and 20dp equal to 60 px, y = 800
                    // - 300 + 60 = 560.
                    val y =
                        originLocation[1] - popHeight + CommonUtilsOfSystem.dpToPx(activity, 20f)
                    // x aligns the popup's right edge with the icon's right edge; an unmeasured
                    // popup gives 0 for width and height.
                    activity.mBinding.passwordInput.checkDialog?.update(originLocation[0] + activity.mBinding.passwordInput.itemActionCheck.width - popWidth, y, popWidth, popHeight)
                }
            }

            else -> {
                activity.mBinding.scrollView.smoothScrollTo(0, 0)
            }
        }
    }
}
