/*
 * Handles CopyTradeChangeMarginModeDialog and returns Any. Modes 0 to 4 act on the dialog's
 * binding and return Unit, while mode 5 and higher act as predicates on data and return a Boolean.
 * firstRow and fourthRow form a two-way choice: modes 1 and 2 set its selected state and mode 0
 * reads it on confirm. Mode 3 expands or collapses secondRow, and mode 4 closes the dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.databinding.PopChangeMarginModeBinding
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class MarginModeClickActionLogic(
    private val change: CopyTradeChangeMarginModeDialog,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any {
        when (mode) {
            0 -> {
                p as CustomTextView
                // On confirm, a selected firstRow means Cross and anything else means Isolated. If
                // neither row was ever picked, the result is Isolated.
                if ((change.mBinding as PopChangeMarginModeBinding).firstRow.isSelected) {
                    change.callBack.onMarginModeChanged(MarginModeType.Cross)
                } else {
                    change.callBack.onMarginModeChanged(MarginModeType.Isolated)
                }
                change.dismissAllowingStateLoss()
                return Unit
            }
            1 -> {
                p as RelativeLayout
                (change.mBinding as PopChangeMarginModeBinding).firstRow.setSelected(true)
                (change.mBinding as PopChangeMarginModeBinding).fourthRow.setSelected(false)
                (change.mBinding as PopChangeMarginModeBinding).arrowIcon.setVisibility(View.VISIBLE)
                (change.mBinding as PopChangeMarginModeBinding).badgeIcon.setVisibility(View.GONE)
                return Unit
            }

            2 -> {
                p as RelativeLayout
                (change.mBinding as PopChangeMarginModeBinding).firstRow.setSelected(false)
                (change.mBinding as PopChangeMarginModeBinding).fourthRow.setSelected(true)
                (change.mBinding as PopChangeMarginModeBinding).arrowIcon.setVisibility(View.GONE)
                (change.mBinding as PopChangeMarginModeBinding).badgeIcon.setVisibility(View.VISIBLE)
                return Unit
            }
            3-> {
                p as LinearLayout
                // Toggles secondRow and swaps the icon to match: arrow_select_down when hidden,
                // arrow_select_up when shown.
                if ((change.mBinding as PopChangeMarginModeBinding).secondRow.isVisible) {
                    (change.mBinding as PopChangeMarginModeBinding).secondRow.visibility =
                        View.GONE
                    (change.mBinding as PopChangeMarginModeBinding).checkIcon.setImageResource(com.ixberel.exchange.R.mipmap.arrow_select_down)
                } else {
                    (change.mBinding as PopChangeMarginModeBinding).secondRow.visibility =
                        View.VISIBLE
                    (change.mBinding as PopChangeMarginModeBinding).checkIcon.setImageResource(com.ixberel.exchange.R.mipmap.arrow_select_up)
                }
                return Unit
            }
            4-> {
                p as ImageView
                change.dismissAllowingStateLoss()
                return Unit
            }
            5 -> {
                p as PerpPositionEntity
                // The predicate compares instrument names with the dialog's instrument key,
                // ignoring case, so ABC matches abc.
                return  p.instrument_name.equals(
                    change.mInstrument.instrumentKey, true
                )
            }
            else->{
                p as QryOpenOrderRsp
                // component3 is the order's third constructor property, compared the same
                // case-insensitive way as in mode 5.
                return  p.component3().equals(change.mInstrument.instrumentKey, true)
            }
        }
    }
}
