package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import kotlin.jvm.internal.Ref

/** Address-source picker result of the add-address screen: the picked index of [ref]'s list becomes the source. */
class ItemSelectCallback(val caseId: Int, val ref: Ref.ObjectRef<ArrayList<SelectEntity>>, val viewModel: AddAddressViewModle) : (Int?) -> Unit {
    override fun invoke(index: Int?) {
        val item = ref.element.getOrNull(index ?: return) ?: return
        viewModel.sourceField.set(item.showName)
        viewModel.tag = item.key
        viewModel.sourceValidField.set(true)
    }
}
