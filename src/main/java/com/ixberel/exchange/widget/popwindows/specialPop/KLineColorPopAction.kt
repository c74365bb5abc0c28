/*
 * Acts as a one-argument callback for the k-line colour pop, picked by an action code: a colour
 * goes to the pop's listener before it closes, and the close code only dismisses.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

class KLineColorPopAction(private val pop: KLineColorSettingPop,
                          private val action:Int)
    :Function1<Any?,Unit>{
    override fun invoke(p1: Any?) {
        when(action){
            ACTION_CHANGE_COLOR->{
                // The argument must be an Int; a null or any other type makes this cast throw
                // before the listener runs.
                val color = p1 as Int
                pop.indicatorColorListener?.onIndicatorColorChanged(color)
               pop.dismiss()
            }
            ACTION_CLOSE_DIALOG->{
                pop.dismiss()
            }
        }
    }

    companion object{
        const val ACTION_CHANGE_COLOR = 0
        const val ACTION_CLOSE_DIALOG = 1
    }


}
