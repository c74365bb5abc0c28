/*
 * Drives the skeleton view's visibility from the view model's skeleton-state observable.
 * setViewModel, onFieldChange and invalidateAll set bits in mDirtyFlags and, except onFieldChange,
 * request a rebind. executeBindings then takes and clears those bits, reads the Boolean state,
 * re-registers observation of its field and passes the value to setVisible. Every access to
 * mDirtyFlags happens under synchronized (this), so flag updates from one thread and rebinding on
 * another do not lose bits.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.baseui.skeleton.SkeletonView;
import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.LoadingStateVm;
import com.ixberel.exchange.presentation.viewmodels.SkeletonViewModel;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentCopyMainBindingImpl extends FragmentCopyMainBinding {

    // Maps view IDs to their binding indices.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change of the observed field, bit 2 a new view model, and bit 4 a full
     * invalidation.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363229, 2);
        sViewsWithIds.put(2131366472, 3);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is handled, which is the slot executeBindings registers; any other slot
        // returns false without setting flags.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        // Only fieldId 0 marks the binding dirty. Other IDs leave the flags unchanged and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(SkeletonViewModel model) {
        // The cast throws ClassCastException for a SkeletonViewModel that is not a LoadingStateVm,
        // before either field is changed.
        viewModel = (LoadingStateVm) model;
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving while binding runs
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SkeletonViewModel model = viewModel;
        // The mask of 7 covers all three bits, so any of them, for example 2 after setViewModel,
        // recomputes visibility.
        long changedFlags = dirtyFlags & 7L;
        Boolean state = null;
        if (changedFlags != 0L) {
            ObservableField skeletonState;
            if (model != null) {
                skeletonState = model.getSkeletonState();
            } else {
                skeletonState = null;
            }
            // Re-registering slot 0 with the current field moves observation off any previous view
            // model's field; a null field clears the slot.
            updateRegistration(0, skeletonState);
            if (skeletonState != null) {
                state = (Boolean) skeletonState.get();
            }
        }
        if (changedFlags != 0L) {
            // state stays null when the view model or its field is null, and setVisible receives
            // that null.
            UiBindingAdapterKt.setVisible(skeletonView, state);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in. Since 4 falls inside the mask of 7, the next
            // executeBindings recomputes everything.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public FragmentCopyMainBindingImpl(DataBindingComponent component, View view, MagicIndicator indicator,
                                       SkeletonView skeleton, ViewPager2 pager) {
        super(component, view, indicator, skeleton, pager);
    }
}
