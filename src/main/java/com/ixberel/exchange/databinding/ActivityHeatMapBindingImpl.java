/*
 * Concrete heat map binding that looks up the views and keeps the view model reference but binds
 * no data: setVm only stores the reference, onFieldChange reports nothing, and executeBindings
 * just clears the dirty flags.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.views.NavigationBarWidget;

public class ActivityHeatMapBindingImpl extends ActivityHeatMapBinding {
    /**
     * Maps the ids of the untagged views to slots 1 to 4 of the array that mapBindings fills; slot
     * 0 is the root layout.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(2131365727, 1);
        VIEW_ID_MAP.put(2131363778, 2);
        VIEW_ID_MAP.put(2131364982, 3);
        VIEW_ID_MAP.put(2131365903, 4);
    }

    public ActivityHeatMapBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_ID_MAP));
    }

    private ActivityHeatMapBindingImpl(DataBindingComponent component, View view, Object[] views) {
        super(component, view,
                (TextView) views[2],
                (TextView) views[3],
                (TreeMapView) views[4]);
        NavigationBarWidget widget = (NavigationBarWidget) views[1];
        // Nonzero flags mark the binding as pending until invalidateAll narrows them to 2 and the
        // first pass clears them.
        dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setVm(com.ixberel.exchange.future.market.ui.viewmodle.HeatMapVm vm) {
        this.mVm = vm;
    }

    @Override
    public final boolean onFieldChange(int index, Object listener, int resId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // ====================检查是否有数据绑定可用============
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0; // 有未处理的绑定数据，是 true，没有为 false
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public long dirtyFlags;
}
