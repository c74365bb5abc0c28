/*
 * Routes clicks in the internal address list of SelectInternalAddressDialog to the dialog's
 * callbacks. A click on a row's iv_address_add child calls onDeleteClick with that row's address.
 * A row click calls onItemSelected and then dismisses the dialog. Both handlers cast the adapter's
 * items to InternalAddressQryRspData.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.future.common.user.data.entity.InternalAddressQryRspData

class InternalAddressItemClickListener(val dialog: SelectInternalAddressDialog): OnItemClickListener,OnItemChildClickListener {


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id){
            com.ixberel.exchange.R.id.iv_address_add -> {
                dialog.onDeleteClick.invoke(adapter.data[position] as InternalAddressQryRspData)
            }
        }
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row click at a position outside the current data, such as position 3 in a three-item
        // list, is ignored.
        if (!adapter.data.isEmpty() && adapter.data.size>position){
            val model = adapter.data[position] as InternalAddressQryRspData
            dialog.onItemSelected.invoke(model)
            dialog.dismissAllowingStateLoss()
        }
    }

}
