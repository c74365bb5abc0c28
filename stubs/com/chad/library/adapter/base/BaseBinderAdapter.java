// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the binder-based adapter type (callers only test for it).
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public BaseBinderAdapter(List<Object> data) {
        super(0, data);
    }
}
