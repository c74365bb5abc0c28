package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop

class SearchTypeSelectCallback(
    private val viewModel: InputSelectVm
) : SelectUidPop.SelectItemCallback {

    /**
     * Stores the position first, because the label, hint and event below all read selectedIndex.
     * Position 0 gets one hint and every other position the other.
     */
    override fun onItemSelected(position: Int) {
        viewModel.selectedIndex = position
        viewModel.selectedItemField.value.set(viewModel.itemList.value.get(viewModel.selectedIndex))
        if (position==0){
            viewModel.hintField.value.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131953012))
        }else{
            viewModel.hintField.value.set(viewModel.stringsManager.getOnlineString(viewModel.context, 2131953010))
        }
        var event = KolInputSelectDataEvent(viewModel.vmClass, viewModel.searchModelClass.name)
        event.position = viewModel.selectedIndex
        // The event carries the text typed so far along with the new position.
        event.label = viewModel.inputText.get()
        viewModel.eventManager.postEvent(event)
    }
}
