/*
 * Concrete binding for fragment_spot_main. The constructor maps the inflated tree into an array,
 * hands the indicator and pager to the base class and keeps the ViewPager2Container root. No view
 * reads an expression, so the dirty flags only record whether a binding pass is pending, and
 * executeBindings just clears them.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.market.ui.viewmodle.SpotMainViewModle;
import com.ixberel.exchange.views.ViewPager2Container;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentSpotMainBindingImpl extends FragmentSpotMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are slots in the array mapBindings fills. Slot 0 is the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.viewPager2, 2);
    }
    @NonNull
    private final ViewPager2Container mboundView0;

    public FragmentSpotMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root, the indicator and viewPager2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSpotMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.mboundView0 = (ViewPager2Container) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then links root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Other ids return false, and a value of another type
        // throws ClassCastException on the cast.
        if (4 == variableId) {
            setViewModle((SpotMainViewModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModle(@Nullable SpotMainViewModle ViewModle) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since no view
        // reads the view model.
        this.mViewModle = ViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; zeroing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
