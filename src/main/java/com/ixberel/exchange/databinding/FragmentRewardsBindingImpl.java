/*
 * Binds a RewardsFragmentViewModle to the rewards refresh layout. Bit 0x1 marks a new view model
 * and bit 0x2 a full invalidation. Either bit makes executeBindings attach a refresh callback, and
 * that callback restarts paging and reloads the rewards. The callback object is created once and
 * repointed at each new view model; a null view model detaches it.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Lazily created and reused across passes; only its value field changes.
     */
    public InverseBindingListenerImpl inverseListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364866, 2);
    }

    public FragmentRewardsBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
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
            // Assigns 0x2, inside the 0x3 mask, so the next pass reattaches the refresh callback.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setRewardsVm(RewardsFragmentViewModle rewardsVm) {
        this.mRewardsVm = rewardsVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RewardsFragmentViewModle rewardsVm = mRewardsVm;
        // Either bit leads to the same work, so both are tested at once.
        long changedFlags = dirtyFlags & 0x3L;
        InverseBindingListenerImpl rewardsVmOnRefresh;
        if (changedFlags != 0L && rewardsVm != null) {
            rewardsVmOnRefresh = inverseListener;
            if (rewardsVmOnRefresh == null) {
                rewardsVmOnRefresh = new InverseBindingListenerImpl();
                this.inverseListener = rewardsVmOnRefresh;
            }
            rewardsVmOnRefresh.value = rewardsVm;
        } else {
            rewardsVmOnRefresh = null;
        }
        // Runs even when the view model is null, so the refresh layout loses its callback instead
        // of keeping one tied to a previous view model.
        if (changedFlags != 0L) {
            RefreshBinding.setOnRefreshListener(this.refreshLayout, rewardsVmOnRefresh);
        }
    }

    /**
     * Refresh callback. It must only fire after executeBindings has set value, since onChange
     * dereferences it directly.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public RewardsFragmentViewModle value;

        @Override
        public final void onChange() {
            RewardsFragmentViewModle vm = this.value;
            // Resets paging to offset 1 and turns off load-more on the adapter before loading.
            // This stops a load-more request from running alongside the reload.
            vm.setPageOffset(1);
            vm.getAdapter().getValue().getLoadMoreModule().setEnableLoadMore(false);
            vm.loadRewardData(false);
        }
    }
}
