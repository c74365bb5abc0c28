/*
 * Connects the order-history screen's refresh layout to an EarnOrderHistoryViewModel using dirty
 * flags. setViewModel() sets bit 0x1 and invalidateAll() sets bit 0x2, and both request a rebind.
 * executeBindings() takes the flags and clears them under the lock. If either bit was set, it
 * points the single reusable InverseBindingListenerImpl at the current view model and passes that
 * listener to RefreshBinding.setRefreshListener(). Calls to the listener's onChange() then reach
 * the view model that was current at the last binding pass.
 */
package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActEarnOrderHistoryBindingImpl extends ActEarnOrderHistoryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListenerImpl inverseListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; every access in this class
     * happens inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365700, 3);
        sViewsWithIds.put(2131365038, 4);
    }

    /**
     * Forwards b() to the view model's onRefresh(). executeBindings() sets viewModel before handing the listener
     * out.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public EarnOrderHistoryViewModel viewModel;

        @Override
        public final void onChange() {
            viewModel.onRefresh();
        }
    }

    public ActEarnOrderHistoryBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            NavigationBarWidget navigationBar, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, navigationBar, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. The 0x2 bit alone is enough because executeBindings() tests both bits with
            // mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observable fields, so it reports every field change as
        // unhandled.
        return false;
    }

    @Override
    public final void setViewModel(EarnOrderHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings() for later instead of running it now, so several setter calls
        // made before that pass produce one binding.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during the
            // pass stay in the cleared field and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EarnOrderHistoryViewModel viewModel = mViewModel;
        InverseBindingListenerImpl viewModelAndroidDatabindingInverseBindingListener = null;

        // Example: setViewModel() leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so a non-null
        // model is attached to the listener. With a null model this block is skipped and the
        // listener argument below stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // the listener is reused between rebinds
            viewModelAndroidDatabindingInverseBindingListener = this.inverseListener;
            if (viewModelAndroidDatabindingInverseBindingListener == null) {
                viewModelAndroidDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                this.inverseListener = viewModelAndroidDatabindingInverseBindingListener;
            }
            viewModelAndroidDatabindingInverseBindingListener.viewModel = viewModel;
        }
        // This runs even when the view model is null, and the refresh layout then receives a null
        // listener argument rather than the listener from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, viewModelAndroidDatabindingInverseBindingListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
