/*
 * Handles a row picked in SelectUidPop. It stores the index and UID in the view model, posts a
 * KolInputSelectDataEvent to the detail ViewModel and calls selectCallback. It then updates the
 * hint to match the pick.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop

class UidItemSelectCallback(val vm: UidInputSelectVm) : SelectUidPop.SelectItemCallback {
    override fun onItemSelected(position: Int) {
        vm.selectedIndex = position
        // The index is stored first because the lookup reads it back from the view model.
        vm.selectedUid.set(vm.uidList[vm.selectedIndex])

        KolInputSelectDataEvent(vm.uidClass, vm.detailVmClass.name).apply {
            this.position = vm.selectedIndex
            label = vm.selectedUid.get() as String?

            vm.eventManager.postEvent(this)

            vm.selectCallback?.invoke(this)
        }
        // Position 0 restores the same hint string the view model starts with, and any other
        // position shows a different one.
        vm.hint.set(
            vm.stringsManager.getOnlineString(
                vm.context,
                if(position == 0) 2131953013 else 2131953011
            )
        )
    }
}
