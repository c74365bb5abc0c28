/*
 * Links the refresh layout's pull-to-refresh to the order copy model's onRefresh. setVm stores the
 * model under dirty bit 0x1 and requests a rebind; invalidateAll uses bit 0x2. executeBindings
 * takes and clears the bits under the lock. If either is set, it passes RefreshBinding a listener
 * targeting the current model, or null without one. The listener instance is made on first need
 * and reused, with its model replaced on each dirty pass.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopyhis.viewmodle.StudentOrderCopyVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCsOrderHisBindingImpl extends FragmentStuCsOrderHisBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created once a pass has a non-null model and retained even if the model is
     * cleared later.
     */
    public InverseBindingListenerImpl refreshLayoutEnableRefresh;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentStuCsOrderHisBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    // executes bindings: hooks the refresh layout up to the view model's refresh
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setVm's bit for a
            // following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentOrderCopyVm vm = mVm;
        // Flags of 1 from setVm give 1 & 3 = 1, and flags of 2 from invalidateAll give 2 & 3 = 2,
        // so either bit causes the listener to be rebound.
        long vmOrAllDirty = dirtyFlags & 0x3L;
        InverseBindingListenerImpl listener;
        if (vmOrAllDirty != 0 && vm != null) {
            listener = refreshLayoutEnableRefresh;
            if (listener == null) {
                listener = new InverseBindingListenerImpl();
                refreshLayoutEnableRefresh = listener;
            }
            // Retargets the shared listener, so the latest model receives refresh requests.
            listener.value = vm;
        } else {
            // Null when there is no model or nothing is dirty; in the dirty case, RefreshBinding
            // receives this null.
            listener = null;
        }
        if (vmOrAllDirty != 0) {
            // Skipped when no bit is set, leaving the earlier listener attached.
            RefreshBinding.setRefreshListener(this.refreshLayout, listener);
        }
    }

    /**
     * Starts at 0, so nothing is pending until setVm or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setVm(StudentOrderCopyVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change before the rebind that applies it is requested.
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
            // Overwrites the flags with 2, clearing bit 0x1, which the mask in executeBindings
            // treats the same.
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
        public StudentOrderCopyVm value;

        @Override
        public final void onChange() {
            // value is non-null here, since the listener is passed on only after a non-null model
            // is assigned.
            value.onRefresh();
        }
    }
}
