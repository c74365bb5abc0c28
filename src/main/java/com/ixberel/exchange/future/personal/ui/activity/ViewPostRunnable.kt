/*
 * Holds UI work that is posted to views and chosen by caseValue. It fits the crop image to the
 * overlay circle, realigns the password-check popup on ModifyPwdAct or SetPwdAct, and clips
 * MyMainAct's arrowImage to a circle. Because it runs after a post, it reads measured sizes and
 * current screen positions. The two popup cases run the same calculation on different input views.
 */
package com.ixberel.exchange.future.personal.ui.activity

import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.future.personal.ui.dialog.CircularAvatarOutlineProvider

class ViewPostRunnable(
    private val activity: BaseActivity2,
    private val caseValue: Int,
) : Runnable {
    override fun run() {
        when (caseValue) {
            //Cropactivity修改分割view尺寸
            0 -> {
                activity as CropActivity
                // The overlay's circle diameter is passed to the image view as its initial scale
                // target.
                val diameter = activity.mBinding.circleOverlay.getCircleDiameter()
                activity.mBinding.cropImageView.setInitialScaleToCircle(diameter)
            }

            //修改登录密码
            1 -> {
                activity as ModifyPwdAct
                val popupWindow = activity.mBinding.newPasswordInput.checkDialog
                // Nothing moves while the popup is null or not showing.
                if (popupWindow != null && popupWindow.isShowing) {
                    // 边缘判断并强制修正
                    val height =
                        activity.mBinding.newPasswordInput.checkDialog?.contentView?.measuredHeight ?: 0
                    val width =
                        activity.mBinding.newPasswordInput.checkDialog?.contentView?.measuredWidth ?: 0
                    val location = IntArray(2)
                    // location receives the check icon's screen x and y; only y is used.
                    activity.mBinding.newPasswordInput.itemActionCheck.getLocationOnScreen(location)
                    // The popup's inputState, or 0 when it is null, becomes the first argument of
                    // update alongside the computed y.
                    val posType =
                        activity.mBinding.newPasswordInput.checkDialog?.inputState
                            ?: 0
                    // The popup's bottom is lined up with the icon's top and then shifted 20dp
                    // down. For example, an icon at y 800, a popup height of 300 and 20dp = 60px
                    // gives popY 560.
                    var popY = location[1] - height
                    val twentyDpToPx = CommonUtilsOfSystem.dpToPx(activity, 20f)
                    popY += twentyDpToPx
                    // The measured width and height are passed back unchanged, so only the
                    // position moves.
                    activity.mBinding.newPasswordInput.checkDialog?.update(
                        posType,
                        popY,
                        width,
                        height
                    )
                }
            }

            //MymainAct圆形图片设置
            2 -> {
                activity as MyMainAct
                // The outline provider together with clipToOutline crops the image view's drawing
                // to the provider's outline.
                activity.mBinding.arrowImage.outlineProvider = CircularAvatarOutlineProvider()
                activity.mBinding.arrowImage.clipToOutline = true
            }

            //SetPwdAct 密码校验弹窗位置修正
            else -> {
                activity as SetPwdAct
                val popupWindow = activity.mBinding.confirmPsdEdit.checkDialog
                if (popupWindow != null && popupWindow.isShowing) {
                    // 边缘判断并强制修正
                    val height =
                        activity.mBinding.confirmPsdEdit.checkDialog?.contentView?.measuredHeight ?: 0
                    val width =
                        activity.mBinding.confirmPsdEdit.checkDialog?.contentView?.measuredWidth ?: 0
                    val location = IntArray(2)
                    activity.mBinding.confirmPsdEdit.itemActionCheck.getLocationOnScreen(location)
                    val posType =
                        activity.mBinding.confirmPsdEdit.checkDialog?.inputState
                            ?: 0
                    var popY = location[1] - height
                    val twentyDpToPx = CommonUtilsOfSystem.dpToPx(activity, 20f)
                    popY += twentyDpToPx
                    // This is the same calculation as case 1, using confirmPsdEdit instead of
                    // newPasswordInput.
                    activity.mBinding.confirmPsdEdit.checkDialog?.update(posType, popY, width, height)
                }
            }
        }
    }

}
