/*
 * Routes taps in an address list into SelectAddressDialog. A tap on a row's child view with id
 * manageWhiteList passes that row to the dialog's secondViewModel callback. A tap on the row
 * itself casts the row to AssetAddressQryRspData, passes it to viewModel, and then dismisses the
 * dialog.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemChildClickListener
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.google.gson.Gson
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.common.user.data.entity.AssetAddressQryRspData

class AddressItemClickListener(
    val dialog: SelectAddressDialog
) : OnItemClickListener,OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        if(view.id == R.id.manageWhiteList){
            dialog.secondViewModel.invoke(adapter.data[i])
        }

    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        LogUtil.logMessage("size====" + adapter.data.size+"====index=="+position)
        // The bounds check skips a position the data no longer holds. For example, with size 3 and
        // position 3 nothing is reported and the dialog stays open.
        if (adapter.data.isNotEmpty() && adapter.data.size>position){
            val data = adapter.data[position] as AssetAddressQryRspData
            LogUtil.logMessage("size====" + Gson().toJson(data))
            dialog.viewModel.invoke(data)
            dialog.dismissAllowingStateLoss()
        }

    }

}
