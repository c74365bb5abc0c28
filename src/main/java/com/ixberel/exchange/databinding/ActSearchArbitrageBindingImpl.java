/*
 * Concrete binding for act_search_arbitrage that only locates views: the root ConstraintLayout,
 * the indicator and the pager. With no variables or expressions, invalidateAll just sets a dirty
 * bit and executeBindings just clears it, so hasPendingBindings is true only between those two
 * calls.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActSearchArbitrageBindingImpl extends ActSearchArbitrageBinding  {

    /**
     * magicIndicator1 and viewPager1 have no binding expressions, so they are found by id into
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicator1, 1);
        sViewsWithIds.put(R.id.viewPager1, 2);
    }
    // variables
    public long mDirtyFlags = -1L;

    public ActSearchArbitrageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the indicator, 2 the pager; the constructor passes 2 then 1
        // to match the base constructor's order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActSearchArbitrageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (ViewPager2) bindings[2]
            , (MagicIndicator) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; it only keeps hasPendingBindings
                // true until the next pass.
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
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
