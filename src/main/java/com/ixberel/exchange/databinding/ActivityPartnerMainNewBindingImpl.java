/*
 * Concrete binding for the partner main layout, which has no variables and no observed fields. The
 * constructor maps eight slots, hands the radio group and view pager to the base class and clears
 * the root's binding tag. dirtyFlags only records that a full bind is pending. executeBindings has
 * nothing to set, so it just clears the flags.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.CustomRadioGroup;
import com.ixberel.exchange.views.OxRadioButtonIconCenter;

public class ActivityPartnerMainNewBindingImpl extends ActivityPartnerMainNewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven views found by id fill slots 1 through 7; slot 0 is the tagged root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366472, 1);
        sViewsWithIds.put(2131366476, 2);
        sViewsWithIds.put(2131366461, 3);
        sViewsWithIds.put(2131363956, 4);
        sViewsWithIds.put(2131363954, 5);
        sViewsWithIds.put(2131363955, 6);
        sViewsWithIds.put(2131363957, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityPartnerMainNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPartnerMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomRadioGroup) bindings[4]
            , (ViewPager2) bindings[1]
            );
        OxRadioButtonIconCenter radioButton = (OxRadioButtonIconCenter) bindings[5];
        OxRadioButtonIconCenter radioButtonSecond = (OxRadioButtonIconCenter) bindings[6];
        OxRadioButtonIconCenter radioButtonThird = (OxRadioButtonIconCenter) bindings[7];
        View dividerView = (View) bindings[3];
        View navView = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, and it marks a full rebind request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
