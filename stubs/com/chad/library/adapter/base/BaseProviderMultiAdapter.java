// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the provider-based multi-type adapter type (callers
// only test for it).
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }
}
