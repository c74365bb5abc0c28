/*
 * Data-binding adapters for a SmartRefreshLayout. One installs a refresh listener that wraps the
 * binding's InverseBindingListener, and one turns on a springy over-scroll rebound. The rest are
 * alternate names that delegate to these or to the layout's enable, drag and refresh calls.
 */
package com.ixberel.exchange.views.binding

import android.view.animation.AccelerateInterpolator

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

import app.task.SwitchListener

import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RefreshBinding {
@JvmStatic @BindingAdapter(
    value = ["onRefreshListenerAttrChanged"],
    requireAll = false
)
fun setRefreshListener(
    refreshLayout: SmartRefreshLayout,
    listener: InverseBindingListener?
) {
    // A null listener leaves any listener already on the layout in place.
    listener?.let {
        // SwitchListener is given a fixed numeric argument, the binding listener and the layout
        // itself.
        refreshLayout.setOnRefreshListener(SwitchListener(
            22,
            it,
            refreshLayout
        ))
    }
}

@JvmStatic @BindingAdapter("refreshAnimation")
fun setRefreshAnimation(view: SmartRefreshLayout, refreshAnimation: Boolean) {
    // False changes nothing, so settings applied by an earlier true call stay in effect.
    if (refreshAnimation) {
        // Sets a 300 ms rebound and pairs it with an accelerating interpolator and both
        // over-scroll drag and bounce.
        view.setReboundDuration(300)
        view.setEnableOverScrollDrag(true)
        view.setEnableOverScrollBounce(true)
        view.setReboundInterpolator(AccelerateInterpolator())
    }
}
// Other names the bindings call for the same two adapters
@JvmStatic fun setOnRefreshListener(v: SmartRefreshLayout, l: InverseBindingListener?) = setRefreshListener(v, l)
@JvmStatic fun setOnRefresh(v: SmartRefreshLayout, l: InverseBindingListener?) = setRefreshListener(v, l)
@JvmStatic fun setSmartOnRefreshLister(v: SmartRefreshLayout, l: InverseBindingListener?) = setRefreshListener(v, l)
@JvmStatic fun bindRefreshListener(v: SmartRefreshLayout, l: InverseBindingListener?) = setRefreshListener(v, l)
@JvmStatic fun bindOnRefresh(v: SmartRefreshLayout, l: InverseBindingListener?) = setRefreshListener(v, l)
/**
 * These four setters do the same thing: each passes b straight to setEnableRefresh.
 */
@JvmStatic fun setEnableRefresh(v: SmartRefreshLayout, b: Boolean) { v.setEnableRefresh(b) }
@JvmStatic fun setRefreshEnabled(v: SmartRefreshLayout, b: Boolean) { v.setEnableRefresh(b) }
@JvmStatic fun bindRefreshEnabled(v: SmartRefreshLayout, b: Boolean) { v.setEnableRefresh(b) }
@JvmStatic fun bindEnableRefresh(v: SmartRefreshLayout, b: Boolean) { v.setEnableRefresh(b) }
/**
 * Toggles over-scroll drag only, not bounce.
 */
@JvmStatic fun setSmartRefreshFooterDrag(v: SmartRefreshLayout, b: Boolean) { v.setEnableOverScrollDrag(b) }
/**
 * True starts a refresh with autoRefresh, and false ends one with finishRefresh.
 */
@JvmStatic fun setRefreshing(v: SmartRefreshLayout, b: Boolean) { if (b) v.autoRefresh() else v.finishRefresh() }
}
