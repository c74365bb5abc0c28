/*
 * Implements the holdings binding, which has no bound expressions. invalidateAll() sets bit 0x2
 * and requests a rebind, and executeBindings() clears the flags, so the dirty state only drives
 * hasPendingBindings().
 */
package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.NavigationBarWidget;

public class ActMyHoldingsBindingImpl extends ActMyHoldingsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds either 0 or 0x2, and is read and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365700, 1);
        sViewsWithIds.put(2131365037, 2);
    }

    public ActMyHoldingsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            NavigationBarWidget navigationBar) {
        super(bindingComponent, root, recyclerView, navigationBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing loses nothing, because 0x2 is the only bit this class
            // uses.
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
        // This binding registers no observables, so it claims no field changes.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After clearing, hasPendingBindings() reports no pending changes until invalidateAll() runs again.
            mDirtyFlags = 0;
        }
    }
}
