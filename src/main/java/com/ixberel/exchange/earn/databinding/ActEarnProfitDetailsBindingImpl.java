/*
 * Implements the profit-details binding, which has no bound expressions. invalidateAll() sets
 * dirty bit 0x2 and requests a rebind, and executeBindings() only clears the flags. As a result
 * hasPendingBindings() becomes true after an invalidation and false again after the next pass.
 */
package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActEarnProfitDetailsBindingImpl extends ActEarnProfitDetailsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365700, 1);
        sViewsWithIds.put(2131365040, 2);
    }

    public ActEarnProfitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set, so hasPendingBindings() is true exactly between this
            // call and the next executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every field change is left unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing is the whole pass and hasPendingBindings() returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
