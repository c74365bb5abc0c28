/*
 * Runnable for HomeMainFragment whose work is picked by branch. Branch 0 clips homeImage9 to an
 * oval. Any other branch logs the splash-shown flag and then calls checkNotificationPermission on
 * the fragment.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseLaunchAppCore

class HomeMainFragmentTask(
    private val fragment: HomeMainFragment,
    private val branch: Int
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> {
                // Clips the avatar image to a circle
                val outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // The outline is rebuilt from the view's current width and height, so it
                        // follows resizes, and a non-square view gets an ellipse rather than a
                        // circle.
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                fragment.mBinding.homeImage9.outlineProvider =
                    outlineProvider
                // Without clipToOutline the provider only shapes shadows, and the image would
                // still draw as a rectangle.
                fragment.mBinding.homeImage9.clipToOutline = true
            }
            else -> {
                LogUtil.logMessage("BaseApplication.isIpBanned===fragmentResume===isIpBanned=2==" + BaseLaunchAppCore.isSplashShown)

                fragment.checkNotificationPermission()
            }
        }
    }
}
