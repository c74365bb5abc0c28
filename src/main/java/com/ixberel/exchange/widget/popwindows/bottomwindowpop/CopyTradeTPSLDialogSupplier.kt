/*
 * Supplies a value chosen by id for CopyTradeTPSLDialog: either the ColorManager for the dialog's
 * context, or one of two pairs of online strings fetched through the dialog's string manager.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.manager.ColorManager

class CopyTradeTPSLDialogSupplier(
    private val dialog: CopyTradeTPSLDialog,
    private val id: Int
) : Function0<Any> {
   override fun invoke(): Any {
      // Id 0 uses requireContext, which throws if the dialog is not attached. Any id other than 0
      // or 1 falls to the else pair.
      return when (id) {
          0 -> {
             ColorManager.getInstance(dialog.requireContext())
          }
          1 -> {
            listOf(
                dialog.mStringManager.getOnlineString(dialog.context, 2131953337),
                dialog.mStringManager.getOnlineString(dialog.context, 2131953338)
            )
          }
          else -> {
            listOf(
                dialog.mStringManager.getOnlineString(dialog.context, 2131953770),
                dialog.mStringManager.getOnlineString(dialog.context, 2131953771)
            )
          }
      }

   }

}
