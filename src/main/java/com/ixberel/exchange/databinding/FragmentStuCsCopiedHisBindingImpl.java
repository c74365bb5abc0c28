/*
 * Concrete binding for the copied history layout, which has no view model and no expressions, so
 * binding only tracks a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching the recycler view
 * or refresh layout.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCsCopiedHisBindingImpl extends FragmentStuCsCopiedHisBinding {

    /**
     * Maps the recycler view id to binding slot 2, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentStuCsCopiedHisBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    // executes bindings: this layout has none, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    // reports whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only after invalidateAll has written 2 and before the next executeBindings
            // resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
