/*
 * Runnable that moves an already-showing check popup so that it sits at the top-right corner of an
 * action view in the password-change screen. The constructor chooses the field: variant 0 targets
 * the new-password field, and every other value targets the old-password field. Each branch reads
 * the popup's measured content size and the target view's on-screen position, then calls update
 * with a new position and size. It only takes effect after the popup's content has been measured,
 * since unmeasured sizes fall back to zero.
 */
package com.ixberel.exchange.future.subaccount.activity

import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * The activity is held strongly until the task runs, and all view access happens through its
 * binding inside apply.
 */
class PopupPositionTask(private val activity: SubModifyPwdAct, private val variant:Int) : Runnable {
    override fun run() {
        activity.apply {
            when(variant){

                0-> {
                    // Skips the work when the popup was never created or is hidden, so a stale
                    // post does nothing.
                    if (mBinding.newPsdEdit.checkDialog != null && mBinding.newPsdEdit.checkDialog!!.isShowing) {
                        // The measured size is both the offset used for placement and the size
                        // given to update; a missing content view gives 0.
                        val offsetY = mBinding.newPsdEdit.checkDialog?.contentView?.measuredHeight ?: 0
                        val offsetX = mBinding.newPsdEdit.checkDialog?.contentView?.measuredWidth ?: 0
                        //计算PopupWindow的显示位置
                        val location = IntArray(2)
                        mBinding.newPsdEdit.itemActionCheck.getLocationOnScreen(location) // 获取targetView在屏幕上的位置
                        // Lifts the popup by its own height, then moves it back down 20dp so its
                        // bottom overlaps the target; e.g. top 500, height 120, 20dp as 60px gives
                        // y 440.
                        location[1] =
                            location[1] - offsetY + CommonUtilsOfSystem.dpToPx(activity, 20f) // 调整Y轴偏移量
                        // Right-aligns the popup with the target: x 100, target width 40, popup
                        // width 200 gives x -60.
                        mBinding.newPsdEdit.checkDialog?.update(
                            location[0] + mBinding.newPsdEdit.itemActionCheck.width - offsetX,
                            location[1],
                            offsetX,
                            offsetY
                        )
                    }
                }

                else -> {
                    // Reached for any variant other than 0, applying the same placement to the
                    // old-password field.
                    if (mBinding.oldPsdEdit.checkDialog != null && mBinding.oldPsdEdit.checkDialog!!.isShowing) {
                        val offsetY = mBinding.oldPsdEdit.checkDialog?.contentView?.measuredHeight ?: 0
                        val offsetX = mBinding.oldPsdEdit.checkDialog?.contentView?.measuredWidth ?: 0
                        //计算PopupWindow的显示位置
                        val location = IntArray(2)
                        mBinding.oldPsdEdit.itemActionCheck.getLocationOnScreen(location) // 获取targetView在屏幕上的位置
                        location[1] =
                            location[1] - offsetY + CommonUtilsOfSystem.dpToPx(activity, 20f) // 调整Y轴偏移量
                        mBinding.oldPsdEdit.checkDialog ?.update(
                            location[0] + mBinding.oldPsdEdit.itemActionCheck.width - offsetX,
                            location[1],
                            offsetX,
                            offsetY
                        )
                    }



                }
            }

        }

    }
}
