// Stand-in for BaseRecyclerViewAdapterHelper 3.x: an adapter that implements this gets a drag module
// (made by addDraggableModule, which callers may override).
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface DraggableModule {
    default BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
