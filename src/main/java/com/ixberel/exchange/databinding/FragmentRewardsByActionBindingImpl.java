/*
 * Binding for a layout with a view pager and a magic indicator and no binding expressions, so the
 * only state is a dirty flag. invalidateAll sets the flag and asks for a rebind.
 * hasPendingBindings reports the flag, and executeBindings clears it without touching any view.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentRewardsByActionBindingImpl extends FragmentRewardsByActionBinding {

    /**
     * Maps two view ids to binding slots 1 and 2, and is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean; invalidateAll writes 2, the only nonzero value set in this class.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rewards_by_action_constraintlayout, 1);
        sViewsWithIds.put(R.id.viewPager2, 2);
    }

    public FragmentRewardsByActionBindingImpl(View root, DataBindingComponent bindingComponent, ViewPager2 viewPager, MagicIndicator magicIndicator) {
        super(root, bindingComponent, viewPager, magicIndicator);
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
            // Nonzero only between invalidateAll and the next executeBindings: 2 after
            // invalidateAll, then 0 again after the pass.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
