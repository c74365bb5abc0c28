/*
 * Concrete binding for the third-party manager screen with no observed fields: field changes are
 * ignored, and a rebind only clears the pending flag.
 */
package com.ixberel.exchange.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.user.R;

public class ActivityThirdPartyManagerBindingImpl extends ActivityThirdPartyManagerBinding  {

    /**
     * Maps the nav_bar and recycler_view ids to binding slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0x2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nav_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to refresh; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ActivityThirdPartyManagerBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
