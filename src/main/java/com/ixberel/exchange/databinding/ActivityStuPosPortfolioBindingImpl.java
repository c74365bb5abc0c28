/*
 * Concrete binding for the portfolio layout with no variables or expressions, so binding work
 * reduces to managing one dirty-flag word under the instance lock.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityStuPosPortfolioBindingImpl extends ActivityStuPosPortfolioBinding  {

    /**
     * Maps each keyed view id to its slot index in a bindings array, here slots 1 to 3; slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365727, 1);
        sViewsWithIds.put(2131364323, 2);
        sViewsWithIds.put(2131366472, 3);
    }

    public ActivityStuPosPortfolioBindingImpl(DataBindingComponent bindingComponent, View root,
            MagicIndicator indicator, LinearLayout layout, ViewPager2 pager) {
        super(bindingComponent, root, indicator, layout, pager);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so the flags are only cleared, which makes hasPendingBindings
        // report false afterwards.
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
            // Marks the binding dirty, then requestRebind schedules executeBindings, which clears
            // the flag again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Starts at zero and is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;
}
