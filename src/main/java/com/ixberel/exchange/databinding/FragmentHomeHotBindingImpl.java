/*
 * Hands almost all binding work for the hot section to the included title binding. A change to the
 * whole title binding marks this binding dirty. A rebind clears this binding's own flags and runs
 * the title's bindings. Pending checks and invalidation cover both bindings.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeHotBindingImpl extends FragmentHomeHotBinding {

    /**
     * The table has three slots. Slot 0 holds the include list: layout fragment_home_hot_title
     * placed at binding index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray HOT_VIEW_IDS;
    static {
        sIncludes.setIncludes(0, new String[]{"fragment_home_hot_title"}, new int[]{1}, new int[]{2131558745});
        HOT_VIEW_IDS = new SparseIntArray();
        HOT_VIEW_IDS.put(2131363995, 2);
    }
    /**
     * Bit 0x1 is set when the included title reports a change to all fields. Bit 0x4 is set by
     * invalidateAll().
     */
    public long hotDirtyFlags;

    public FragmentHomeHotBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            FragmentHomeHotTitleBinding fragmentHomeHotTitleBinding) {
        super(bindingComponent, root, recyclerView, fragmentHomeHotTitleBinding);
    }

    /**
     * Only a change to the whole title object counts. Any other field id returns false, which
     * reports the change as not handled.
     */
    private boolean onChangeHotTitleBinding(FragmentHomeHotTitleBinding HotTitleBinding, int fieldId) {
        if (fieldId == com.ixberel.exchange.BR._all) {
            synchronized(this) {
                hotDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotTitleBinding((FragmentHomeHotTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            hotDirtyFlags = 0;
        }
        // the included title binding runs its own bindings
        hotTitleBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (hotDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title keeps this binding pending even when its own flags
        // are zero, so a caller that checks only this binding still sees the title's changes.
        if (hotTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            hotDirtyFlags = 0x4L;
        }
        // The title is invalidated as well, so the rebind requested next refreshes both bindings.
        hotTitleBinding.invalidateAll();
        requestRebind();
    }
}
