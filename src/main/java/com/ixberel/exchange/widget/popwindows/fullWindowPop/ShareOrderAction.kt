/*
 * Click handler for a ShareOrderDialog keyed on mode. Mode 0, and any value other than 1, only
 * dismisses the dialog. Mode 1 captures the dialog's shareLayout as an image Uri and passes it to
 * the dialog's callback.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.widget.Toast
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.ImageUtils

class ShareOrderAction(
    val dialog: ShareOrderDialog,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                // Capture the share layout as an image and hand its Uri to the dialog's callback
                try {
                    val shareLayout = dialog.mBinding.shareLayout
                    val uri = ImageUtils.getShareUri(dialog.requireContext(), shareLayout)
                    dialog.callback.onCaptured(uri)
                    dialog.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    LogUtil.e("captureAndCallback", e)
                    Toast.makeText(dialog.requireContext(), "Generate failed", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
