/*
 * Serves as a shared function object for the change-margin-mode dialog, with the constructor's
 * mode choosing the behaviour. Modes 1 and 2 select firstRow or fourthRow, keeping only one
 * selected and showing the matching icon. Mode 0 later reads that selection to report Cross or
 * Isolated to the listener. Mode 3 expands or collapses secondRow and mode 4 closes the dialog.
 * Modes 5 and above act as filters: they return a Boolean saying whether a position or open order
 * belongs to the dialog's instrument, while the other modes return Unit.
 */
package com.ixberel.exchange.future.demotrading.ui.widget

import android.view.View
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.MarginModeType
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryOpenOrderRsp

class ChangeMarginModeAction(private val dialog: DemoTradeChangeMarginModeDialog, private val mode: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
     when(mode){
        0->{
            // Only firstRow is read: when it is not selected the result is Isolated, whatever
            // fourthRow's state is.
            if (dialog.mBinding.firstRow.isSelected) {
                dialog.listener.changeMarginMode(MarginModeType.Cross)
            } else {
                dialog.listener.changeMarginMode(MarginModeType.Isolated)
            }
            dialog.dismissAllowingStateLoss()
        }
        1->{
            // Modes 1 and 2 always set both rows together, so exactly one of them ends up
            // selected.
            dialog.mBinding.firstRow.isSelected = true

            dialog.mBinding.fourthRow.isSelected = false
            dialog.mBinding.arrowIcon.visibility = View.VISIBLE
            dialog.mBinding.badgeIcon.visibility = View.GONE
        }
          2->{
              dialog.mBinding.firstRow.isSelected = false
              dialog.mBinding.fourthRow.isSelected = true
              dialog.mBinding.arrowIcon.visibility = View.GONE
              dialog.mBinding.badgeIcon.visibility = View.VISIBLE
          }
         3->{
             // The icon follows the row's new state: collapsing shows the up arrow and expanding
             // shows the down arrow.
             if (dialog.mBinding.secondRow.visibility == View.VISIBLE) {
                 dialog.mBinding.secondRow.visibility = View.GONE
                 dialog.mBinding.checkIcon.setImageResource(R.drawable.icon_slide_arrow_up)
             } else {
                 dialog.mBinding.secondRow.visibility = View.VISIBLE
                 dialog.mBinding.checkIcon.setImageResource(R.drawable.icon_slide_arrow_down)
             }
         }
         4->{
             dialog.dismissAllowingStateLoss()
         }
         5->{
             // The instrument names are compared ignoring case, so "btc-perp" matches "BTC-PERP";
             // a value that is not a PerpPositionEntity throws ClassCastException.
             return (value as  PerpPositionEntity).instrument_name.equals(dialog.instrument.instrumentKey, ignoreCase = true)
         }else->{
             // component3 is the third primary-constructor property of this data class, and it is
             // compared to instrumentKey ignoring case.
             return (value as QryOpenOrderRsp).component3().equals(dialog.instrument.instrumentKey, ignoreCase = true)
     }}
        // Modes 0 to 4 fall through to here and return Unit.
        return Unit
    }
}
