/*
 * Applies the option chosen in the switch-position dialog: the index is stored on the fragment,
 * copied to the adapter's type, and the whole list is redrawn.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog

class SwitchPositionCallBack(private val fragment: CopyPositionFragment): TradeSwitchPositionDialog.CallBack {
    override fun onOptionSelected(currentIndex: Int) {
        fragment. postionType  = currentIndex
        fragment.mPositionAdapter.type  = fragment.postionType
        fragment.mPositionAdapter.notifyDataSetChanged()

    }
}
