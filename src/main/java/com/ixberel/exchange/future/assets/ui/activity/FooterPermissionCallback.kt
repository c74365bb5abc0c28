package com.ixberel.exchange.future.assets.ui.activity

/** Outcome of PermissionUtils.requestCameraPermission: granted opens the picker, denied shows a tip. */
interface FooterPermissionCallback {
    fun showSourcePicker()
    fun showPermissionDeniedTip()
}
