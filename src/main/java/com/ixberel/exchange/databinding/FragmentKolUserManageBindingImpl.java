/*
 * Binds the user-management layout to a UserManagementDetailVm by installing a refresh listener on
 * refreshLayout that forwards to the vm's onRefresh. invalidateAll, hasPendingBindings and
 * executeBindings each reach into kolInputSelectUid and topDateChoose as well. As a result, a pass
 * of this binding runs both includes' bindings right after its own work. Dirty bits come from
 * setVm and from the includes' change notices, which onFieldChange routes by slot.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserManagementDetailVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentKolUserManageBindingImpl extends FragmentKolUserManageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layoutNames = {"kol_input_select_uid", "top_date_choose"};
        // Index 0 is the root; the two includes sit at view indices 3 and 4, with their layout
        // resources given in the same order as layoutNames.
        sIncludes.setIncludes(0, layoutNames, new int[] {3, 4}, new int[] {2131559038, 2131559276});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366424, 5);
    }
    // Cached refresh listener, re-pointed at the current vm on each rebind
    public InverseBindingListenerImpl refreshListener;
    // Dirty bits: 0x1 uid input, 0x2 date chooser, 0x4 vm, 0x8 full rebind
    public long mDirtyFlags;

    public FragmentKolUserManageBindingImpl(DataBindingComponent bindingComponent, View root,
            TopDateChooseBinding topDateChoose, KolInputSelectUidBinding kolInputSelectUid,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, topDateChoose, kolInputSelectUid, refreshLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated separately
        // or their views would keep stale values.
        kolInputSelectUid.invalidateAll();
        topDateChoose.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, since executeBindings runs both of them.
        if (kolInputSelectUid.hasPendingBindings()) {
            return true;
        }
        if (topDateChoose.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVm(UserManagementDetailVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKolInputSelectUid((KolInputSelectUidBinding) object, fieldId);
            case 1 :
                return onChangeTopDateChoose((TopDateChooseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKolInputSelectUid(KolInputSelectUidBinding KolInputSelectUid, int fieldId) {
        // Only a whole-object notice (id 0) from the include marks bit 0x1; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopDateChoose(TopDateChooseBinding TopDateChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets
            // a fresh bit rather than being lost.
            mDirtyFlags = 0L;
        }
        UserManagementDetailVm vm = this.vm;
        // 0xc is vm plus full rebind; an include change alone (0x1 or 0x2) leaves the installed
        // refresh listener as it is.
        long vmDirty = dirtyFlags & 0xcL;
        InverseBindingListenerImpl vmOnRefreshAndroidDatabindingInverseBindingListener;

        if (vmDirty != 0 && vm != null) {
            // One listener object is reused across vm swaps and only its vm reference changes;
            // after setVm(a) and then setVm(b), the same listener points at b.
            vmOnRefreshAndroidDatabindingInverseBindingListener = refreshListener;
            if (vmOnRefreshAndroidDatabindingInverseBindingListener == null) {
                vmOnRefreshAndroidDatabindingInverseBindingListener = new InverseBindingListenerImpl();
                refreshListener = vmOnRefreshAndroidDatabindingInverseBindingListener;
            }
            vmOnRefreshAndroidDatabindingInverseBindingListener.vm = vm;
        } else {
            // With no vm, null is handed to RefreshBinding in place of a listener.
            vmOnRefreshAndroidDatabindingInverseBindingListener = null;
        }
        if (vmDirty != 0) {
            RefreshBinding.setRefreshListener(this.refreshLayout, vmOnRefreshAndroidDatabindingInverseBindingListener);
        }
        // Both includes execute on every pass, whatever bits were set, after the listener step.
        kolInputSelectUid.executeBindingsInternal();
        topDateChoose.executeBindingsInternal();
    }

    /**
     * Adapts the refresh callback to the vm; executeBindings assigns it only a non-null vm before
     * installing it.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public UserManagementDetailVm vm;

        @Override
        public final void onChange() {
            vm.onRefresh();
        }
    }
}
