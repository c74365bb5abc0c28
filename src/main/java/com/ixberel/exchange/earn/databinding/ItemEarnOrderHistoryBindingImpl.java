package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Twelve views carry binding indices 1 to 12 but no bound expressions, so all dirty state fits in
 * one flag bit.
 */
public class ItemEarnOrderHistoryBindingImpl extends ItemEarnOrderHistoryBinding {

    // View ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366236, 1);
        sViewsWithIds.put(2131366227, 2);
        sViewsWithIds.put(2131366468, 3);
        sViewsWithIds.put(2131366222, 4);
        sViewsWithIds.put(2131366221, 5);
        sViewsWithIds.put(2131366238, 6);
        sViewsWithIds.put(2131366237, 7);
        sViewsWithIds.put(2131366229, 8);
        sViewsWithIds.put(2131366228, 9);
        sViewsWithIds.put(2131366225, 10);
        sViewsWithIds.put(2131366224, 11);
        sViewsWithIds.put(2131362308, 12);
    }


    public ItemEarnOrderHistoryBindingImpl(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are dropped; 0x2 is the only
                // nonzero value written here.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so requestRebind() never runs while this monitor is held.
        requestRebind();
    }

    // Whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under, so it sees their latest
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is ever reported.
        return false;
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
