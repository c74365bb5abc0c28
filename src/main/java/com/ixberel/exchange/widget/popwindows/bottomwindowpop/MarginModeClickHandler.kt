/*
 * Handles clicks and list filters for the margin-mode dialog by caseId. Cases 1 and 2 mark one of
 * two rows as selected and swap the arrow and badge icons. Case 0 reads which row is selected,
 * reports Cross or Isolated to callBack, and then dismisses. Case 3 toggles secondRow along with
 * its checkbox image, case 4 closes the dialog, and the last two cases are predicates that match a
 * position or an open order to the dialog's instrument.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class MarginModeClickHandler(
    private val dialog: PerpTradeChangeMarginModeDialog,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                p1 as CustomTextView
                (dialog.getMBinding() as PopChangeMarginModeBinding).apply {
                    // Only firstRow is checked, so the result is Isolated whenever firstRow is not
                    // selected, even if neither row was marked.
                    if (firstRow.isSelected) {
                        dialog.callBack.onMarginModeSelected(MarginModeType.Cross)
                    } else {
                        dialog.callBack.onMarginModeSelected(MarginModeType.Isolated)

                    }
                    dialog.dismissAllowingStateLoss()
                }
                Unit
            }
            1 -> {
                p1 as RelativeLayout
                (dialog.getMBinding() as PopChangeMarginModeBinding).apply {
                    // Cases 1 and 2 set both rows together, so after either runs exactly one row
                    // is selected.
                    firstRow.isSelected = true
                    fourthRow.isSelected = false
                    arrowIcon.visibility = View.VISIBLE
                    badgeIcon.visibility = View.GONE
                }
                Unit
            }
            2 -> {
                p1 as RelativeLayout
                (dialog.getMBinding() as PopChangeMarginModeBinding).apply {
                    firstRow.isSelected = false
                    fourthRow.isSelected = true
                    arrowIcon.visibility = View.GONE
                    badgeIcon.visibility = View.VISIBLE
                }
                Unit
            }
            3 -> {
                p1 as LinearLayout
                (dialog.getMBinding() as PopChangeMarginModeBinding).apply {
                    // The visibility of secondRow is the toggle state: visible becomes hidden with
                    // the selected checkbox image, and hidden becomes visible with the other
                    // image.
                    if (secondRow.visibility == View.VISIBLE) {
                        secondRow.visibility = View.GONE
                        checkIcon.setImageResource(R.drawable.icon_red_checkbox_selected)
                    } else {
                        secondRow.visibility = View.VISIBLE
                        checkIcon.setImageResource(R.drawable.icon_red_check_red)
                    }
                }
                Unit
            }
            4 -> {
                p1 as ImageView
                dialog.dismissAllowingStateLoss()
            }
            5 -> {
                val entity = p1 as PerpPositionEntity
                // This case returns a Boolean rather than Unit, so it serves as a filter. "ABC"
                // and "abc" match because case is ignored.
                entity.instrument_name.equals(
                    dialog.mInstrument.instrumentKey,
                    ignoreCase = true
                )
            }
            else -> {
                val entity = p1 as QryOpenOrderRsp
                // Compares whatever component3 yields to the instrument key, ignoring case in the
                // same way.
                entity.component3().equals(
                    dialog.mInstrument.instrumentKey,
                    ignoreCase = true
                )
            }
        }
    }
}
