/*
 * Handles a click on the copy-order detail screen, choosing what to do by mode. Mode 0 copies the
 * text of the activity's pnlText to the clipboard. Any other mode opens the common dialog with two
 * online strings. The argument is cast to ImageView in mode 0 and to DashedTv otherwise, so any
 * other view type throws ClassCastException.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.widget.ImageView
import com.ixberel.exchange.R
import com.ixberel.exchange.utils.PasteUtils
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

class CopyOrderDetailClickHandler(val activity: CopyTradeOrderInfoAct, val mode:Int):
    (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                val it = any as ImageView

                PasteUtils.copyToClipboard(activity,activity.mBinding.pnlText.text.toString(),activity.messageShowManager)
            }

            else->{
                val it=any as DashedTv

                activity.showCommonDialog(
                    DialogShowEntity(
                        activity.stringsManager.getOnlineString(activity, R.string.snack), activity.stringsManager.getOnlineString(
                            activity, R.string.common_tip
                        )
                    ), null
                )
            }

        }
    }
}
