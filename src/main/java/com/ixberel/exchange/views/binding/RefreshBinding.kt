@file:JvmName("RefreshBinding")

package com.ixberel.exchange.views.binding

import android.view.animation.AccelerateInterpolator

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener

import app.task.SwitchListener

import com.scwang.smart.refresh.layout.SmartRefreshLayout

@BindingAdapter(
    value = ["onRefreshListenerAttrChanged"],
    requireAll = false
)
fun setRefreshListener(
    refreshLayout: SmartRefreshLayout,
    listener: InverseBindingListener?
) {
    // A null listener leaves any existing i2 in place.
    listener?.let {
        refreshLayout.i2 = SwitchListener(
            22,
            it,
            refreshLayout
        )
    }
}

@BindingAdapter("refreshAnimation")
fun setRefreshAnimation(view: SmartRefreshLayout, refreshAnimation: Boolean) {
    // False changes nothing, so earlier animation settings on the layout stay as they are.
    if (refreshAnimation) {
        view.f = 300
        view.W1 = true
        view.V1 = true
        view.U = AccelerateInterpolator()
    }
}
