// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the item click callback of BaseQuickAdapter.
package com.chad.library.adapter.base.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
