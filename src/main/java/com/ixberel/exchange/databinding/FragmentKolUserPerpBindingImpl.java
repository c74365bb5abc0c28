/*
 * Shows five string fields of a UserPerpetualDetailVm in five text views, updating only those
 * whose source changed. Each ObservableField has its own dirty bit, set by a handler reached
 * through onFieldChange. The vm and full-rebind bits are shared by all five. executeBindings reads
 * and clears the bits under the lock, re-reads and re-registers the fields whose mask matches,
 * then writes each refreshed string to its view.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserPerpetualDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FragmentKolUserPerpBindingImpl extends FragmentKolUserPerpBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four view ids paired with indices 6 to 9, filled once at class load.
        sViewsWithIds.put(2131365985, 6);
        sViewsWithIds.put(2131365938, 7);
        sViewsWithIds.put(2131365936, 8);
        sViewsWithIds.put(2131365981, 9);
    }
    // Dirty bits: 0x1..0x10 the five vm fields, 0x20 vm, 0x40 full rebind
    public long mDirtyFlags;

    public FragmentKolUserPerpBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomTextView firstTextView, CustomTextView secondTextView, CustomTextView thirdTextView,
            CustomTextView fourthTextView, CustomTextView fifthTextView) {
        super(bindingComponent, root, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every per-field mask, so a full rebind refreshes all five texts.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, whichever field or step set it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setVm(UserPerpetualDetailVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x20 appears in every per-field mask too, so a new vm re-reads all five fields and
            // moves all five registrations to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 match the updateRegistration calls in executeBindings: balance, net assets,
        // coin type, pending-order freeze and available assets.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPerpetualBalance((ObservableField) object, fieldId);
            case 1 :
                return onChangeVmPerpetualNetAssets((ObservableField) object, fieldId);
            case 2 :
                return onChangeVmCoinType((ObservableField) object, fieldId);
            case 3 :
                return onChangeVmPendingOrderFreeze((ObservableField) object, fieldId);
            case 4 :
                return onChangeVmAvailableAssets((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPerpetualBalance(ObservableField VmPerpetualBalance, int fieldId) {
        // Each handler follows the same rule: id 0, sent by ObservableField.set, marks that
        // field's own bit (0x1 here, rising to 0x10 for available assets) and returns true, while
        // any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPerpetualNetAssets(ObservableField VmPerpetualNetAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoinType(ObservableField VmCoinType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPendingOrderFreeze(ObservableField VmPendingOrderFreeze, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvailableAssets(ObservableField VmAvailableAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change made during this pass from
            // being wiped; it sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String vmPerpetualBalanceGet = null;
        String vmPerpetualNetAssetsGet = null;
        String vmCoinTypeGet = null;
        String vmPendingOrderFreezeGet = null;
        String vmAvailableAssetsGet = null;
        UserPerpetualDetailVm vm = this.vm;
        ObservableField vmPerpetualBalance = null;
        ObservableField vmPerpetualNetAssets = null;
        ObservableField vmCoinType = null;
        ObservableField vmPendingOrderFreeze = null;
        ObservableField vmAvailableAssets = null;

        // 0x7f is all seven bits, so this outer test only skips the reads when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
                // Each field's mask is 0x60 plus its own bit: balance 0x61, net assets 0x62, coin
                // type 0x64, freeze 0x68, available 0x70. A coin-type change alone leaves flags at
                // 0x4, which matches only 0x64, so only that field is re-read.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (vm != null) {
                            vmPerpetualBalance = vm.getPerpetualBalance();
                        }
                        // A null field, when vm is null, unregisters the slot, dropping the
                        // listener on the old vm's field.
                        updateRegistration(0, vmPerpetualBalance);
                        if (vmPerpetualBalance != null) {
                            vmPerpetualBalanceGet = (String) vmPerpetualBalance.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            vmPerpetualNetAssets = vm.getPerpetualNetAssets();
                        }
                        updateRegistration(1, vmPerpetualNetAssets);
                        if (vmPerpetualNetAssets != null) {
                            vmPerpetualNetAssetsGet = (String) vmPerpetualNetAssets.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (vm != null) {
                            vmCoinType = vm.getCoinType();
                        }
                        updateRegistration(2, vmCoinType);
                        if (vmCoinType != null) {
                            vmCoinTypeGet = (String) vmCoinType.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (vm != null) {
                            vmPendingOrderFreeze = vm.getPendingOrderFreeze();
                        }
                        updateRegistration(3, vmPendingOrderFreeze);
                        if (vmPendingOrderFreeze != null) {
                            vmPendingOrderFreezeGet = (String) vmPendingOrderFreeze.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (vm != null) {
                            vmAvailableAssets = vm.getAvailableAssets();
                        }
                        updateRegistration(4, vmAvailableAssets);
                        if (vmAvailableAssets != null) {
                            vmAvailableAssetsGet = (String) vmAvailableAssets.get();
                        }
                }
        }
        // Views are not in field order: first shows net assets, second the pending-order freeze,
        // third the balance, fourth available assets and fifth the coin type. Each write uses the
        // same mask as its read, so a text is set only when its value was just re-read.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, vmPerpetualNetAssetsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, vmPendingOrderFreezeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, vmPerpetualBalanceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, vmAvailableAssetsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.fifthTextView, vmCoinTypeGet);
        }
    }
}
