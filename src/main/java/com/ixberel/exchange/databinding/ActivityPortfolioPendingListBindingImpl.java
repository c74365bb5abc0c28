/*
 * Binds a PendingReviewVm to the pending-review list screen, where refresh is the only binding.
 * Setting the view model or invalidating sets a dirty bit and requests a rebind. executeBindings
 * then hands the refresh layout a listener that calls the view model's onRefresh. That listener is
 * created once and later only retargeted. Dirty bits live in mDirtyFlags and are read and reset
 * under the instance lock.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPortfolioPendingListBindingImpl extends ActivityPortfolioPendingListBinding {

    /**
     * Views with ids but no binding expressions, keyed by resource id and mapped to their slots 2
     * and 3 in the bound-views array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365727, 2);
        sViewsWithIds.put(2131364395, 3);
    }
    // listeners
    public InverseBindingListenerImpl mListenerimplRefresh;

    // Forwards refresh events of the refresh layout to the view model
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PendingReviewVm viewModel;

        @Override
        public final void onChange() {
            // executeBindings assigns a non-null viewModel before handing this instance to the
            // layout, so it is set whenever the layout holds it.
            viewModel.onRefresh();
        }
    }

    public ActivityPortfolioPendingListBindingImpl(View root, DataBindingComponent bindingComponent,
            RecyclerView rv, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, rv, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so a pending viewModel bit is
                // dropped. The 0x3 mask still matches, so the listener is rebuilt from the current
                // field anyway.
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
    public final void setViewModel(PendingReviewVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewModel property before scheduling executeBindings.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a change signalled during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingReviewVm viewModelValue = this.viewModel;
        InverseBindingListenerImpl refreshLayoutOnRefreshAttrChanged = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelValue != null) {
                    // read viewModel::onRefresh
                    if (mListenerimplRefresh == null) {
                        mListenerimplRefresh = new InverseBindingListenerImpl();
                    }
                    // A new view model only retargets the existing listener object.
                    mListenerimplRefresh.viewModel = viewModelValue;
                    refreshLayoutOnRefreshAttrChanged = mListenerimplRefresh;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the layout receives a null listener instead of one bound to a
            // stale view model.
            RefreshBinding.setRefreshListener(this.refreshLayout, refreshLayoutOnRefreshAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
