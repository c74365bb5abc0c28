/*
 * Click handler for a ShareKLineDialog. Mode 0 only dismisses the dialog. Any other mode captures
 * the dialog's chartLayout through ImageUtils.getShareUri, opens a system share chooser for the
 * image, and then dismisses the dialog.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop

import android.content.Intent
import android.view.View
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class ShareKLineAction(
    val dialog: ShareKLineDialog,
    val mode: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val dataBinding = dialog.mBinding
                val chartLayout = dataBinding.chartLayout
                val uri = ImageUtils.getShareUri(dialog.requireContext(), chartLayout)
                // When no Uri is produced, no chooser opens, but the dialog is still dismissed
                // below.
                if (uri != null){
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, uri)
                        type = "image/*"
                    }
                    val chooserIntent = Intent.createChooser(shareIntent, "")
                    // requireActivity throws if the dialog is no longer attached to an activity.
                    dialog.requireActivity().startActivity(chooserIntent)
                }
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
