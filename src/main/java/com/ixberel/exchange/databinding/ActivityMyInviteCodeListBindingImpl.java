/*
 * Binds MyInviteCodeListVm to the invite code screen. The add button gets a callback that posts an
 * event asking for the add-invite-code popup, and the refresh container gets a listener that calls
 * refresh on the model. setVm raises dirty bit 0 and schedules a rebind. executeBindings clears
 * the flags and, if bit 0 or 1 was set, points the two cached listeners at the current model and
 * installs them, or passes nulls when no model is set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.partner.data.entity.PartnerAllowRefundRateRange;
import com.ixberel.exchange.future.partner.data.entity.PartnerInfoRsp;
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.MyInviteCodeListVm;
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.AddInviteCodePop;
import com.ixberel.exchange.presentation.viewevents.AddInviteCodePopEvent;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityMyInviteCodeListBindingImpl extends ActivityMyInviteCodeListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public InverseBindingListenerImpl mVmRefreshListener;
    public Function0Impl mVmAddInviteCodeClickListener;
    // bit 0: vm changed, bit 1: full rebind requested
    public long mDirtyFlags;

    static {
        // The navigation bar and the add button are located by id rather than by binding tag, at
        // slots 3 and 4.
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.addInviteCodeView, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled; any other id returns false.
        if (12 == variableId) {
            setVm((MyInviteCodeListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(MyInviteCodeListVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInviteCodeListVm vm = mVm;
        long flag = dirtyFlags & 0x3L;
        InverseBindingListenerImpl vmRefreshListener;
        Function0Impl vmAddInviteCodeClickListener;
        // Both listener objects are created once and then reused, and each pass only replaces the
        // model they point to.
        if (flag != 0 && vm != null) {
            vmRefreshListener = mVmRefreshListener;
            if (vmRefreshListener == null) {
                vmRefreshListener = new InverseBindingListenerImpl();
                mVmRefreshListener = vmRefreshListener;
            }
            vmRefreshListener.value = vm;
            vmAddInviteCodeClickListener = mVmAddInviteCodeClickListener;
            if (vmAddInviteCodeClickListener == null) {
                vmAddInviteCodeClickListener = new Function0Impl();
                mVmAddInviteCodeClickListener = vmAddInviteCodeClickListener;
            }
            vmAddInviteCodeClickListener.value = vm;
        } else {
            vmRefreshListener = null;
            vmAddInviteCodeClickListener = null;
        }
        if (flag != 0) {
            UiBindingAdapterKt.setClickListener(this.addInviteCodeView, vmAddInviteCodeClickListener);
            // Both views are updated in the same pass, so a rebind with a null model passes null
            // to both.
            RefreshBinding.setRefreshListener(this.refreshLayout, vmRefreshListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Takes views that are already resolved instead of mapping a layout, so the caller must supply
     * the root and all three views.
     */
    public ActivityMyInviteCodeListBindingImpl(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            CustomTextView addInviteCodeView, SmartRefreshLayout refreshLayout) {
        super(root, bindingComponent, recyclerView, addInviteCodeView, refreshLayout);
    }

    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public MyInviteCodeListVm value;

        @Override
        public final void onChange() {
            // Each refresh event from the container reloads through the model, which
            // executeBindings must have set first.
            value.refresh();
        }
    }

    public static class Function0Impl implements Function0<Unit> {
        public MyInviteCodeListVm value;

        @Override
        public final Unit invoke() {
            MyInviteCodeListVm vm = this.value;
            // The event is posted only when both the partner info and the allowed refund rate
            // range are loaded; if either is null, the tap does nothing.
            PartnerInfoRsp partnerInfo = vm.getPartnerInfo();
            if (partnerInfo != null) {
                PartnerAllowRefundRateRange allowRefundRateRange = vm.getAllowRefundRateRange();
                if (allowRefundRateRange != null) {
                    String name = vm.getSource().getName();
                    // Confirming in the popup calls refresh on the same model, so the list
                    // reloads.
                    AddInviteCodePop.CallBack onConfirm = vm::refresh;
                    Class pageClass = vm.getPageClass();
                    // The event carries the page class and the source name together with the two
                    // loaded values. postEvent only hands it off, and the popup is not shown here.
                    AddInviteCodePopEvent event = new AddInviteCodePopEvent(pageClass, name, onConfirm, partnerInfo, allowRefundRateRange);
                    vm.postEvent(event);
                }
            }
            return null;
        }
    }
}
