/*
 * Concrete binding for the spot child layout, which has no expressions, so setting the view model
 * only stores it. executeBindings just clears the dirty flag. invalidateAll marks the binding
 * dirty and schedules a rebind, and hasPendingBindings reports that flag until the rebind runs.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentSpotChildBindingImpl extends FragmentSpotChildBinding {

    /**
     * Maps two view ids to binding slots 1 and 2, and is filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.spot_main_constrainLayout, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
    }

    public FragmentSpotChildBindingImpl(View root, DataBindingComponent bindingComponent, ViewPager2 viewPager, MagicIndicator magicIndicator) {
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
            // True only after invalidateAll has written 2 and before executeBindings resets the
            // flag to 0.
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
    public final void setViewModel(com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, since no view reads
        // it.
        this.mViewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
}
