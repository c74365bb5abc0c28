/*
 * Maps three views, the root at slot 0, the header bar at 1 and the list at 2, and passes the
 * RecyclerView to the base class. It then keeps one flag so that the first pass is reported as
 * pending until executeBindings() runs.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.NavigationBarWidget;

/**
 * Binds no variables: executeBindings() only clears flags, and onFieldChange() never reports a change.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {


    public static final SparseIntArray viewIdIndexMap;

    static {
        // The root takes slot 0 without an entry; these entries put the header bar and the list at
        // slots 1 and 2, inside the 3-slot array built in the constructor.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.headerBar, 1);
        viewIdIndexMap.put(R.id.language_list, 2);
    }

    /**
     * Starts with all bits set, then the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;


    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null because this layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        NavigationBarWidget bindingHeaderBar = (NavigationBarWidget) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding(root) can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag. It just makes hasPendingBindings() report pending work until the next executeBindings()
            // clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
