package com.ixberel.exchange.future.set.ui.viewmodle

import androidx.recyclerview.widget.RecyclerView

/** Drag and delete events of the float-market list (FloatMarketOperateAdapter), bound to the list's view model. */
interface FloatingWindowInitCallback {
    val viewModel: FloatingWindowVm
    fun onStartDrag(holder: RecyclerView.ViewHolder)
    fun onItemRemoved(position: Int)
}
