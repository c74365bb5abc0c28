// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the differ of an adapter; making one installs the
// config's item callback, which the adapter's setDiffNewData then compares with.
package com.chad.library.adapter.base.diff;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BrvahAsyncDiffer<T> {
    public BrvahAsyncDiffer(BaseQuickAdapter<T, ?> adapter, BrvahAsyncDifferConfig<T> config) {
        adapter.setDiffCallback(config.getDiffCallback());
    }
}
