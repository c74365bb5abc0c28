package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop

/**
 * Receives the pick from the address type list that DialogTouchListener opens (mode 0): the
 * chosen type becomes the dialog's addressTypeIndex and is shown in the type row and as the
 * name field's hint, as the dialog's own type picker does.
 */
class DialogSelectListener(private val dialog: InternalAddAddressDialog, private val mode: Int) : SelectItemSupendPop.SelectCallBack {
    override fun onItemSelected(position: Int) {
        dialog.addressTypeIndex = position
        dialog.type = dialog.addressTypes[position]
        dialog.mBinding.addressEdit.setItemValue(dialog.addressTypes[position])
        dialog.mBinding.nameEdit.setInputHint(dialog.addressTypes[position])
    }
}
