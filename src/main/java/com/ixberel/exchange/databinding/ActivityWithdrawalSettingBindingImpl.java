/*
 * Binds a WithdrawalSettingVm to four views: three Switch widgets mirror the view model's three
 * ObservableField<Boolean> flags, and click handlers on all four views call into the view model
 * through the four nested Function0 classes. Changes arrive either through setViewModel or through
 * onFieldChange when a registered flag changes. Each sets a bit in mDirtyFlags and asks for a
 * rebind, and executeBindings later reads and clears those bits and updates only the views whose
 * bits are set. Three of the handlers first read the cached user info and do nothing when it is
 * null; they then flip a flag and show a dialog or message, or start a verify flow.
 */
package com.ixberel.exchange.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler;
import com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVm;
import com.ixberel.exchange.future.set.ui.viewmodle.WithdrawalSettingVmAction;
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew;
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityWithdrawalSettingBindingImpl extends ActivityWithdrawalSettingBinding  {

    /**
     * Maps each of nine view ids to an index from 5 to 13 in the view array the binding resolves
     * from its layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365727, 5);
        sViewsWithIds.put(2131366561, 6);
        sViewsWithIds.put(2131366560, 7);
        sViewsWithIds.put(2131361990, 8);
        sViewsWithIds.put(2131361989, 9);
        sViewsWithIds.put(2131364180, 10);
        sViewsWithIds.put(2131364178, 11);
        sViewsWithIds.put(2131361999, 12);
        sViewsWithIds.put(2131361998, 13);
    }
    // variables
    public Function0Impl mVmWhitelistAction;
    /**
     * Each listener object is created once and kept, and only its value is re-pointed at the
     * current view model, so every rebind hands the same instance to the click adapters.
     */
    public Function0Impl1 mVmAddressManagerAction;
    public Function0Impl2 mVmAddressBookOnlyAction;
    public Function0Impl3 mVmNewAddressLockAction;

    /**
     * The four views passed here become the withdrawSwitch, titleText, whitelistSwitch and
     * verifySwitch fields that executeBindings writes to.
     */
    public ActivityWithdrawalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Switch withdrawSwitch,
            CustomTextView titleText, Switch whitelistSwitch, Switch verifySwitch) {
        super(bindingComponent, root, withdrawSwitch, titleText, whitelistSwitch, verifySwitch);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x10 is enough to refresh everything, because every mask tested
                // in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c) includes 0x10; overwriting
                // rather than OR-ing loses nothing for the same reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a flag change, a new view model or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(WithdrawalSettingVm Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view model as replaced, and it is part of the listener mask and of
            // all three flag masks, so a new view model re-reads everything.
            mDirtyFlags |= 0x8L;
        }
        // 9 is the binding id of the vm variable
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // addressBookOnlySwitch, 1 for newAddressLockSwitch and 2 for whitelistSwitch. Returning
        // true makes ViewDataBinding schedule a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressBookOnlySwitch((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNewAddressLockSwitch((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmWhitelistSwitch((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that every property of the observable changed
    private boolean onChangeVmAddressBookOnlySwitch(ObservableField<Boolean> VmAddressBookOnlySwitch, int fieldId) {
        // ObservableField.set reports its change with fieldId 0, so that is the case that sets bit
        // 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewAddressLockSwitch(ObservableField<Boolean> VmNewAddressLockSwitch, int fieldId) {
        // Same rule as above, setting bit 0x2 for the new-address lock flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWhitelistSwitch(ObservableField<Boolean> VmWhitelistSwitch, int fieldId) {
        // Same rule as above, setting bit 0x4 for the whitelist flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmWhitelistSwitchGet = false;
        WithdrawalSettingVm Vm = mViewModel;
        ObservableField<Boolean> vmAddressBookOnlySwitch = null;
        boolean vmNewAddressLockSwitchGet = false;
        ObservableField<Boolean> vmNewAddressLockSwitch = null;
        Function0Impl vmWhitelistAction = null;
        boolean vmAddressBookOnlySwitchGet = false;
        Function0Impl1 vmAddressManagerAction = null;
        Function0Impl2 vmAddressBookOnlyAction = null;
        Function0Impl3 vmNewAddressLockAction = null;
        ObservableField<Boolean> vmWhitelistSwitch = null;

        // 0x1f covers all five bits, so when nothing is dirty no view model getter runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners depend only on the view model, so they are refreshed only for bit 0x8 (new
            // view model) or 0x10 (invalidateAll); with a null view model all four locals stay
            // null and are bound as null.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (Vm != null) {
                        if (mVmWhitelistAction == null) {
                            mVmWhitelistAction = new Function0Impl();
                        }
                        mVmWhitelistAction.value = Vm;
                        vmWhitelistAction = mVmWhitelistAction;
                        if (mVmAddressManagerAction == null) {
                            mVmAddressManagerAction = new Function0Impl1();
                        }
                        mVmAddressManagerAction.value = Vm;
                        vmAddressManagerAction = mVmAddressManagerAction;
                        if (mVmAddressBookOnlyAction == null) {
                            mVmAddressBookOnlyAction = new Function0Impl2();
                        }
                        mVmAddressBookOnlyAction.value = Vm;
                        vmAddressBookOnlyAction = mVmAddressBookOnlyAction;
                        if (mVmNewAddressLockAction == null) {
                            mVmNewAddressLockAction = new Function0Impl3();
                        }
                        mVmNewAddressLockAction.value = Vm;
                        vmNewAddressLockAction = mVmNewAddressLockAction;
                    }
            }
            // Mask 0x19 is bit 0x1 plus the view model and invalidate bits. For example, dirty 0x4
            // (whitelist only) gives 0x4 & 0x19 = 0, so this block is skipped and withdrawSwitch
            // is not touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read vm::addressBookOnlySwitch
                        vmAddressBookOnlySwitch = Vm.getAddressBookOnlySwitch();
                    }
                    // Registering slot 0 even with a null field keeps the slot tied to the current
                    // view model's field, so changes on a replaced view model's field stop
                    // arriving here.
                    updateRegistration(0, vmAddressBookOnlySwitch);


                    Boolean vmAddressBookOnlySwitchValue = null;
                    if (vmAddressBookOnlySwitch != null) {
                        // read vm::addressBookOnlySwitch.get()
                        vmAddressBookOnlySwitchValue = vmAddressBookOnlySwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addressBookOnlySwitch.get())
                    vmAddressBookOnlySwitchGet = ViewDataBinding.safeUnbox(vmAddressBookOnlySwitchValue);
            }
            // Same pattern for bit 0x2 and slot 1; safeUnbox turns a null value or a missing field
            // into false, so the switch shows as off.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read vm::newAddressLockSwitch
                        vmNewAddressLockSwitch = Vm.getNewAddressLockSwitch();
                    }
                    updateRegistration(1, vmNewAddressLockSwitch);


                    Boolean vmNewAddressLockSwitchValue = null;
                    if (vmNewAddressLockSwitch != null) {
                        // read vm::newAddressLockSwitch.get()
                        vmNewAddressLockSwitchValue = vmNewAddressLockSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.newAddressLockSwitch.get())
                    vmNewAddressLockSwitchGet = ViewDataBinding.safeUnbox(vmNewAddressLockSwitchValue);
            }
            // Bit 0x4 and slot 2 feed verifySwitch. Dirty 0x4 gives 0x4 & 0x1c = 0x4, so only this
            // block and the verifySwitch update below run.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read vm::whitelistSwitch
                        vmWhitelistSwitch = Vm.getWhitelistSwitch();
                    }
                    updateRegistration(2, vmWhitelistSwitch);


                    Boolean vmWhitelistSwitchValue = null;
                    if (vmWhitelistSwitch != null) {
                        // read vm::whitelistSwitch.get()
                        vmWhitelistSwitchValue = vmWhitelistSwitch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.whitelistSwitch.get())
                    vmWhitelistSwitchGet = ViewDataBinding.safeUnbox(vmWhitelistSwitchValue);
            }
        }
        // Each setChecked runs under the same mask as the block that computed its value, so it
        // never applies the default false in place of a real read.
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.withdrawSwitch, vmAddressBookOnlySwitchGet);
        }
        // titleText opens the address manager, withdrawSwitch runs the address-book-only handler,
        // whitelistSwitch runs the new-address lock handler and verifySwitch runs the whitelist
        // handler.
        if ((dirtyFlags & 0x18L) != 0) {

            UiBindingAdapterKt.setSwitchClick(this.withdrawSwitch, vmAddressBookOnlyAction);
            UiBindingAdapterKt.setViewClick(this.titleText, vmAddressManagerAction);
            UiBindingAdapterKt.setSwitchClick(this.whitelistSwitch, vmNewAddressLockAction);
            UiBindingAdapterKt.setSwitchClick(this.verifySwitch, vmWhitelistAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // whitelistSwitch reflects the view model's newAddressLockSwitch field.
            CompoundButtonBindingAdapter.setChecked(this.whitelistSwitch, vmNewAddressLockSwitchGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // verifySwitch reflects the view model's whitelistSwitch field.
            CompoundButtonBindingAdapter.setChecked(this.verifySwitch, vmWhitelistSwitchGet);
        }
    }
    // Listener Stub Implementations
    // Toggles the whitelist switch and asks the user to confirm the change
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings before the listener is handed out; invoke reads it without a null
         * check, so it must be set before any click.
         */
        public WithdrawalSettingVm value;
        @Override
        public Unit invoke() {
            WithdrawalSettingVm vm = this.value;
            QryUserInfoRsp rsp = (QryUserInfoRsp) vm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            // Without cached user info the click does nothing: the switch is not flipped and no
            // dialog opens.
            if (rsp != null) {
                ObservableField whitelistSwitch = vm.getWhitelistSwitch();
                Boolean checked = (Boolean) whitelistSwitch.get();
                // A null flag counts as false, so the first click on an unset switch turns it on.
                // The switch is flipped before the dialog, so it shows the new state while the
                // dialog is open.
                whitelistSwitch.set(!(checked != null ? checked.booleanValue() : false));
                boolean withdraw_whitelist_enable = rsp.getWithdraw_whitelist_enable();
                Context context = vm.appContext;
                StringsManager stringsManager = vm.getStringManager();
                // The dialog is chosen by the whitelist flag in the cached user info, not by the
                // switch state just flipped. The enabled branch passes null as the fourth text and
                // action codes 0 and 4, and the other branch passes codes 5 and 6.
                if (withdraw_whitelist_enable) {
                    vm.showConfirmDialog(StringsManager.getOnlineString(stringsManager, context, 2131951727, 4),
                            StringsManager.getOnlineString(stringsManager, context, 2131951725, 4),
                            StringsManager.getOnlineString(stringsManager, context, 2131951731, 4), null,
                            new WithdrawalSettingVmAction(vm, 0), new WithdrawalSettingVmAction(vm, 4));
                } else {
                    vm.showConfirmDialog(StringsManager.getOnlineString(stringsManager, context, 2131951726, 4),
                            StringsManager.getOnlineString(stringsManager, context, 2131951728, 4),
                            StringsManager.getOnlineString(stringsManager, context, 2131954402, 4),
                            StringsManager.getOnlineString(stringsManager, context, 2131954532, 4),
                            new WithdrawalSettingVmAction(vm, 5), new WithdrawalSettingVmAction(vm, 6));
                }
            }
            return null;
        }
    }
    // Opens the address manager when access is granted
    public static class Function0Impl1 implements Function0<Unit> {
        public WithdrawalSettingVm value;
        @Override
        public Unit invoke() {
            WithdrawalSettingVm vm = this.value;
            AccessControlHandler accessControlHandler = vm.getAccessControlHandler();
            Class pageClass = vm.getActivityClass();
            // Access is checked against the current page's activity class, and nothing is posted
            // when it is refused.
            if (accessControlHandler.checkWithdrawAccess(pageClass)) {
                // Navigation goes through the view model's event manager as a StartActivityEvent
                // naming the view model class, the current page and the target activity, with a
                // null bundle.
                StartActivityEvent event = new StartActivityEvent(vm.getVmClass(), pageClass, AddressManagerAct.class);
                event.setBundle(null);
                vm.getEventManager().postEvent(event);
            }
            return null;
        }
    }
    // Toggles the address-book-only switch
    public static class Function0Impl2 implements Function0<Unit> {
        public WithdrawalSettingVm value;
        @Override
        public Unit invoke() {
            WithdrawalSettingVm vm = this.value;
            QryUserInfoRsp rsp = (QryUserInfoRsp) vm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            // Nothing happens without cached user info.
            if (rsp != null) {
                ObservableField addressBookOnlySwitch = vm.getAddressBookOnlySwitch();
                Boolean checked = (Boolean) addressBookOnlySwitch.get();
                // addressBookOnlySwitch is flipped first, with null counting as false.
                addressBookOnlySwitch.set(!(checked != null ? checked.booleanValue() : false));
                // When the user info already has address-book-only withdrawal on, a dialog with
                // action codes 9 and 10 is shown; otherwise the verify flow starts directly with
                // true and BizType_WithdrawViaBookOpen.
                if (rsp.getWithdrawAddressBookOnly()) {
                    Context context = vm.getCtx();
                    StringsManager stringsManager = vm.getStringManager();
                    String title = StringsManager.getOnlineString(stringsManager, context, 2131952393, 4);
                    String content = StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131952392, 4);
                    String confirmText = StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131954397, 4);
                    String cancelText = StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131954402, 4);
                    DialogShowEntity entity = new DialogShowEntity(title, content, confirmText, cancelText, 0);
                    WithdrawalSettingVmAction onConfirm = new WithdrawalSettingVmAction(vm, 9);
                    WithdrawalSettingVmAction onCancel = new WithdrawalSettingVmAction(vm, 10);
                    CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.One;
                    vm.showDialog(entity, onConfirm, onCancel);
                } else {
                    vm.withdrawViaAddressBookSwitchVerify(true, BizType.BizType_WithdrawViaBookOpen);
                }
            }
            return null;
        }
    }
    // Toggles the new-address withdrawal lock switch
    public static class Function0Impl3 implements Function0<Unit> {
        public WithdrawalSettingVm value;
        @Override
        public Unit invoke() {
            WithdrawalSettingVm vm = this.value;
            QryUserInfoRsp rsp = (QryUserInfoRsp) vm.getUserAccountDataStore().getUserManager().getUserProfileDataStore().getUserInfo().getValue();
            if (rsp != null) {
                boolean newAddressWithdrawLock = rsp.getNewAddressWithdrawLock();
                StringsManager stringsManager = vm.getStringManager();
                // When both the new-address lock and address-book-only are off in the user info,
                // the switch is left as it is: a notice is shown and syncNewAddressWithdrawLock
                // runs instead.
                if (!newAddressWithdrawLock && !rsp.getWithdrawAddressBookOnly()) {
                    vm.showMessage(StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131955034, 4),
                            NoticeTipType.NOTICE);
                    vm.syncNewAddressWithdrawLock();
                } else {
                    // Otherwise the switch flips, with null counting as false, and the lock flag
                    // picks the next step: lock on shows a dialog with action codes 7 and 8, and
                    // lock off starts the verify flow with BizType_WithdrawBan24Open.
                    ObservableField newAddressLockSwitch = vm.getNewAddressLockSwitch();
                    Boolean checked = (Boolean) newAddressLockSwitch.get();
                    newAddressLockSwitch.set(!(checked != null ? checked.booleanValue() : false));
                    if (rsp.getNewAddressWithdrawLock()) {
                        DialogShowEntity entity = new DialogShowEntity(
                                StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131952391, 4),
                                StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131952390, 4),
                                StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131954397, 4),
                                StringsManager.getOnlineString(stringsManager, vm.getCtx(), 2131954402, 4), 0);
                        WithdrawalSettingVmAction onConfirm = new WithdrawalSettingVmAction(vm, 7);
                        WithdrawalSettingVmAction onCancel = new WithdrawalSettingVmAction(vm, 8);
                        CommonDialogNew.DialogShowStyle style = CommonDialogNew.DialogShowStyle.One;
                        vm.showDialog(entity, onConfirm, onCancel);
                    } else {
                        vm.newWithdrawAddressLockSwitchVerify(true, BizType.BizType_WithdrawBan24Open);
                    }
                }
            }
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
