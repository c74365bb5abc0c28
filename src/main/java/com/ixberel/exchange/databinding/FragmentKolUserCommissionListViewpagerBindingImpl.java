/*
 * Binds a UserCommissionListVm to a pull-to-refresh layout, so that a refresh calls the model's
 * onRefresh. setVm stores the model, sets a dirty bit and schedules a rebind. executeBindings
 * takes and clears the bits, reuses or creates one listener object pointed at the current model,
 * and hands it to RefreshBinding.setRefreshListener. There are no included layouts and no observed
 * fields. onFieldChange therefore returns false every time, and in this class only setVm and
 * invalidateAll set bits.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCommissionListVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentKolUserCommissionListViewpagerBindingImpl extends FragmentKolUserCommissionListViewpagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is a single entry with index value 2. Unlike the sibling Impl classes, there is no
        // include table.
        sViewsWithIds.put(2131366413, 2);
    }
    /**
     * This listener is cached across passes. A rebind with a new model repoints its value instead
     * of allocating a new listener.
     */
    public InverseBindingListenerImpl inverseListener;
    /**
     * Bits: 0x1 vm set, 0x2 set by invalidateAll(). There are no include flags, so hasPendingBindings() looks at these alone.
     */
    public long mDirtyFlags;

    public FragmentKolUserCommissionListViewpagerBindingImpl(View root, DataBindingComponent bindingComponent,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs, so it drops a pending vm bit. The
                // 0x3 mask in executeBindings still rebinds the listener either way.
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing observable is tracked, so change notices are never acted on.
        return false;
    }

    /**
     * Bit 0x1 is what makes executeBindings() rebuild the refresh listener. Writing mVm directly skips that.
     */
    @Override
    public final void setVm(UserCommissionListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setVm from another thread after
        // this point is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InverseBindingListenerImpl vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc = null;
        UserCommissionListVm vm = mVm;

        // 0x3 covers both bits. A fresh invalidateAll() leaves 0x2, and 0x2 & 0x3 = 2, so the listener is
        // bound. With a null vm, null is passed on at the next step instead.
        if ((dirtyFlags & 0x3L) != 0 && vm != null) {
                // The same object goes to the refresh layout each time, and only its model is
                // replaced.
                vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc = inverseListener;
                if (vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc == null) {
                    vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc = new InverseBindingListenerImpl();
                    inverseListener = vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc;
                }
                vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc.value = vm;
        }
        // If a pass runs with no bit set, this call is skipped and the refresh layout keeps its
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, vmRefreshAndroidBindingInverseBindingAdapterEtcRefreshEtc);
        }
    }

    /**
     * This is the refresh callback. onChange forwards to whichever model executeBindings last
     * stored in value.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public UserCommissionListVm value;
        @Override
        public final void onChange() {
            this.value.onRefresh();
        }
    }
}
