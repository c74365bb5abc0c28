/*
 * Routes a value to TradeTPSLDialog by a fixed id. Id 0 closes the dialog, ids 1 to 9 each assign
 * one take-profit or stop-loss field, and any other id assigns slPriceType.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.widget.ImageView
import com.ixberel.exchange.baseConfig.StplPriceType
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class TradeTPSLDialogSetter(
    private val dialog: TradeTPSLDialog,
    private val id: Int
) : Function1<Any?, Unit> {
   override fun invoke(it: Any?) {
      when (id) {
          0 -> {
             // The argument must be an ImageView or the cast throws. The keyboard is hidden only
             // when the dialog still has a view, and then the dialog closes.
             it as ImageView
             val view = dialog.view
             if (view != null) {
                CommonUtilsOfSystem.hideKeyboard(dialog.requireContext(), view)
             }
             dialog.dismissAllowingStateLoss()
          }
          1 -> {
             // Casts to Int? and Boolean? accept null, while the TPSLUnit and StplPriceType casts
             // throw on null or on a value of the wrong type.
             dialog.tpChecked = it as Int?
          }
          2 -> {
             dialog.slUnit = it as TPSLUnit
          }
          3 -> {
             dialog.slEdited = it as Boolean?
          }
          4 -> {
             dialog.slChecked = it as Int?
          }
          5 -> {
             dialog.tpUnit = it as TPSLUnit
          }
          6 -> {
             dialog.tpEdited = it as Boolean?
          }
          7 -> {
             dialog.slFocusIndex = it as Int?
          }
          8 -> {
             dialog.tpPriceType = it as StplPriceType
          }
          9 -> {
             dialog.tpFocusIndex = it as Int?
          }
          else -> {
             dialog.slPriceType = it as StplPriceType
          }
      }

   }

}
