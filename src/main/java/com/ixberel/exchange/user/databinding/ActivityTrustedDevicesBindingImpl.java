/*
 * Binds a trusted-devices screen to a TrustedDeviceListVm. The title text follows the view model's
 * placeholder observable, a tap on the title runs the password flow, and pulling the refresh
 * layout calls getData. Pending work is kept as bits in mDirtyFlags, which invalidateAll,
 * bindViewModel and placeholder notifications set under the object lock. executeBindings then
 * takes and clears those bits at once and rebinds only the parts whose bits are set.
 */
package com.ixberel.exchange.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum;
import com.ixberel.exchange.future.personal.ui.activity.SetPwdAct;
import com.ixberel.exchange.future.personal.ui.activity.TrustedDeviceListAct;
import com.ixberel.exchange.future.personal.ui.viewmodel.TrustedDeviceListVm;
import com.ixberel.exchange.future.personal.ui.viewmodel.VmActionFunction;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.ChangePsdWarnConfirmDialogEvent;
import com.ixberel.exchange.user.BR;
import com.ixberel.exchange.user.R;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityTrustedDevicesBindingImpl extends ActivityTrustedDevicesBinding {

    /**
     * Maps view ids that carry no binding expression to their slots in the array that mapBindings
     * fills, so those views can still be found in it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.navigation_bar_widget, 4);
        sparseIntArray.put(R.id.back_btn, 5);
        sparseIntArray.put(R.id.title_view, 6);
        sparseIntArray.put(R.id.rv_devices, 7);
    }

    /**
     * Listener objects made on the first rebind with a non-null view model and reused after that.
     * Each rebind only swaps their value field, which retargets the listener already installed on
     * the view.
     */
    public Function0Impl mPasswordClickListener;
    public InverseBindingListenerImpl mInverseBindingListener;
    /**
     * Bit 0x1 means the placeholder value changed, 0x2 means the view model was replaced, and 0x4
     * means a full rebind. Zero means nothing is pending.
     */
    public long mDirtyFlags;
    public final CustomTextView titleView;

    public ActivityTrustedDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTrustedDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent, (RecyclerView) bindings[7], (SmartRefreshLayout) bindings[2]);
        // Every bit is set while the views are set up below. invalidateAll then overwrites this
        // with 0x4 alone and schedules the first executeBindings.
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls inside both masks
                // tested in executeBindings, so every part is rebound.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot that executeBindings gives the placeholder
                // observable through updateRegistration.
                return onChangeTrustedDeviceListVmPlaceholder((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrustedDeviceListVmPlaceholder(ObservableField<String> TrustedDeviceListVmPlaceholder, int fieldId) {
        // Only a change reported for the whole object (BR._all, which ObservableField.set sends)
        // marks the title dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String trustedDeviceListVmPlaceholderGet = null;
        TrustedDeviceListVm trustedDeviceListVm = this.trustedDeviceListVm;
        ObservableField<String> trustedDeviceListVmPlaceholder = null;
        Function0<Unit> trustedDeviceListVmPasswordActionItemClick = null;
        InverseBindingListener trustedDeviceListVmPasswordActionlistener = null;

        synchronized (this) {
            // Takes the flags and clears them under the lock. Bits set by another thread during
            // the rebind below are then kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any pending bit re-reads the placeholder, since a new view model or a full rebind can
        // bring a different observable as well as a new value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (trustedDeviceListVm != null) {
                    // read trustedDeviceListVm.placeholder
                    trustedDeviceListVmPlaceholder = trustedDeviceListVm.getPlaceholder();
                }
            // Registers the current observable at local field 0 so that its changes reach
            // onFieldChange. With a null view model, null is passed and the title text is set to
            // null.
            this.updateRegistration(0, trustedDeviceListVmPlaceholder);


                if (trustedDeviceListVmPlaceholder != null) {
                    // read trustedDeviceListVm.placeholder.get()
                    trustedDeviceListVmPlaceholderGet = trustedDeviceListVmPlaceholder.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, trustedDeviceListVmPlaceholderGet);
        }
        // Listeners depend only on the view model, so they are rebound for 0x2 or 0x4 but not for
        // 0x1. For example, flags of 0x1 update the text and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model both listener variables stay null, and null is handed to both
            // adapters.
            if (trustedDeviceListVm != null) {
                if (mPasswordClickListener == null) {
                    mPasswordClickListener = new Function0Impl();
                }
                mPasswordClickListener.value = trustedDeviceListVm;
                trustedDeviceListVmPasswordActionItemClick = mPasswordClickListener;
                if (mInverseBindingListener == null) {
                    mInverseBindingListener = new InverseBindingListenerImpl();
                }
                mInverseBindingListener.value = trustedDeviceListVm;
                trustedDeviceListVmPasswordActionlistener = mInverseBindingListener;
            }
            UiBindingAdapterKt.bindClick(this.titleView, trustedDeviceListVmPasswordActionItemClick);
            RefreshBinding.setOnRefresh(this.refreshLayout, trustedDeviceListVmPasswordActionlistener);
        }
    }

    @Override
    public final void bindViewModel (TrustedDeviceListVm viewModel) {
        trustedDeviceListVm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Refresh callback that asks the held view model for data. value must already be set by
     * executeBindings before the layout fires it.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener{
        public TrustedDeviceListVm value;
        @Override
        public final void onChange() {
            value.getData();
        }
    }
    public static class Function0Impl implements Function0<Unit>{
        public TrustedDeviceListVm value;
        @Override
        public final Unit invoke() {
            TrustedDeviceListVm vm = this.value;
            // A null user info, for example when it is not yet loaded, takes the else branch, the
            // same as an account without a password.
            QryUserInfoRsp userInfo = (QryUserInfoRsp) vm.getAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            AccessControlHandler accessControlHandler = vm.getAccessControlHandler();
            // Both branches need checkPermission for AccountPsdEdit and then checkLoginEnabled,
            // evaluated left to right. If either returns false, the click does nothing.
            if (userInfo != null && userInfo.is_password()) {
                // a password is already set: warn before changing it
                if (accessControlHandler.checkPermission(TrustedDeviceListAct.class, FeatureModuleEnum.AccountPsdEdit, true)
                        && accessControlHandler.checkLoginEnabled(TrustedDeviceListAct.class)) {
                    ChangePsdWarnConfirmDialogEvent event = new ChangePsdWarnConfirmDialogEvent(vm.getVmClass());
                    // Confirming runs VmActionFunction with selector 3; cancelling only closes the
                    // dialog.
                    event.setConfirmCallback(new VmActionFunction(vm, 3));
                    vm.postEvent(event);
                }
            } else if (accessControlHandler.checkPermission(TrustedDeviceListAct.class, FeatureModuleEnum.AccountPsdEdit, true)
                    && accessControlHandler.checkLoginEnabled(TrustedDeviceListAct.class)) {
                // With no password, the set-password screen opens directly and no warning dialog
                // is shown.
                vm.startActivity(null, SetPwdAct.class);
            }
            return null;
        }
    }
}
