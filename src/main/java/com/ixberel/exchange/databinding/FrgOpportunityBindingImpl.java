/*
 * Data-binding implementation that binds no variables, so field changes never mark it dirty and
 * executeBindings only resets the dirty flags. invalidateAll sets a dirty bit and requests a
 * rebind, and hasPendingBindings reports whether any bit is still set. Within this class, every
 * read or write of mDirtyFlags happens while holding the lock on this instance.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.widget.FearGreedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrgOpportunityBindingImpl extends FrgOpportunityBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fg, 2);
        sViewsWithIds.put(R.id.flow_pur, 3);
        sViewsWithIds.put(R.id.layout_bitpay, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tv_tag_day, 6);
        sViewsWithIds.put(R.id.tv_tag_last, 7);
    }

    /**
     * Hands the four views, unchanged, to the superclass together with the component and root.
     */
    public FrgOpportunityBindingImpl(DataBindingComponent bindingComponent, View root, FearGreedView fg,
            TextView flowPur, SmartRefreshLayout refreshLayout,
            TreeMapView treeMapView) {
        super(bindingComponent, root, fg, flowPur, refreshLayout, treeMapView);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, and updates no view, only
        // the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings return true until the next executeBindings
            // resets the flags to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Bit set of pending rebinds; 0 means nothing is pending.
     */
    public long mDirtyFlags;
}
