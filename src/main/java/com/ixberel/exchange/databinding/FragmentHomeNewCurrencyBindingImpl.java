/*
 * Drives the visibility of the new-currency layout without any view model. A change reported on
 * slot 0 sets bit 0x1, and invalidateAll() sets 0x4. On the next pass, any set bit clears the
 * slot-0 registration and applies visibility to the layout from a null value. The id table lists
 * four title view ids with their binding indices.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

public class FragmentHomeNewCurrencyBindingImpl extends FragmentHomeNewCurrencyBinding {

    public static final SparseIntArray NEW_CURRENCY_VIEW_IDS = new SparseIntArray();
    static {
        NEW_CURRENCY_VIEW_IDS.put(R.id.home_title_text_new_1, 1);
        NEW_CURRENCY_VIEW_IDS.put(R.id.home_title_text_new_2, 2);
        NEW_CURRENCY_VIEW_IDS.put(R.id.home_title_text_new_3, 3);
        NEW_CURRENCY_VIEW_IDS.put(R.id.t3, 4);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll() sets 0x4 or slot 0 reports a change.
     */
    public long newCurrencyDirtyFlags;

    public FragmentHomeNewCurrencyBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout newCurrencyLayout) {
        super(bindingComponent, root, newCurrencyLayout);
    }

    /**
     * Sets 0x1 and returns true only for BR._all. Any other field id returns false.
     */
    private boolean onChangeListTitleVmTitleVisible(ObservableField<Boolean> ListTitleVmTitleVisible, int fieldId) {
        if (fieldId == com.ixberel.exchange.BR._all) {
            synchronized(this) {
                newCurrencyDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListTitleVmTitleVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so bits set by another thread
            // during the pass survive for the next one.
            dirtyFlags = newCurrencyDirtyFlags;
            newCurrencyDirtyFlags = 0;
        }
        // no view model is bound here, so the observable and its value stay null
        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x7 mask covers both bits this class sets, 0x1 and 0x4. Either one clears slot
            // 0's registration before visibility is applied.
            updateRegistration(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            UiBindingAdapterKt.setVisible(this.newCurrencyLayout, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (newCurrencyDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which the 0x7 checks still accept, then requests
            // a rebind.
            newCurrencyDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
