package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Six views carry binding indices 1 to 6, and no expressions are bound.
 */
public class ItemEarnProfitDetailsBindingImpl extends ItemEarnProfitDetailsBinding {

    // View ids of the layout mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366235, 1);
        sViewsWithIds.put(2131366233, 2);
        sViewsWithIds.put(2131366207, 3);
        sViewsWithIds.put(2131366206, 4);
        sViewsWithIds.put(2131366209, 5);
        sViewsWithIds.put(2131366208, 6);
    }


    public ItemEarnProfitDetailsBindingImpl(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask with 0x2, dropping any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock, so requestRebind() never executes while holding this monitor.
        requestRebind();
    }

    // Whether any binding is still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock shared with invalidateAll() and executeBindings().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so this always returns false.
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
