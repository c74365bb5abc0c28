/*
 * Binds a PartnerManagementVm to the partner management layout. A debounced click on the list
 * container asks the model to open AddNewPartnerAct, and a pull to refresh calls the model's
 * onRefresh. setVm stores the model, sets a dirty bit and schedules a rebind. executeBindings then
 * reuses or creates two small listener objects, points them at the current model and hands them to
 * the binding adapters, and after that runs the included email selector's pending bindings. Change
 * notices from that include and calls to invalidateAll feed the same dirty bits.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.AddNewPartnerAct;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerManagementVm;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentKolPartnerManageBindingImpl extends FragmentKolPartnerManageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots, 0 to 6. The include sits at 4 under the root at 0, and the two map
        // entries take 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"kol_input_select_email"},
            new int[] {4},
            new int[] {com.ixberel.exchange.R.layout.kol_input_select_email});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361981, 5);
        sViewsWithIds.put(2131364368, 6);
    }
    /**
     * This object is cached across passes. Each pass that rebinds only repoints its value at the
     * current model instead of allocating a new one.
     */
    public Function0Impl addPartnerAction;
    /**
     * This uses the same caching as addPartnerAction, but for the refresh callback.
     */
    public InverseBindingListenerImpl inverseListener;
    /**
     * Bits: 0x1 emailSelect changed, 0x2 vm set, 0x4 set by invalidateAll().
     */
    public long mDirtyFlags;

    public FragmentKolPartnerManageBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout listLayout,
            KolInputSelectEmailBinding emailSelect, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, listLayout, emailSelect, recyclerView, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so one scheduled pass refreshes its views as well as
        // this layout's listeners.
        emailSelect.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailSelect((com.ixberel.exchange.databinding.KolInputSelectEmailBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailSelect(com.ixberel.exchange.databinding.KolInputSelectEmailBinding EmailSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting bit 0x2 is what makes executeBindings() rebuild the listeners. Assigning mVm directly, without the
     * bit, leaves the old listeners in place.
     */
    @Override
    public final void setVm(PartnerManagementVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so bits that another thread sets after
        // this point survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InverseBindingListenerImpl emailSelectemailAttrChanged = null;
        PartnerManagementVm vm = mVm;
        Function0Impl vmBtnAddNewConnectKolAndroidStyBooContent = null;

        // 0x6 is the vm bit plus the invalidateAll() bit. After setVm the flags are 0x2, and 0x2 & 0x6 = 2, so
        // the listeners are rebuilt. An emailSelect-only change gives 0x1 & 0x6 = 0 and leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                // Reusing the cached listener hands the same object to the refresh layout across
                // model changes; only its value is replaced.
                emailSelectemailAttrChanged = inverseListener;
                if (emailSelectemailAttrChanged == null) {
                    emailSelectemailAttrChanged = new InverseBindingListenerImpl();
                    inverseListener = emailSelectemailAttrChanged;
                }
                emailSelectemailAttrChanged.value = vm;
                vmBtnAddNewConnectKolAndroidStyBooContent = addPartnerAction;
                if (vmBtnAddNewConnectKolAndroidStyBooContent == null) {
                    vmBtnAddNewConnectKolAndroidStyBooContent = new Function0Impl();
                    addPartnerAction = vmBtnAddNewConnectKolAndroidStyBooContent;
                }
                vmBtnAddNewConnectKolAndroidStyBooContent.value = vm;
        }
        // This block is guarded by the mask alone. When vm is null, both locals stay null and the
        // click and refresh adapters receive null.
        if ((dirtyFlags & 0x6L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.listLayout, vmBtnAddNewConnectKolAndroidStyBooContent);
            RefreshBinding.setRefreshListener(this.refreshLayout, emailSelectemailAttrChanged);
        }
        // This call is unconditional, so each pass flushes the email selector's own pending work
        // whether or not a bit here was set.
        emailSelect.executeBindingsInternal();
    }

    /**
     * This is the pull-to-refresh callback. onChange forwards to whichever model executeBindings
     * last stored in value.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public PartnerManagementVm value;
        @Override
        public final void onChange() {
            this.value.onRefresh();
        }
    }
    /**
     * This is the click action given to setDebouncedClick. invoke asks the stored model to start
     * AddNewPartnerAct with a null first argument, and returns null as its Unit result.
     */
    public static class Function0Impl implements Function0<Unit> {
        public PartnerManagementVm value;
        @Override
        public final Unit invoke() {
            this.value.startTargetActivity(null, AddNewPartnerAct.class);
            return null;
        }
    }
}
