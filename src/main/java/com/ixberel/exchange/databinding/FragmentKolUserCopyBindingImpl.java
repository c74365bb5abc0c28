/*
 * Keeps two text views of a copy-user screen in step with a UserCopyDetailVm. setVm and changes in
 * the vm's observed fields set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits under the lock, re-reads only the affected ObservableFields and
 * writes their strings into titleText and emptyText. Change notices arrive through onFieldChange,
 * which routes slot 0 to the total-assets field and slot 1 to the role-text field registered
 * during executeBindings.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UserCopyDetailVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FragmentKolUserCopyBindingImpl extends FragmentKolUserCopyBinding  {

    /**
     * Pairs one view id with index 3; the map is static and filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362641, 3);
    }
    // Dirty bits: 0x1 total assets, 0x2 role text, 0x4 vm, 0x8 full rebind
    public long mDirtyFlags;

    public FragmentKolUserCopyBindingImpl(DataBindingComponent bindingComponent, View root, CustomTextView textView,
            RecyclerView recyclerView, CustomTextView roleTextView) {
        super(bindingComponent, root, textView, recyclerView, roleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough, because both masks tested in
                // executeBindings (0xd and 0xe) contain 0x8, so the next pass re-reads and re-sets
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setVm(UserCopyDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 sits in both 0xd and 0xe, so a new vm makes the next pass re-read both
            // fields and move both registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalAssets((ObservableField) object, fieldId);
            case 1 :
                return onChangeVmRoleText((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalAssets(ObservableField VmTotalAssets, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks bit
        // 0x1; any other id returns false and the change is not treated as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoleText(ObservableField VmRoleText, int fieldId) {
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the rest of this pass sets a fresh bit for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String vmTotalAssetsGet = null;
        String vmRoleTextVmRoleTextGetValueGet = null;
        UserCopyDetailVm vm = this.mVm;
        ObservableField vmTotalAssets = null;
        ObservableField vmRoleTextVmRoleTextGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is full rebind, vm and total assets; a role-text-only change (0x2) gives 0x2
                // & 0xd = 0 and skips this block, so titleText is left untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            vmTotalAssets = vm.getTotalAssets();
                        }
                        // Registering a null field, as happens when vm is null, drops the listener
                        // on the previous field, so the old vm's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, vmTotalAssets);
                        if (vmTotalAssets != null) {
                            vmTotalAssetsGet = (String) vmTotalAssets.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // Role text sits one level deeper: getRoleText() yields a holder whose
                            // getValue() is the ObservableField observed here, and only that inner
                            // field is registered, in slot 1.
                            vmRoleTextVmRoleTextGetValue = (ObservableField) vm.getRoleText().getValue();
                        }
                        updateRegistration(1, vmRoleTextVmRoleTextGetValue);

                        if (vmRoleTextVmRoleTextGetValue != null) {
                            vmRoleTextVmRoleTextGetValueGet = (String) vmRoleTextVmRoleTextGetValue.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null string, from a null vm or null field, is passed to the adapter as the text.
            TextViewBindingAdapter.setText(this.titleText, vmTotalAssetsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, vmRoleTextVmRoleTextGetValueGet);
        }
    }
}
