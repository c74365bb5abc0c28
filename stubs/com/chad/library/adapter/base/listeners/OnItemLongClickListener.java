// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the item long-click callback.
package com.chad.library.adapter.base.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
