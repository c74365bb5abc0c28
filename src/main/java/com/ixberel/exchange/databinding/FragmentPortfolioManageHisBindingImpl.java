/*
 * Binds the historical-project screen's refresh layout to a HistoricalProjectManagementVm. The
 * constructor maps the inflated views into three slots, creates one generated refresh listener
 * that calls back into this class, and invalidates. executeBindings then enables refresh and
 * attaches that listener. Because onValueChanged reads mHistoricalVm when it fires, swapping the
 * view model only needs the field updated, not new view wiring.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm;
import com.ixberel.exchange.generated.callback.InverseBindingListener;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPortfolioManageHisBindingImpl extends FragmentPortfolioManageHisBinding implements InverseBindingListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    public final InverseBindingListener mInverseBindingListener;

    static {
        sViewsWithIds.put(2131364588, 2);
    }

    public FragmentPortfolioManageHisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the refresh layout, slot 1
        // the refresh header and slot 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPortfolioManageHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[0]);
        Object header = bindings[1];
        // the refresh header is only type-checked, it is not kept
        if (header != null) {
            AnimatedRefreshHeader refreshHeader = (AnimatedRefreshHeader) header;
        }
        // Clears the tag on the refresh layout and then tags the root, so the views carry no
        // leftover tags once they are bound.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // A single listener instance with id 1 is created once and reused by every binding pass.
        mInverseBindingListener = new InverseBindingListener(this, 1);
        // Schedules the first pass, which is what attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHistoricalVm(HistoricalProjectManagementVm historicalVm) {
        this.mHistoricalVm = historicalVm;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings. The new view model takes effect through
            // onValueChanged reading the field at refresh time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onValueChanged() {
        HistoricalProjectManagementVm historicalVm = mHistoricalVm;
        // A refresh before any view model is set is ignored instead of failing.
        if (historicalVm != null) {
            historicalVm.onRefresh();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the invalidation bit wires the refresh layout, so this runs once per invalidateAll
        // and not on view model changes.
        if ((dirtyFlags & 0x2L) != 0L) {
            RefreshBinding.setEnableRefresh(this.refreshLayout, true);
            RefreshBinding.setOnRefreshListener(this.refreshLayout, mInverseBindingListener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
