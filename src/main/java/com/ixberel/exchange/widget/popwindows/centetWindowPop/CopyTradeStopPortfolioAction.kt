/*
 * Handles the clickable views of a CopyTradeStopPortfolioDialog. Type 0, a CardView, reports the
 * portfolio id from the dialog's info to the optional close callback and then dismisses. Type 1,
 * an ImageView, only dismisses. Types 2, 3 and every other value expect a DashedTv; each opens a
 * single-style CommonDialogNew with its own online string while this dialog stays shown.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.ixberel.exchange.views.DashedTv
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity

/** Click handlers of [CopyTradeStopPortfolioDialog]; [type] picks which view was clicked. */
class CopyTradeStopPortfolioAction(val dialog: CopyTradeStopPortfolioDialog, val type: Int) :
    (Any) -> Unit {
    override fun invoke(view: Any) {
        when (type) {
            0 -> {
                view as CardView
                // The callback runs before dismissal, and when closeCallBack is null the dialog
                // still closes.
                dialog.closeCallBack?.onClose(dialog.info.portfolioId)
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                view as ImageView
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                view as DashedTv
                val commonDialogNew = CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.One
                    // The entity gets null as its first value and, as its second, the online
                    // string for a fixed resource id.
                    entity = DialogShowEntity(
                        null as String?,
                        dialog.stringsManager.getOnlineString(
                            dialog.context,
                            2131953475
                        )
                    )
                }
                // Showing through childFragmentManager attaches the new dialog to this dialog's
                // child fragments rather than to the activity.
                commonDialogNew.show(dialog.childFragmentManager)
            }
            3 -> {
                view as DashedTv
                val commonDialogNew = CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.One
                    entity = DialogShowEntity(
                        null as String?,
                        dialog.stringsManager.getOnlineString(
                            dialog.context,
                            2131952199
                        )
                    )
                }
                commonDialogNew.show(dialog.childFragmentManager)
            }
            else -> {
                // Every type above 3 lands here and shows the third text.
                view as DashedTv
                val commonDialogNew = CommonDialogNew.Builder().apply {
                    style = CommonDialogNew.DialogShowStyle.One
                    entity = DialogShowEntity(
                        null as String?,
                        dialog.stringsManager.getOnlineString(
                            dialog.context,
                            2131952220
                        )
                    )
                }
                commonDialogNew.show(dialog.childFragmentManager)
            }
        }
    }
}
