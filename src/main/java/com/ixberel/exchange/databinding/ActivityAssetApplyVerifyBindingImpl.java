/*
 * Wraps the views of an already inflated asset apply-verify layout for data binding. The public
 * constructor has ViewDataBinding.mapBindings fill a 24-slot array, using sViewsWithIds to place
 * views by id, and the private constructor passes nine of those slots to the superclass as typed
 * fields. No observable fields or variables are bound, so executeBindings only clears mDirtyFlags.
 * That flag is the one state shared by invalidateAll, hasPendingBindings and executeBindings, and
 * each of the three reads or writes it under the instance lock.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class ActivityAssetApplyVerifyBindingImpl extends ActivityAssetApplyVerifyBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, and the
     * entries fill slots 1 to 23, so the 24 passed to mapBindings must stay one above the highest
     * slot used here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365727, 1);
        sViewsWithIds.put(2131365089, 2);
        sViewsWithIds.put(2131362365, 3);
        sViewsWithIds.put(2131363494, 4);
        sViewsWithIds.put(2131363496, 5);
        sViewsWithIds.put(2131362364, 6);
        sViewsWithIds.put(2131366259, 7);
        sViewsWithIds.put(2131362328, 8);
        sViewsWithIds.put(2131366468, 9);
        sViewsWithIds.put(2131362963, 10);
        sViewsWithIds.put(2131366457, 11);
        sViewsWithIds.put(2131362964, 12);
        sViewsWithIds.put(2131362959, 13);
        sViewsWithIds.put(2131362960, 14);
        sViewsWithIds.put(2131362961, 15);
        sViewsWithIds.put(2131362962, 16);
        sViewsWithIds.put(2131362564, 17);
        sViewsWithIds.put(2131364767, 18);
        sViewsWithIds.put(2131364768, 19);
        sViewsWithIds.put(2131366402, 20);
        sViewsWithIds.put(2131366401, 21);
        sViewsWithIds.put(2131362245, 22);
        sViewsWithIds.put(2131362295, 23);
    }

    public ActivityAssetApplyVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Indexes must match sViewsWithIds: bindings[23] is the view mapped to slot 23. A view of
     * another type in a slot fails its cast with ClassCastException.
     */
    private ActivityAssetApplyVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[6]
            , (ConstraintLayout) bindings[17]
            , (ProgressBar) bindings[18]
            , (CustomTextView) bindings[7]
            , (ProgressBar) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (RecyclerView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the data binding library can find this binding from the root view
        // later. invalidateAll then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, so there is no change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is read from a model. A pass only clears the flags, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag so hasPendingBindings() returns true until executeBindings() clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
