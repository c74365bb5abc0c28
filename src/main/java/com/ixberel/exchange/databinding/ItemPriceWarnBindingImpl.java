/*
 * Keeps the Data Binding bookkeeping for a price-warning item layout of ten child views under a
 * root ConstraintLayout. The constructor maps the views into an 11-slot array, tags the root and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty-flag field, guarded by the instance lock. No variables or observable fields are bound, so
 * a rebind only clears that field.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class ItemPriceWarnBindingImpl extends ItemPriceWarnBinding {

    /**
     * Maps each key to a slot from 1 through 10 of the bindings array; slot 0 holds the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363958, 1);
        sViewsWithIds.put(2131363253, 2);
        sViewsWithIds.put(2131363255, 3);
        sViewsWithIds.put(2131363254, 4);
        sViewsWithIds.put(2131365715, 5);
        sViewsWithIds.put(2131365516, 6);
        sViewsWithIds.put(2131364659, 7);
        sViewsWithIds.put(2131363259, 8);
        sViewsWithIds.put(2131363260, 9);
        sViewsWithIds.put(2131363258, 10);
    }

    public ItemPriceWarnBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 11 as the slot count so indexes 0 through 10 fit; null means the layout has no
        // included sub-layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemPriceWarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange never has a field to react
        // to.
        super(bindingComponent, 0, root);
        // the bound views must have the types declared in the layout
        CustomTextView textView2 = (CustomTextView) bindings[2];
        CustomTextView textView4 = (CustomTextView) bindings[4];
        CustomTextView textView3 = (CustomTextView) bindings[3];
        ImageView imageView10 = (ImageView) bindings[10];
        CustomTextView textView8 = (CustomTextView) bindings[8];
        CustomTextView textView9 = (CustomTextView) bindings[9];
        View view1 = (View) bindings[1];
        ImageView imageView7 = (ImageView) bindings[7];
        View view6 = (View) bindings[6];
        Group group5 = (Group) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind scheduling does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; zero means nothing is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole pass: no view values are written, so later
            // hasPendingBindings calls return false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change never triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
