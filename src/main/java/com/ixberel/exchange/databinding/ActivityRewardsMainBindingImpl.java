/*
 * Concrete rewards screen binding with nothing to observe: onFieldChange always declines a rebind,
 * and executeBindings only clears the dirty flags. invalidateAll sets 0x1, so hasPendingBindings
 * reports true until the next pass.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityRewardsMainBindingImpl extends ActivityRewardsMainBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365727, 1);
        sViewsWithIds.put(2131361928, 2);
        sViewsWithIds.put(2131366471, 3);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so a new instance reports
     * no pending bindings.
     */
    public long mDirtyFlags;

    public ActivityRewardsMainBindingImpl(View root, DataBindingComponent bindingComponent, ViewPager2 pager,
            NavigationBarWidget navBar, MagicIndicator indicator) {
        super(root, bindingComponent, pager, navBar, indicator);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // No view depends on any state, so a pass has nothing to apply beyond resetting the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
