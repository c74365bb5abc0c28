/*
 * Acts as a one-argument callback for PerpTradeMoreDialog; each of the three action codes calls
 * dismissAllowingStateLoss on it, the argument is ignored, and any other code does nothing.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

class PerpTradeMoreDismissAction(private val dialog: PerpTradeMoreDialog,
                                 private val action:Int)
   :Function1<Any?, Unit>{
   override fun invoke(p1: Any?) {
      when(action){
         ACTION_CLOSE_ICON->{
            dialog.dismissAllowingStateLoss()
         }
         ACTION_CLOSE_VIEW->{
             dialog.dismissAllowingStateLoss()
         }
         ACTION_CLOSE_LAYOUT->{
             dialog.dismissAllowingStateLoss()
         }
      }
   }

   companion object{
      const val ACTION_CLOSE_ICON = 0
      const val ACTION_CLOSE_VIEW = 1
      const val ACTION_CLOSE_LAYOUT = 2
   }


}
