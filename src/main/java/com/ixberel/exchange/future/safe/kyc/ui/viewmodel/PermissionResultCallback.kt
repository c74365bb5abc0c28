/*
 * Handles the result of a permission request. When it is granted, the stored request code goes to
 * the view model's photo selection. When it is denied, the view model shows a notice-type message
 * built from a string resource.
 */
package com.ixberel.exchange.future.safe.kyc.ui.viewmodel

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType

internal class PermissionResultCallback(
    private val code: Int, var viewModel: KycStepOneViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {

        if (granted) {
            // Only codes 0 and 1 act; a granted permission with any other code does nothing.
            when (code) {
                0 -> {
                    viewModel.selectPhoto(0)
                }
                1 -> {
                    viewModel.selectPhoto(1)
                }
            }
        } else {
            val permissisonStr = viewModel.ctx.getString(R.string.permission_notice)
            viewModel.showMsgEvent(
                permissisonStr,
                NoticeTipType.NOTICE
            )
        }
    }
}
