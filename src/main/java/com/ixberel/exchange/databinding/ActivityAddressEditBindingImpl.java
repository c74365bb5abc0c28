/*
 * Wires an inflated view tree into its base binding's pager and indicator fields; there are no
 * data expressions to evaluate. The constructor maps the tree into four slots, clears the layout
 * tag and calls invalidateAll(). The pass that follows in executeBindings() only clears the dirty
 * flags, so hasPendingBindings() becomes false once it has run.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding {

    /**
     * Maps view ids to binding slots for mapBindings(). Slot 0 is the root, and the three ids fill
     * slots 1 to 3.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131365727, 1);
        indexByViewId.put(2131363229, 2);
        indexByViewId.put(2131366499, 3);
    }

    public ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, indexByViewId));
    }
    private ActivityAddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            , (ViewPager2) bindings[3]
            , (MagicIndicator) bindings[2]
            );
        // the navigation bar is only type-checked here, it is not bound
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here. Any nonzero value keeps hasPendingBindings() true
                // until executeBindings() resets it to zero.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
