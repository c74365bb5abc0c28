/*
 * Wires the refresh layout's pull-to-refresh to the profit share model's onRefresh. setVm records
 * the model with dirty bit 0x1 and requests a rebind; invalidateAll records bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it passes
 * RefreshBinding a listener bound to the current model, or null if there is none. One
 * InverseBindingListenerImpl is created lazily and reused across passes, with its model reassigned
 * each time.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentProfitShareVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCopyDetailProshareBindingImpl extends FragmentStuCopyDetailProshareBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created the first time a pass has a non-null model and kept afterward, even
     * if the model is later cleared.
     */
    public InverseBindingListenerImpl refreshLayoutEnableRefresh;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentStuCopyDetailProshareBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    // executes bindings: hooks the refresh layout up to the view model's refresh
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setVm during the pass leaves its bit set
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentProfitShareVm vm = mVm;
        // Bit 0x1 is from setVm and bit 0x2 from invalidateAll. Flags of 1 give 1 & 3 = 1, and
        // flags of 2 give 2 & 3 = 2, so either triggers the rebind.
        long vmOrAllDirty = dirtyFlags & 0x3L;
        InverseBindingListenerImpl listener;
        if (vmOrAllDirty != 0 && vm != null) {
            listener = refreshLayoutEnableRefresh;
            if (listener == null) {
                listener = new InverseBindingListenerImpl();
                refreshLayoutEnableRefresh = listener;
            }
            // Updates the shared listener's target so refreshes go to the model set most recently.
            listener.value = vm;
        } else {
            // No model, or nothing dirty, yields null; if something is dirty, RefreshBinding is
            // given that null.
            listener = null;
        }
        if (vmOrAllDirty != 0) {
            // Skipped when no bit is set, which keeps whatever listener was attached before.
            RefreshBinding.setRefreshListener(this.refreshLayout, listener);
        }
    }

    /**
     * Starts at 0, so hasPendingBindings is false until setVm or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setVm(StudentProfitShareVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the new model before the rebind that applies it is requested.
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
            // Assignment replaces bit 0x1 with 0x2, and executeBindings rebinds the model for
            // either bit.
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
        public StudentProfitShareVm value;

        @Override
        public final void onChange() {
            // Only reached through a listener whose value was set to a non-null model before it
            // was passed on.
            value.onRefresh();
        }
    }
}
