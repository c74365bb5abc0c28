/*
 * Applies the chosen option index as both the fragment's selected side and the adapter's size
 * display mode, then redraws every row.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade

import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeSwitchPositionDialog

class OptionSelectCallBack(val frg:PositionListFrg):TradeSwitchPositionDialog.CallBack{
    override fun onOptionSelected(optionIndex: Int) {
        frg.selectedSide = optionIndex
        frg.positionAdapter.sizeDisplayMode = frg.selectedSide
        frg.positionAdapter.notifyDataSetChanged()
    }
}
