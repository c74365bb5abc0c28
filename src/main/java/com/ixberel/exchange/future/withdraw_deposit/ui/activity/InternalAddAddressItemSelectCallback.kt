/*
 * Handles a pick in the SelectUidPop list by storing the index and its matching type on the
 * activity, then showing the chosen addressTypeList entry as the memo hint and the name label.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop

class InternalAddAddressItemSelectCallback(private val activity:InternalAddAddressAct): SelectUidPop.SelectItemCallback {
    override fun onItemSelected(index: Int) {
        activity.selectedIndex = index
        // The first entry stands for e-mail, every other one for UID
        activity.addressType= if(index==0) "EMAIL" else "UID"
        // The index must lie within addressTypeList (0 or 1), or these lookups throw.
        activity.mBinding.memoInput.viewModle.hintField.set(activity.addressTypeList[activity.selectedIndex] )
        activity.mBinding.memoInput.setInputHint(activity.addressTypeList[activity.selectedIndex])
        activity.mBinding.addressNameInput.setItemValue(activity.addressTypeList[activity.selectedIndex])
    }

}
