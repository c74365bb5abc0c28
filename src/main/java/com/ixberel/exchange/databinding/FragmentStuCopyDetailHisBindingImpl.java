/*
 * Routes the refresh layout's pull-to-refresh to the order history model's onRefresh. setVm stores
 * the model, raises dirty bit 0x1 and requests a rebind; invalidateAll raises bit 0x2. On each
 * pass, executeBindings reads and clears the bits under the lock. If either bit is set, it gives
 * RefreshBinding a listener aimed at the current model, or null when there is none. The listener
 * object is built once on demand and reused, and only its target model changes between passes.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyOrderHistoryVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCopyDetailHisBindingImpl extends FragmentStuCopyDetailHisBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created on the first pass with a non-null model and kept even after the
     * model is cleared.
     */
    public InverseBindingListenerImpl refreshLayoutEnableRefresh;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentStuCopyDetailHisBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    // executes bindings: hooks the refresh layout up to the view model's refresh
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setVm during the pass sets a
            // new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentCopyOrderHistoryVm vm = mVm;
        // Masks both bits. After setVm alone the flags are 1 and 1 & 3 is 1; after invalidateAll
        // they are 2 and 2 & 3 is 2. Either value makes the pass rebind.
        long vmOrAllDirty = dirtyFlags & 0x3L;
        InverseBindingListenerImpl listener;
        if (vmOrAllDirty != 0 && vm != null) {
            listener = refreshLayoutEnableRefresh;
            if (listener == null) {
                listener = new InverseBindingListenerImpl();
                refreshLayoutEnableRefresh = listener;
            }
            // Retargets the shared listener, so later refresh gestures call the model most
            // recently set.
            listener.value = vm;
        } else {
            // Null when there is no model or nothing is dirty; in the dirty case that null is what
            // RefreshBinding receives.
            listener = null;
        }
        if (vmOrAllDirty != 0) {
            // Not reached when neither bit is set, so the listener attached earlier stays in
            // place.
            RefreshBinding.setRefreshListener(this.refreshLayout, listener);
        }
    }

    /**
     * Starts at 0: no work is pending until setVm or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setVm(StudentCopyOrderHistoryVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind that applies the new model is scheduled.
        notifyPropertyChanged(12);
        requestRebind();
    }

    // reports whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2, dropping bit 0x1; the mask in executeBindings still
            // covers that case.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public StudentCopyOrderHistoryVm value;

        @Override
        public final void onChange() {
            // value is always non-null here, since the listener is handed out only after a
            // non-null model has been assigned to it.
            value.onRefresh();
        }
    }
}
