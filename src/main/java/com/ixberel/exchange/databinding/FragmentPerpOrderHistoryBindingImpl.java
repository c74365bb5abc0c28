/*
 * Keeps the order-history filter icon's activated state in step with the view model's
 * anyFilterActive field. setViewModel sets bit 0x2, a change to the observed field sets 0x1 and
 * invalidateAll sets 0x4. After requestRebind, executeBindings takes and clears the bits,
 * re-registers slot 0 on the current view model's field and sets the icon's activated state from
 * its value.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.baseui.MultiLineRadioGroup;
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel;

public class FragmentPerpOrderHistoryBindingImpl extends FragmentPerpOrderHistoryBinding {

    /**
     * Maps view resource IDs to binding-array slots 2–7. The constructor here receives its views
     * already resolved.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364448, 2);
        sViewsWithIds.put(2131364447, 3);
        sViewsWithIds.put(2131364446, 4);
        sViewsWithIds.put(2131364449, 5);
        sViewsWithIds.put(2131364450, 6);
        sViewsWithIds.put(2131364327, 7);
    }
    /**
     * Starts at 0, so nothing is bound until setViewModel, invalidateAll or a field change sets a
     * bit.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.anyFilterActive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask checked in executeBindings, so it alone forces a
                // full bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(PerpHistoryViewModel viewModel) {
        // Stored before the bit is set, so the pass the bit triggers reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    // Only whole-field changes (id 0) of the single observed field mark it dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Only slot 0 is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the bits under the lock; changes that arrive during the bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PerpHistoryViewModel viewModel = mViewModel;
        // All three bits lead to the same work, since there is one field and one view.
        long bindFlags = dirtyFlags & 0x7L;
        boolean anyFilterActive = false;

        if (bindFlags != 0L) {
            Boolean noValue = null;
            ObservableField anyFilterActiveField;
            if (viewModel != null) {
                anyFilterActiveField = viewModel.getAnyFilterActive();
            } else {
                anyFilterActiveField = null;
            }
            // Re-registering moves the listener to the current view model's field, or drops it
            // when there is none.
            updateRegistration(0, anyFilterActiveField);
            // For example, a null view model, a null field or a null value all give false, so the
            // icon is set to not activated.
            anyFilterActive = ViewDataBinding.safeUnbox(anyFilterActiveField != null ? (Boolean) anyFilterActiveField.get() : noValue);
        }
        // setActivated needs API 11, which this check guards.
        if (bindFlags != 0L && ViewDataBinding.SDK_INT >= 11) {
            this.imgHistoryFilter.setActivated(anyFilterActive);
        }
    }

    public FragmentPerpOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imgHistoryFilter,
            RecyclerView orderList, RadioButton radioFirst, RadioButton radioSecond, MultiLineRadioGroup radioGroup,
            RadioButton radioThird, RadioButton radioFourth) {
        super(bindingComponent, root, imgHistoryFilter, orderList, radioFirst, radioSecond, radioGroup, radioThird, radioFourth);
    }
}
