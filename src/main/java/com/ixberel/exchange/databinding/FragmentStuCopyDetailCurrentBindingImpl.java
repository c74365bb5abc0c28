/*
 * Connects the refresh layout's pull-to-refresh to the view model's onRefresh. setVm stores the
 * model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes the bits under the lock and, when either is set, passes RefreshBinding a listener that
 * forwards onChange to the current model. A single InverseBindingListenerImpl is created lazily
 * and reused, and each pass replaces the model it points at.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.stucopydetail.viewmodle.StudentCopyDetailVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStuCopyDetailCurrentBindingImpl extends FragmentStuCopyDetailCurrentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, created on the first pass that has a non-null model and kept afterward,
     * even if the model later becomes null.
     */
    public InverseBindingListenerImpl refreshLayoutEnableRefresh;

    static {
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentStuCopyDetailCurrentBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    // executes bindings: hooks the refresh layout up to the view model's refresh
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears inside the lock, so a setVm arriving during the pass sets a fresh
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudentCopyDetailVm vm = mVm;
        // Bit 0x1 comes from setVm and bit 0x2 from invalidateAll. After setVm the flags are 1 and
        // 1 & 3 is 1; after invalidateAll they are 2 and 2 & 3 is 2. Either case rebinds the
        // listener.
        long vmOrAllDirty = dirtyFlags & 0x3L;
        InverseBindingListenerImpl listener;
        if (vmOrAllDirty != 0 && vm != null) {
            listener = refreshLayoutEnableRefresh;
            if (listener == null) {
                listener = new InverseBindingListenerImpl();
                refreshLayoutEnableRefresh = listener;
            }
            // Points the reused listener at the current model, so refresh gestures reach the
            // latest model set.
            listener.value = vm;
        } else {
            // With no model, or nothing dirty, the listener is null; when something is dirty, this
            // null is handed to RefreshBinding.
            listener = null;
        }
        if (vmOrAllDirty != 0) {
            // Skipped when neither bit is set, which leaves the previously attached listener in
            // place.
            RefreshBinding.setRefreshListener(this.refreshLayout, listener);
        }
    }

    /**
     * Starts at 0, so nothing is pending until setVm or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final void setVm(StudentCopyDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind that applies the new model.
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
            // Assigns rather than ORs, so it clears bit 0x1, but executeBindings treats bit 0x2
            // the same way and still rebinds the model.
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
        public StudentCopyDetailVm value;

        @Override
        public final void onChange() {
            // The listener only reaches RefreshBinding after value has been set to a non-null
            // model.
            value.onRefresh();
        }
    }
}
